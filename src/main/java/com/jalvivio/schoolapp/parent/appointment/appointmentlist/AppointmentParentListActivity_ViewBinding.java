/*
 * Connects the list activity's create-new layout to its click handler and disconnects it again.
 * The constructor finds the view under the given root, or under the window's decor view, keeps it,
 * and attaches a debouncing listener that calls createNewAppointment. unbind reverses this and may
 * run only once.
 */
package com.jalvivio.schoolapp.parent.appointment.appointmentlist;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class AppointmentParentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppointmentParentListActivity target;

  private View view7f0801ec;

  @UiThread
  public AppointmentParentListActivity_ViewBinding(AppointmentParentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentParentListActivity_ViewBinding(final AppointmentParentListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_create_new, "method 'createNewAppointment'");
    view7f0801ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewAppointment();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws instead of clearing twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;

    super.unbind();
  }
}
