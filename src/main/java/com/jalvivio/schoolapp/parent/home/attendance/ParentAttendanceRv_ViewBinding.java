/*
 * Connects ParentAttendanceRv's annotated fields to the views in its row layout by id and routes
 * clicks on the view-all button to openAttendance. The constructor looks up each view and fails if
 * one is missing or of the wrong type. unbind reverses this by nulling the fields and removing the
 * click listener.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.github.mikephil.charting.charts.PieChart;

public class ParentAttendanceRv_ViewBinding implements Unbinder {
  private ParentAttendanceRv target;

  /**
   * Kept only so that unbind can remove the click listener from the button.
   */
  private View btnViewAllAttendanceView;

  @UiThread
  public ParentAttendanceRv_ViewBinding(final ParentAttendanceRv target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent, and the quoted text names the field in
    // that error.
    target.overallattendancetxt = Utils.findRequiredViewAsType(source, R.id.overallattendancetxt, "field 'overallattendancetxt'", TextView.class);
    target.thismthoverallattendancesummary = Utils.findRequiredViewAsType(source, R.id.thismthoverallattendancesummary, "field 'thismthoverallattendancesummary'", TextView.class);
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.tv_today_attendance_status = Utils.findRequiredViewAsType(source, R.id.tv_today_attendance_status, "field 'tv_today_attendance_status'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_all_attendance, "field 'btn_view_all_attendance' and method 'openAttendance'");
    target.btn_view_all_attendance = Utils.castView(view, R.id.btn_view_all_attendance, "field 'btn_view_all_attendance'", Button.class);
    btnViewAllAttendanceView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap starts the detail activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAttendance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAttendanceRv target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overallattendancetxt = null;
    target.thismthoverallattendancesummary = null;
    target.pie_chart = null;
    target.tv_percent = null;
    target.tv_today_attendance_status = null;
    target.recyclerview = null;
    target.btn_view_all_attendance = null;

    // Removing the listener drops its reference to the holder.
    btnViewAllAttendanceView.setOnClickListener(null);
    btnViewAllAttendanceView = null;
  }
}
