/*
 * Connects a TeacherAttendanceView to its layout. The constructor looks up each required view
 * under source, checks its type and stores it in the matching field. It also wires the attendance
 * button to openAttendance through a listener that drops rapid repeat clicks. unbind reverses this
 * exactly once, clearing every field and the click listener so nothing keeps the old views alive.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

public class TeacherAttendanceView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  private TeacherAttendanceView target;

  /**
   * Kept separately so unbind can remove the listener after the target's button field is cleared.
   */
  private View btnAttendanceView;

  /**
   * Any missing id or wrong view type throws at once, with a message naming the field involved.
   */
  @UiThread
  public TeacherAttendanceView_ViewBinding(final TeacherAttendanceView target, View source) {
    this.target = target;

    View view;
    target.tv_attendance_percent = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percent, "field 'tv_attendance_percent'", TextView.class);
    target.totalstuTxt = Utils.findRequiredViewAsType(source, R.id.totalstuTxt, "field 'totalstuTxt'", TextView.class);
    target.attendanceTxt = Utils.findRequiredViewAsType(source, R.id.attendanceTxt, "field 'attendanceTxt'", TextView.class);
    target.attendance_report = Utils.findRequiredViewAsType(source, R.id.attendanceReport, "field 'attendance_report'", TextView.class);
    target.tv_total_students = Utils.findRequiredViewAsType(source, R.id.tv_total_students, "field 'tv_total_students'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_attendance_status = Utils.findRequiredViewAsType(source, R.id.tv_attendance_status, "field 'tv_attendance_status'", TextView.class);
    // The button is fetched as a plain View first because it serves both the field and the click
    // method, which the error text names together.
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'openAttendance'");
    target.btn_attendance = Utils.castView(view, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    btnAttendanceView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one tap calls openAttendance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAttendance();
      }
    });
    target.fitchart = Utils.findRequiredViewAsType(source, R.id.fitchart, "field 'fitchart'", FitChart.class);
    target.alertimg = Utils.findRequiredViewAsType(source, R.id.alertimg, "field 'alertimg'", ImageView.class);
    target.cell_caption = Utils.findRequiredViewAsType(source, R.id.wholeschoolattendanceReportTxt, "field 'cell_caption'", TextView.class);
    target.attrelative = Utils.findRequiredViewAsType(source, R.id.tvattendancestatusrelativelayout, "field 'attrelative'", CardView.class);
    target.card_view_all = Utils.findRequiredViewAsType(source, R.id.card_view_all, "field 'card_view_all'", CardView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is nulled before the fields are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherAttendanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_attendance_percent = null;
    target.totalstuTxt = null;
    target.attendanceTxt = null;
    target.attendance_report = null;
    target.tv_total_students = null;
    target.recyclerview = null;
    target.tv_attendance_status = null;
    target.btn_attendance = null;
    target.fitchart = null;
    target.alertimg = null;
    target.cell_caption = null;
    target.attrelative = null;
    target.card_view_all = null;

    // Removing the listener drops the anonymous class's hold on the old target.
    btnAttendanceView.setOnClickListener(null);
    btnAttendanceView = null;
  }
}
