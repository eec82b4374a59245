/*
 * Connects SchoolFeedbackActivity to its views on top of BaseActivity_ViewBinding. It finds the
 * logo, name, send button and feedback field, wires the send button to sendFeedback and the back
 * view to goback, and keeps both clicked views for unbind. unbind clears the activity's fields and
 * listeners, then lets the parent binding clear its own.
 */
package com.jalvivio.schoolapp.rating.school;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SchoolFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolFeedbackActivity target;

  private View view2131230811;

  private View view2131230777;

  @UiThread
  public SchoolFeedbackActivity_ViewBinding(SchoolFeedbackActivity target) {
    // Binds against the window's decor view, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFeedbackActivity_ViewBinding(final SchoolFeedbackActivity target, View source) {
    // The parent binding runs first and binds its own views before this class binds its fields.
    super(target, source);

    this.target = target;

    View view;
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    // btn_send is both a field and a click target, so it is found once and then cast with
    // castView. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'sendFeedback'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'goback'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_school_logo = null;
    target.tv_school_name = null;
    target.btn_send = null;
    target.et_feedback = null;

    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    // The parent unbind runs last, after this class clears its state. A repeated unbind throws at
    // the null check above before it gets here.
    super.unbind();
  }
}
