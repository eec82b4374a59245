/*
 * Binds the homework fragment's annotated fields to views in its layout and sends clicks on
 * layout_current to openDatePicker. The constructor looks up each view by id and expected type and
 * stores the clicked view. unbind clears those fields, detaches the listener and nulls target, so
 * calling unbind a second time throws.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ManagementHomeworkFragment_ViewBinding implements Unbinder {
  private ManagementHomeworkFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View view7f0801ed;

  @UiThread
  public ManagementHomeworkFragment_ViewBinding(final ManagementHomeworkFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    target.tv_showing_homework_for = Utils.findRequiredViewAsType(source, R.id.tv_showing_homework_for, "field 'tv_showing_homework_for'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_current, "method 'openDatePicker'");
    view7f0801ed = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeworkFragment target = this.target;
    // target is cleared first, which is how a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.error_view = null;
    target.loader = null;
    target.tv_selected_date = null;
    target.tv_showing_homework_for = null;

    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
  }
}
