/*
 * Connects LoginActivity's fields to the views in its layout and wires their clicks through
 * ButterKnife helpers, which throw when a required view is not found. The constructor assigns each
 * field and keeps the three clickable views, so unbind can later detach their listeners. unbind
 * clears every field and listener and may run only once.
 */
package com.jalvivio.schoolapp.login;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f080051;

  private View view7f080050;

  private View view7f080056;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // The one view found here supplies both the field and the click target; the debouncing
    // listener ignores a rapid second tap, so a double tap calls login() once.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view7f080051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.tv_or = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tv_or'", TextView.class);
    // The field named btn_qr_login reads the tv_qr view, not the btn_qr_login view whose click is
    // wired further down.
    target.btn_qr_login = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'btn_qr_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "field 'btn_forgot_password' and method 'forgotPassword'");
    target.btn_forgot_password = Utils.castView(view, R.id.btn_forgot_password, "field 'btn_forgot_password'", TextView.class);
    view7f080050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A single listener serves both annotated methods, calling qrLogin first and then
    // openQrCodeReader.
    view = Utils.findRequiredView(source, R.id.btn_qr_login, "method 'qrLogin' and method 'openQrCodeReader'");
    view7f080056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrLogin();
        target.openQrCodeReader();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile_number = null;
    target.et_password = null;
    target.btn_login = null;
    target.tv_or = null;
    target.btn_qr_login = null;
    target.btn_forgot_password = null;
    target.eye_new_pw = null;
    target.recyclerview = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f080050.setOnClickListener(null);
    view7f080050 = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;

    // The base class bindings are released last, after this class's own.
    super.unbind();
  }
}
