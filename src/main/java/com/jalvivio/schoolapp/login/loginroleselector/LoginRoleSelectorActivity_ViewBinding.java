/*
 * Connects LoginRoleSelectorActivity to its layout. It looks up the recycler view and the back
 * image by id, and makes a tap on the image call goBack. This sits on top of the base activity
 * binding, and unbind undoes all of it.
 */
package com.jalvivio.schoolapp.login.loginroleselector;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class LoginRoleSelectorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginRoleSelectorActivity target;

  private View view7f0a0135;

  @UiThread
  public LoginRoleSelectorActivity_ViewBinding(LoginRoleSelectorActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRoleSelectorActivity_ViewBinding(final LoginRoleSelectorActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if no view with this id exists; the quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    view7f0a0135 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so goBack is not called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    LoginRoleSelectorActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Removes the listener before dropping the reference, so the view no longer holds a callback
    // into the activity.
    view7f0a0135.setOnClickListener(null);
    view7f0a0135 = null;

    super.unbind();
  }
}
