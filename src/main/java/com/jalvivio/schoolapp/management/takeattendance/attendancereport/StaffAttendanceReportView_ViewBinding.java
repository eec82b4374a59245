/*
 * Connects the fields of StaffAttendanceReportView to the views in a row layout by id, and
 * releases them again. The constructor looks up all six views in source. unbind clears the fields
 * and can be called only once.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffAttendanceReportView_ViewBinding implements Unbinder {
  private StaffAttendanceReportView target;

  @UiThread
  public StaffAttendanceReportView_ViewBinding(StaffAttendanceReportView target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists or if the view is of the wrong type. The
    // error message names the field.
    target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", CircleImageView.class);
    target.tv_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    target.tv_present_days = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tv_present_days'", TextView.class);
    target.tv_absent_days = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tv_absent_days'", TextView.class);
    target.tv_leaves = Utils.findRequiredViewAsType(source, R.id.tv_leaves, "field 'tv_leaves'", TextView.class);
    target.card_row = Utils.findRequiredViewAsType(source, R.id.card_row, "field 'card_row'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendanceReportView target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the row's references to its views.
    target.img_staff = null;
    target.tv_staff_name = null;
    target.tv_present_days = null;
    target.tv_absent_days = null;
    target.tv_leaves = null;
    target.card_row = null;
  }
}
