/*
 * Connects a ManagementProfileActivity to its layout views and click handlers, and later undoes
 * that connection. The constructor looks up each required view under the given root, casts it and
 * stores it in the activity's matching field. For clickable views it also keeps the view in a
 * private field and attaches a debounced listener that calls the activity's handler method. unbind
 * clears those activity fields, detaches each stored listener and then hands off to the base
 * binding, so it belongs after the constructor and may run only once; a second call throws.
 */
package com.jalvivio.schoolapp.profile.management;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagementProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagementProfileActivity target;

  /**
   * The viewXXXX fields exist only so unbind can remove the listener from the same view it was set
   * on. view7f0801ad holds the role-switch image.
   */
  private View view7f0801ad;

  private View view7f0803bf;

  private View view7f080100;

  private View view7f080101;

  private View view7f0800ff;

  private View view7f0800fe;

  private View view7f0803ed;

  private View view7f08014b;

  @UiThread
  public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProfileActivity_ViewBinding(final ManagementProfileActivity target,
      View source) {
    // The base binding connects its own views first, against the same source root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text is
    // what the error message names.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    // The field name and the id differ here: img_manage_profile is bound from R.id.img_profile.
    target.img_manage_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_manage_profile'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tv_contact_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // Lookup and cast are two steps because the untyped view is also kept for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_switch_role, "field 'img_switch_role' and method 'openRoleSwticher'");
    target.img_switch_role = Utils.castView(view, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    view7f0801ad = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread re-enables it, so a fast
    // double tap calls openRoleSwticher once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRoleSwticher();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'editPressed'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view7f0803bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email, "field 'edit_email' and method 'editEmail'");
    target.edit_email = Utils.castView(view, R.id.edit_email, "field 'edit_email'", ImageView.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_gender, "field 'edit_gender' and method 'editGender'");
    target.edit_gender = Utils.castView(view, R.id.edit_gender, "field 'edit_gender'", ImageView.class);
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address, "field 'edit_address' and method 'editAddress'");
    target.edit_address = Utils.castView(view, R.id.edit_address, "field 'edit_address'", ImageView.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_blood_group, "field 'edit_blood_group' and method 'editBloodGroup'");
    target.edit_blood_group = Utils.castView(view, R.id.edit_blood_group, "field 'edit_blood_group'", ImageView.class);
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBloodGroup();
      }
    });
    target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
    target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", TextView.class);
    target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
    target.label_address = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'label_address'", TextView.class);
    target.label_blood_group = Utils.findRequiredViewAsType(source, R.id.label_blood_group, "field 'label_blood_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view7f0803ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.ic_settings = Utils.findRequiredViewAsType(source, R.id.ic_settings, "field 'ic_settings'", CircleImageView.class);
    // go_back has no activity field; only the view is kept, in view7f08014b, so its listener can
    // be cleared.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    view7f08014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementProfileActivity target = this.target;
    // target doubles as the "still bound" flag: once it is null, a repeated unbind fails here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the activity object may still be
    // alive.
    target.img_main_profile = null;
    target.img_manage_profile = null;
    target.tv_name = null;
    target.tv_role = null;
    target.tv_email = null;
    target.tv_contact_number = null;
    target.tv_address = null;
    target.tv_blood_group = null;
    target.tv_gender = null;
    target.img_switch_role = null;
    target.tv_edit = null;
    target.edit_email = null;
    target.edit_gender = null;
    target.edit_address = null;
    target.edit_blood_group = null;
    target.label_email_address = null;
    target.label_gender = null;
    target.label_contact_number = null;
    target.label_address = null;
    target.label_blood_group = null;
    target.tv_logout = null;
    target.ic_settings = null;

    // Removing listeners stops the views calling back into the activity after unbind.
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
    view7f0803bf.setOnClickListener(null);
    view7f0803bf = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f0803ed.setOnClickListener(null);
    view7f0803ed = null;
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
