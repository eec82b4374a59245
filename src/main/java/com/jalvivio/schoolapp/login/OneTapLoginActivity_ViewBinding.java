/*
 * Connects OneTapLoginActivity's fields to the views in its layout and wires the login button to
 * target.login(); unbind undoes both. Every lookup is required, so the constructor fails when a
 * view id is missing, and it must run after the layout has been set.
 */
package com.jalvivio.schoolapp.login;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class OneTapLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OneTapLoginActivity target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View loginButtonView;

  @UiThread
  public OneTapLoginActivity_ViewBinding(OneTapLoginActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneTapLoginActivity_ViewBinding(final OneTapLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.img_org = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'img_org'", CircleImageView.class);
    target.img_login = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'img_login'", CircleImageView.class);
    target.tv_loginname = Utils.findRequiredViewAsType(source, R.id.tv_loginname, "field 'tv_loginname'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_logintype = Utils.findRequiredViewAsType(source, R.id.tv_logintype, "field 'tv_logintype'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginButtonView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap sends a single login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    OneTapLoginActivity target = this.target;
    // A second unbind throws, because the first call clears target before it releases anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eye_new_pw = null;
    target.img_org = null;
    target.img_login = null;
    target.tv_loginname = null;
    target.tv_mobile = null;
    target.tv_logintype = null;
    target.et_password = null;
    target.btn_login = null;

    // Detaching the listener drops the listener's reference to the activity.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    super.unbind();
  }
}
