/*
 * Connects SelfAttendanceFragment to its layout. The constructor looks up each required view by id
 * and stores it in the fragment's matching field. It also makes the date filter and
 * take-attendance views call openDateFilter and takeMyAttendance through debouncing click
 * listeners. unbind reverses all of this and may run only once.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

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

public class SelfAttendanceFragment_ViewBinding implements Unbinder {
  private SelfAttendanceFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view2131231215;

  private View view2131230871;

  @UiThread
  public SelfAttendanceFragment_ViewBinding(final SelfAttendanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in its message, if the id is missing from the
    // layout or the view has another type.
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_date_filter, "method 'openDateFilter'");
    view2131231215 = view;
    // The debouncing listener ignores further taps until the current click is handled, so one
    // quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_take_attendance, "method 'takeMyAttendance'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeMyAttendance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfAttendanceFragment target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be released along with the layout.
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.error_view = null;
    target.loader = null;
    target.recyclerview = null;
    target.swiper = null;

    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
  }
}
