/*
 * Binds ManagementAttendanceSummaryView's twelve annotated fields to views found under a given
 * source view, and wires the attendance button to onAttendanceButtonClicked. unbind reverses all
 * of it. This class implements Unbinder directly, so there is no parent binding to call and a
 * source view must always be supplied. Every lookup is required, so a layout that lacks one of
 * these ids, or holds a view of another type there, fails in the constructor. unbind may run only
 * once, and it clears each field so the row no longer holds its views.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

public class ManagementAttendanceSummaryView_ViewBinding implements Unbinder {
  private ManagementAttendanceSummaryView target;

  /**
   * Holds the attendance button so its click listener can be removed in unbind.
   */
  private View view2131230795;

  @UiThread
  public ManagementAttendanceSummaryView_ViewBinding(final ManagementAttendanceSummaryView target,
      View source) {
    this.target = target;

    View view;
    target.wholeschoolattendanceReportTxt = Utils.findRequiredViewAsType(source, R.id.wholeschoolattendanceReportTxt, "field 'wholeschoolattendanceReportTxt'", TextView.class);
    target.attendanceTxt = Utils.findRequiredViewAsType(source, R.id.attendanceTxt, "field 'attendanceTxt'", TextView.class);
    target.tv_attendance_percent = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percent, "field 'tv_attendance_percent'", TextView.class);
    target.totalstuTxt = Utils.findRequiredViewAsType(source, R.id.totalstuTxt, "field 'totalstuTxt'", TextView.class);
    target.attendanceReport = Utils.findRequiredViewAsType(source, R.id.attendanceReport, "field 'attendanceReport'", TextView.class);
    target.tv_total_students = Utils.findRequiredViewAsType(source, R.id.tv_total_students, "field 'tv_total_students'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The button is looked up once and serves as both the field and the click source. castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'onAttendanceButtonClicked'");
    target.btn_attendance = Utils.castView(view, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    view2131230795 = view;
    // Rapid repeated clicks are filtered by DebouncingOnClickListener before reaching
    // onAttendanceButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttendanceButtonClicked();
      }
    });
    // card_view_all gets no listener here. Its click handler is set in setupViews.
    target.card_view_all = Utils.findRequiredViewAsType(source, R.id.card_view_all, "field 'card_view_all'", CardView.class);
    target.tv_view_all = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    target.fitchart = Utils.findRequiredViewAsType(source, R.id.fitchart, "field 'fitchart'", FitChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceSummaryView target = this.target;
    // A second call throws because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeschoolattendanceReportTxt = null;
    target.attendanceTxt = null;
    target.tv_attendance_percent = null;
    target.totalstuTxt = null;
    target.attendanceReport = null;
    target.tv_total_students = null;
    target.tv_status = null;
    target.recyclerview = null;
    target.btn_attendance = null;
    target.card_view_all = null;
    target.tv_view_all = null;
    target.fitchart = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
