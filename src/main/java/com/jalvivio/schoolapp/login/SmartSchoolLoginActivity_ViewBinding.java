/*
 * Connects the activity's annotated fields to views found under a root view and attaches click
 * listeners that call login, forgotPassword, and both qrLogin and openQrCodeReader. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind then nulls every
 * bound field and may run only once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class SmartSchoolLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which makes a second unbind throw IllegalStateException.
   */
  private SmartSchoolLoginActivity target;

  private View view7f080051;

  private View view7f080050;

  private View view7f080056;

  @UiThread
  public SmartSchoolLoginActivity_ViewBinding(SmartSchoolLoginActivity target) {
    // Binding against the window's decor view searches the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartSchoolLoginActivity_ViewBinding(final SmartSchoolLoginActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted text names the field in that error.
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view7f080051 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.tv_or = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tv_or'", TextView.class);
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
    target.img_organization = Utils.findRequiredViewAsType(source, R.id.img_organization, "field 'img_organization'", CircleImageView.class);
    target.tv_orgname = Utils.findRequiredViewAsType(source, R.id.tv_orgname, "field 'tv_orgname'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // No field receives this view. A single listener calls qrLogin and then openQrCodeReader, in
    // that order, on every click.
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
    SmartSchoolLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile_number = null;
    target.et_password = null;
    target.btn_login = null;
    target.tv_or = null;
    target.btn_qr_login = null;
    target.btn_forgot_password = null;
    target.eye_new_pw = null;
    target.img_organization = null;
    target.tv_orgname = null;
    target.tv_address = null;
    target.recyclerview = null;

    // Detaching the listeners stops these views from calling back into the released activity.
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f080050.setOnClickListener(null);
    view7f080050 = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;

    // The base class releases its own bindings after this class has cleared its own.
    super.unbind();
  }
}
