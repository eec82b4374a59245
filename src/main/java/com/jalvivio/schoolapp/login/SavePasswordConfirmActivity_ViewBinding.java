/*
 * Binds SavePasswordConfirmActivity's seven view fields to their layout ids and clears them again
 * in unbind. No listeners are attached here, because the activity sets its own button listeners in
 * activityCreated. Every lookup is required, so a missing id makes construction fail.
 */
package com.jalvivio.schoolapp.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavePasswordConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SavePasswordConfirmActivity target;

  @UiThread
  public SavePasswordConfirmActivity_ViewBinding(SavePasswordConfirmActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePasswordConfirmActivity_ViewBinding(SavePasswordConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btn_yes'", Button.class);
    target.btn_no = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btn_no'", Button.class);
    target.img_org = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'img_org'", CircleImageView.class);
    target.img_login = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'img_login'", CircleImageView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_loginname = Utils.findRequiredViewAsType(source, R.id.tv_loginname, "field 'tv_loginname'", TextView.class);
    target.tv_logintype = Utils.findRequiredViewAsType(source, R.id.tv_logintype, "field 'tv_logintype'", TextView.class);
  }

  @Override
  public void unbind() {
    SavePasswordConfirmActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target. The fields are
    // nulled before the base class releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_yes = null;
    target.btn_no = null;
    target.img_org = null;
    target.img_login = null;
    target.tv_mobile = null;
    target.tv_loginname = null;
    target.tv_logintype = null;

    super.unbind();
  }
}
