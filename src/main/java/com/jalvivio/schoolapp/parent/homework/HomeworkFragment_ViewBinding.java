/*
 * Connects HomeworkFragment's five view fields to views in its inflated layout and sends taps on
 * layout_datepicker to openFilter; unbind undoes all of this. Each lookup goes through
 * findRequiredView or findRequiredViewAsType, which fail when an id is missing or the view has
 * another type. The layout therefore has to contain every one of these ids.
 */
package com.jalvivio.schoolapp.parent.homework;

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

public class HomeworkFragment_ViewBinding implements Unbinder {
  private HomeworkFragment target;

  /**
   * The click target is kept so unbind can remove its listener. No fragment field stores this
   * view.
   */
  private View layoutDatepickerView;

  @UiThread
  public HomeworkFragment_ViewBinding(final HomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_hw_date = Utils.findRequiredViewAsType(source, R.id.tv_hw_date, "field 'tv_hw_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_datepicker, "method 'openFilter'");
    layoutDatepickerView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first one is handled,
    // so a quick double tap opens one date dialog instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeworkFragment target = this.target;
    // unbind may run only once. target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
    target.tv_hw_date = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    layoutDatepickerView.setOnClickListener(null);
    layoutDatepickerView = null;
  }
}
