/*
 * Wires ChangePasswordActivity's annotated fields to the views of its layout and routes clicks on
 * the change-password text to saveProcess. The one-argument constructor searches from the window's
 * decor view, so the layout must already be set when it is called. unbind reverses the work: it
 * clears every field, detaches the click listener and then lets the parent binding clean up.
 * Calling unbind a second time throws, because target is already null.
 */
package com.jalvivio.schoolapp.changepassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  private View view2131231630;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Delegates to the two-argument constructor, using the decor view as the root searched for
    // each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup throw instead of leaving the
    // field null.
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tv_change_password' and method 'saveProcess'");
    target.tv_change_password = Utils.castView(view, R.id.tv_change_password, "field 'tv_change_password'", TextView.class);
    // Kept so that unbind can remove the click listener from the same view.
    view2131231630 = view;
    // The debouncing listener ignores a second tap that arrives before its reset has run on the
    // main thread, so a fast double tap is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProcess();
      }
    });
    target.tv_confirm_password = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, "field 'tv_confirm_password'", TextView.class);
    target.tv_new_password = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tv_new_password'", TextView.class);
    target.tv_old_password = Utils.findRequiredViewAsType(source, R.id.tv_old_password, "field 'tv_old_password'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind finds target already cleared and stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_old_password = null;
    target.et_new_password = null;
    target.et_confirm_password = null;
    target.tv_change_password = null;
    target.tv_confirm_password = null;
    target.tv_new_password = null;
    target.tv_old_password = null;

    view2131231630.setOnClickListener(null);
    view2131231630 = null;

    super.unbind();
  }
}
