/*
 * Connects AttendanceFragment's annotated fields to the views of its layout, and the changeDate
 * and card_take_attendance views to changeDateClick and takeAttendance. The constructor looks up
 * and casts each required view, then attaches debouncing click listeners. unbind nulls the fields,
 * removes the listeners and throws if called again. The fragment's view fields stay null until
 * this constructor has run.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  /**
   * These two fields keep the click-only views so that unbind can remove their listeners.
   */
  private View view2131230889;

  private View view2131230871;

  @UiThread
  public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, makes the lookup fail. The quoted text names the
    // field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.date_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.thismonth = Utils.findRequiredViewAsType(source, R.id.thisMonth, "field 'thismonth'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_absent_count = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
    target.tv_present_count = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'tv_present_count'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.chart_present_percent = Utils.findRequiredViewAsType(source, R.id.chart_present_percent, "field 'chart_present_percent'", FitChart.class);
    target.tv_present_percent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tv_present_percent'", TextView.class);
    // changeDate has no fragment field. It is looked up only so its click can reach
    // changeDateClick.
    view = Utils.findRequiredView(source, R.id.changeDate, "method 'changeDateClick'");
    view2131230889 = view;
    // The debouncing listener ignores repeat clicks that arrive before the first is handled, so a
    // double tap does not start the month picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDateClick();
      }
    });
    // The take-attendance card is bound the same way, to takeAttendance.
    view = Utils.findRequiredView(source, R.id.card_take_attendance, "method 'takeAttendance'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeAttendance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment does not keep views from a destroyed layout.
    target.recyclerView = null;
    target.thismonth = null;
    target.tv_total_count = null;
    target.tv_absent_count = null;
    target.tv_present_count = null;
    target.layout_content = null;
    target.progress = null;
    target.error_view = null;
    target.chart_present_percent = null;
    target.tv_present_percent = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // listeners.
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
  }
}
