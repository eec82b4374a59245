/*
 * Connects the chooser screen's three tap targets to its methods. The constructor looks up each
 * view by id under the given root, keeps a reference to it, and installs a debounced listener that
 * calls the matching method on the target. unbind reverses this by detaching the listeners and
 * dropping the references, and it can succeed only once per binding.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class AttendanceTypeChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceTypeChooserActivity target;

  private View view2131231548;

  private View view2131230833;

  private View view2131230831;

  @UiThread
  public AttendanceTypeChooserActivity_ViewBinding(AttendanceTypeChooserActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceTypeChooserActivity_ViewBinding(final AttendanceTypeChooserActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is not found, and the quoted text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.take_me_back, "method 'closeActivity'");
    view2131231548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_attendance_students, "method 'openStudentAttendance'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStudentAttendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_attendance_staff, "method 'openStaffAttendance'");
    view2131230831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStaffAttendance();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231548.setOnClickListener(null);
    view2131231548 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;

    super.unbind();
  }
}
