/*
 * Connects TeacherHomeFragment2's view fields and click handlers to the views of an inflated
 * layout, and later disconnects them. The constructor finds each view by its resource id inside
 * source and stores it in the fragment's field with the expected type. For four views it also
 * installs click listeners that call fragment methods. It keeps its own references to those four
 * clickable views so that unbind can remove their listeners. unbind must run at most once after
 * the constructor; a second call throws because the target has already been cleared.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherHomeFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TeacherHomeFragment2 target;

  /**
   * Kept only so unbind can detach the listener from the attendance layout; the other three View
   * fields below serve the same purpose for their own views.
   */
  private View layoutAttendanceView;

  private View tvViewMoreView;

  private View btnAttendanceView;

  private View layoutTodayClassView;

  @UiThread
  public TeacherHomeFragment2_ViewBinding(final TeacherHomeFragment2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or the view is not of the
    // given class, and the quoted text names the field in that failure message.
    target.recycler_today_class = Utils.findRequiredViewAsType(source, R.id.recycler_today_class, "field 'recycler_today_class'", RecyclerView.class);
    target.tv_attendance_status = Utils.findRequiredViewAsType(source, R.id.tv_attendance_status, "field 'tv_attendance_status'", TextView.class);
    target.tv_attendance_percent = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percent, "field 'tv_attendance_percent'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_total_students = Utils.findRequiredViewAsType(source, R.id.tv_total_students, "field 'tv_total_students'", TextView.class);
    target.layout_take_attendance = Utils.findRequiredViewAsType(source, R.id.layout_take_attendance, "field 'layout_take_attendance'", RelativeLayout.class);
    // layout_attendance is both stored in a field and wired to a click, so it is found once as a
    // plain View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.layout_attendance, "field 'layout_attendance_taken' and method 'openAttendance'");
    target.layout_attendance_taken = Utils.castView(view, R.id.layout_attendance, "field 'layout_attendance_taken'", RelativeLayout.class);
    layoutAttendanceView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
    // does not call openAttendance several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAttendance();
      }
    });
    // The routine_loader field is bound to the view whose id is class_loader; the field name and
    // the id differ.
    target.routine_loader = Utils.findRequiredViewAsType(source, R.id.class_loader, "field 'routine_loader'", AVLoadingIndicatorView.class);
    target.error_class_routine = Utils.findRequiredViewAsType(source, R.id.error_class_routine, "field 'error_class_routine'", CustomErrorView.class);
    target.recyclerView_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recyclerView_notice'", RecyclerView.class);
    target.notice_loader = Utils.findRequiredViewAsType(source, R.id.notice_loader, "field 'notice_loader'", AVLoadingIndicatorView.class);
    target.notice_error = Utils.findRequiredViewAsType(source, R.id.notice_error, "field 'notice_error'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_today_class = Utils.findRequiredViewAsType(source, R.id.tv_today_class, "field 'tv_today_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tv_view_more' and method 'viewMoreSchedule'");
    target.tv_view_more = Utils.castView(view, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
    tvViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreSchedule();
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_view_all = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    target.fitchart = Utils.findRequiredViewAsType(source, R.id.fitchart, "field 'fitchart'", FitChart.class);
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'attendance'");
    target.btn_attendance = Utils.castView(view, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    btnAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attendance();
      }
    });
    // layout_today_class has no field in the fragment; only its click handler is bound, so
    // layoutTodayClassView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.layout_today_class, "method 'openTeacherRoutinePage'");
    layoutTodayClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTeacherRoutinePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeFragment2 target = this.target;
    // Guards against a second unbind, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping views of a layout that is being
    // torn down.
    target.recycler_today_class = null;
    target.tv_attendance_status = null;
    target.tv_attendance_percent = null;
    target.tv_status = null;
    target.tv_total_students = null;
    target.layout_take_attendance = null;
    target.layout_attendance_taken = null;
    target.routine_loader = null;
    target.error_class_routine = null;
    target.recyclerView_notice = null;
    target.notice_loader = null;
    target.notice_error = null;
    target.recyclerview = null;
    target.tv_today_class = null;
    target.tv_view_more = null;
    target.tv_notice = null;
    target.tv_view_all = null;
    target.fitchart = null;
    target.btn_attendance = null;

    // Each anonymous listener captures the fragment, so clearing them removes that reference from
    // the views as well.
    layoutAttendanceView.setOnClickListener(null);
    layoutAttendanceView = null;
    tvViewMoreView.setOnClickListener(null);
    tvViewMoreView = null;
    btnAttendanceView.setOnClickListener(null);
    btnAttendanceView = null;
    layoutTodayClassView.setOnClickListener(null);
    layoutTodayClassView = null;
  }
}
