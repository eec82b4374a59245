/*
 * Connects the fragment's view fields to their views by id and routes clicks on the date picker
 * layout to openDatePicker; unbind later clears all of it. The lookups are required, so a missing
 * id or a wrong view type fails while binding rather than leaving a null field.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class SubmissionHomeworksFragment_ViewBinding implements Unbinder {
  private SubmissionHomeworksFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View layoutDatePickerView;

  @UiThread
  public SubmissionHomeworksFragment_ViewBinding(final SubmissionHomeworksFragment target,
      View source) {
    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.selecteddatetxt = Utils.findRequiredViewAsType(source, R.id.selecteddatetxt, "field 'selecteddatetxt'", TextView.class);
    // One lookup serves both the layout_date_picker field and its click handler.
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "field 'layout_date_picker' and method 'openDatePicker'");
    target.layout_date_picker = Utils.castView(view, R.id.layout_date_picker, "field 'layout_date_picker'", RelativeLayout.class);
    layoutDatePickerView = view;
    // The debouncing listener drops repeated clicks that arrive almost together, so a double tap
    // starts the picker only once.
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
    SubmissionHomeworksFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.tv_current_date = null;
    target.selecteddatetxt = null;
    target.layout_date_picker = null;

    // Removing the listener stops the view from keeping the fragment reachable through the click
    // handler.
    layoutDatePickerView.setOnClickListener(null);
    layoutDatePickerView = null;
  }
}
