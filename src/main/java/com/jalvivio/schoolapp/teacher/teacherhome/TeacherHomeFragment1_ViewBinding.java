/*
 * Binds the views of TeacherHomeFragment1 from a source view hierarchy into that fragment's fields
 * and routes four clicks to its methods. The constructor does the binding, and unbind() later
 * undoes it. Three views fill a field and also get a click listener. The today's-class layout gets
 * only a listener. Each of those four views is also kept in a field here, so unbind() can remove
 * its listener after the fragment's fields are nulled. unbind() works only once, because the first
 * call clears target.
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
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherHomeFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); the null value is what lets unbind()
   * detect a second call.
   */
  private TeacherHomeFragment1 target;

  /**
   * Each of the four view fields below holds a view that got a click listener, so unbind() can
   * remove that listener.
   */
  private View view7f0a0323;

  private View view7f0a014a;

  private View view7f0a0107;

  private View view7f0a0581;

  /**
   * Each listener is a DebouncingOnClickListener, so rapid repeated clicks are filtered before
   * doClick forwards to the fragment method.
   */
  @UiThread
  public TeacherHomeFragment1_ViewBinding(final TeacherHomeFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.recycler_today_class = Utils.findRequiredViewAsType(source, R.id.recycler_today_class, "field 'recycler_today_class'", RecyclerView.class);
    target.present_label = Utils.findRequiredViewAsType(source, R.id.view_present, "field 'present_label'", CircleLabelValueView.class);
    target.absent_label = Utils.findRequiredViewAsType(source, R.id.view_absent, "field 'absent_label'", CircleLabelValueView.class);
    target.total_label = Utils.findRequiredViewAsType(source, R.id.view_total, "field 'total_label'", CircleLabelValueView.class);
    target.tv_attendance_status = Utils.findRequiredViewAsType(source, R.id.tv_attendance_status, "field 'tv_attendance_status'", TextView.class);
    target.layout_take_attendance = Utils.findRequiredViewAsType(source, R.id.layout_take_attendance, "field 'layout_take_attendance'", RelativeLayout.class);
    // The view is looked up once and then used twice: cast into the field, and given the listener.
    // The description therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.layout_attendance, "field 'layout_attendance_taken' and method 'openAttendance'");
    target.layout_attendance_taken = Utils.castView(view, R.id.layout_attendance, "field 'layout_attendance_taken'", RelativeLayout.class);
    view7f0a0323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAttendance();
      }
    });
    target.routine_loader = Utils.findRequiredViewAsType(source, R.id.class_loader, "field 'routine_loader'", AVLoadingIndicatorView.class);
    target.error_class_routine = Utils.findRequiredViewAsType(source, R.id.error_class_routine, "field 'error_class_routine'", CustomErrorView.class);
    target.recyclerView_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recyclerView_notice'", RecyclerView.class);
    target.notice_loader = Utils.findRequiredViewAsType(source, R.id.notice_loader, "field 'notice_loader'", AVLoadingIndicatorView.class);
    target.notice_error = Utils.findRequiredViewAsType(source, R.id.notice_error, "field 'notice_error'", CustomErrorView.class);
    target.tv_attendance_report = Utils.findRequiredViewAsType(source, R.id.tv_attendance_report, "field 'tv_attendance_report'", TextView.class);
    target.tv_today_class = Utils.findRequiredViewAsType(source, R.id.tv_today_class, "field 'tv_today_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tv_view_more' and method 'viewMoreSchedule'");
    target.tv_view_more = Utils.castView(view, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
    view7f0a014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreSchedule();
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_view_all = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'attendance'");
    target.btn_attendance = Utils.castView(view, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    view7f0a0107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attendance();
      }
    });
    // Only a click handler is bound here, so the fragment gets no field for this layout; the view
    // is still stored for unbind().
    view = Utils.findRequiredView(source, R.id.layout_today_class, "method 'openTeacherRoutinePage'");
    view7f0a0581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTeacherRoutinePage();
      }
    });
  }

  /**
   * Nulls every fragment view field and detaches every listener, so the views no longer hold the
   * anonymous listeners that capture target.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind() call fails at the null check.
    this.target = null;

    target.recycler_today_class = null;
    target.present_label = null;
    target.absent_label = null;
    target.total_label = null;
    target.tv_attendance_status = null;
    target.layout_take_attendance = null;
    target.layout_attendance_taken = null;
    target.routine_loader = null;
    target.error_class_routine = null;
    target.recyclerView_notice = null;
    target.notice_loader = null;
    target.notice_error = null;
    target.tv_attendance_report = null;
    target.tv_today_class = null;
    target.tv_view_more = null;
    target.tv_notice = null;
    target.tv_view_all = null;
    target.btn_attendance = null;

    // Listeners are removed in the same order they were attached; after this, clicks on these
    // views no longer reach the fragment.
    view7f0a0323.setOnClickListener(null);
    view7f0a0323 = null;
    view7f0a014a.setOnClickListener(null);
    view7f0a014a = null;
    view7f0a0107.setOnClickListener(null);
    view7f0a0107 = null;
    view7f0a0581.setOnClickListener(null);
    view7f0a0581 = null;
  }
}
