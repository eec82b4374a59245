/*
 * Binds the create-appointment activity's views and click handlers and releases them. The
 * constructor looks up each required view under the given root, or under the window's decor view.
 * It casts the date and time fields, the teacher name and the teacher image into the activity's
 * fields. It attaches debouncing listeners so that both the date field and its layout open the
 * date picker, both the time field and its layout open the time picker, and the back image calls
 * goBack. unbind clears the same fields and listeners and works only once.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateParentAppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateParentAppointmentActivity target;

  private View view7f08011e;

  private View view7f08011f;

  private View view7f0801f0;

  private View view7f08021b;

  private View view7f08016a;

  @UiThread
  public CreateParentAppointmentActivity_ViewBinding(CreateParentAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateParentAppointmentActivity_ViewBinding(
      final CreateParentAppointmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view is cast into the field and kept in view7f08011e, so unbind can later remove
    // the listener set on it.
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'et_select_date' and method 'openDatePicker'");
    target.et_select_date = Utils.castView(view, R.id.et_select_date, "field 'et_select_date'", EditText.class);
    view7f08011e = view;
    // Butter Knife's debouncing listener ignores a click that arrives right after another one, so
    // a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_select_time, "field 'et_select_time' and method 'openTimePicker'");
    target.et_select_time = Utils.castView(view, R.id.et_select_time, "field 'et_select_time'", EditText.class);
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    // These two views have no click handler, so they are only looked up with their type and need
    // no stored view.
    target.tv_class_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher_name, "field 'tv_class_teacher_name'", TextView.class);
    target.img_class_teacher = Utils.findRequiredViewAsType(source, R.id.img_class_teacher, "field 'img_class_teacher'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "method 'openDatePicker'");
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time_picker, "method 'openTimePicker'");
    view7f08021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so its view fields can still be
    // cleared below.
    CreateParentAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_select_date = null;
    target.et_select_time = null;
    target.tv_class_teacher_name = null;
    target.img_class_teacher = null;

    // Removing the listeners stops the views from holding callbacks that reach the activity after
    // unbinding.
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f08021b.setOnClickListener(null);
    view7f08021b = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;

    super.unbind();
  }
}
