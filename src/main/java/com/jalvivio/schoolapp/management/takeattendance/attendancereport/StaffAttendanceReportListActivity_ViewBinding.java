/*
 * Connects StaffAttendanceReportListActivity to its layout: it looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that forward taps on the date
 * filter and export icon to openDateFilter and exportData. unbind reverses this by clearing those
 * fields and listeners, and it may run only once.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class StaffAttendanceReportListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StaffAttendanceReportListActivity target;

  private View view2131231215;

  private View view2131231101;

  @UiThread
  public StaffAttendanceReportListActivity_ViewBinding(StaffAttendanceReportListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAttendanceReportListActivity_ViewBinding(final StaffAttendanceReportListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view with the id is missing or has another type; the
    // quoted field name goes into that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_date_filter, "method 'openDateFilter'");
    // Kept so unbind can detach this view's listener later.
    view2131231215 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap does not open
    // the date dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_export, "method 'exportData'");
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportData();
      }
    });
  }

  @Override
  public void unbind() {
    StaffAttendanceReportListActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings must be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.loader = null;
    target.error_view = null;
    target.tv_start_date = null;
    target.tv_end_date = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
