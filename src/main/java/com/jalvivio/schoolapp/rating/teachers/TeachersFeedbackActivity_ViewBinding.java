/*
 * Connects TeachersFeedbackActivity's annotated fields and click methods to the views in its
 * layout, and undoes that wiring in unbind. Each view is found by id and cast to the field's type;
 * if it is missing or has the wrong type, the call fails and the message names the field or
 * method. The send and back buttons use DebouncingOnClickListener, so a second tap that comes
 * before the first has been handled is ignored. BaseActivity's own bindings are set up first
 * through super and released last.
 */
package com.jalvivio.schoolapp.rating.teachers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachersFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeachersFeedbackActivity target;

  /**
   * Views bound only to click methods are kept here, so unbind can remove their listeners.
   */
  private View btnSend;

  private View back;

  @UiThread
  public TeachersFeedbackActivity_ViewBinding(TeachersFeedbackActivity target) {
    // With no root view given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersFeedbackActivity_ViewBinding(final TeachersFeedbackActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_staff_logo, "field 'img_staff_logo'");
    target.img_staff_logo = Utils.castView(view, R.id.img_staff_logo, "field 'img_staff_logo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_staff_name, "field 'tv_staff_name'");
    target.tv_staff_name = Utils.castView(view, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_feedback, "field 'et_feedback'");
    target.et_feedback = Utils.castView(view, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'sendFeedback'");
    btnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TeachersFeedbackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target has already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_staff_logo = null;
    target.tv_staff_name = null;
    target.et_feedback = null;

    // Removing the listeners stops taps from reaching a finished activity, and the views no longer
    // hold a reference to it.
    btnSend.setOnClickListener(null);
    btnSend = null;
    back.setOnClickListener(null);
    back = null;

    // The base bindings are released after this class's own bindings.
    super.unbind();
  }
}
