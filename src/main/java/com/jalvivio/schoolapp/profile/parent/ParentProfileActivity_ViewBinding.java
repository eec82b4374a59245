/*
 * Binds the parent profile screen's views to fields on a ParentProfileActivity and routes taps on
 * its clickable views to the activity's handler methods. The constructor looks up every view in
 * the source hierarchy and assigns it to the target, checking that it has the expected type. For
 * each clickable view it also keeps its own reference and attaches a debouncing click listener.
 * unbind undoes all of this: it clears the target's fields, detaches every listener and then
 * defers to the base class. It may run only once after construction.
 */
package com.jalvivio.schoolapp.profile.parent;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; setting it to null marks the bindings as
   * cleared.
   */
  private ParentProfileActivity target;

  /**
   * Each view field holds one clickable view so unbind can detach its listener; the go_back view
   * is stored nowhere else, since the target has no field for it.
   */
  private View view2131231149;

  private View view2131231679;

  private View view2131230976;

  private View view2131230974;

  private View view2131230975;

  private View view2131231725;

  private View view2131230977;

  private View view2131231051;

  @UiThread
  public ParentProfileActivity_ViewBinding(ParentProfileActivity target) {
    // Using the window's decor view as the source makes every lookup search the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentProfileActivity_ViewBinding(final ParentProfileActivity target, View source) {
    // The base class binds its own views first, and its unbind runs last, so the two sets of
    // bindings nest.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing or the view is not a
    // CircleImageView; the quoted text names the field in that error.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.img_org_profile = Utils.findRequiredViewAsType(source, R.id.img_org_profile, "field 'img_org_profile'", CircleImageView.class);
    target.ic_settings = Utils.findRequiredViewAsType(source, R.id.ic_settings, "field 'ic_settings'", CircleImageView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_municipality_district = Utils.findRequiredViewAsType(source, R.id.tv_municipality_district, "field 'tv_municipality_district'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_guardian_name = Utils.findRequiredViewAsType(source, R.id.tv_guardian_name, "field 'tv_guardian_name'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tv_contact_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // The view is fetched untyped and then cast separately, because the same instance is needed
    // both for the typed field and as the listener host and stored reference.
    view = Utils.findRequiredView(source, R.id.img_switch_role, "field 'img_switch_role' and method 'openRoleSwticher'");
    target.img_switch_role = Utils.castView(view, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    view2131231149 = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap calls openRoleSwticher once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRoleSwticher();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'editPressed'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131231679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email, "field 'edit_email' and method 'editEmail'");
    target.edit_email = Utils.castView(view, R.id.edit_email, "field 'edit_email'", ImageView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_gender, "field 'edit_gender' and method 'editGender'");
    target.edit_gender = Utils.castView(view, R.id.edit_gender, "field 'edit_gender'", ImageView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address, "field 'edit_address' and method 'editAddress'");
    target.edit_address = Utils.castView(view, R.id.edit_address, "field 'edit_address'", ImageView.class);
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_blood_group, "field 'edit_blood_group' and method 'editBloodGroup'");
    target.edit_blood_group = Utils.castView(view, R.id.edit_blood_group, "field 'edit_blood_group'", ImageView.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBloodGroup();
      }
    });
    target.label_guardian_name = Utils.findRequiredViewAsType(source, R.id.label_guardian_name, "field 'label_guardian_name'", TextView.class);
    target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
    target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", TextView.class);
    target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
    target.label_address = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'label_address'", TextView.class);
    target.label_blood_group = Utils.findRequiredViewAsType(source, R.id.label_blood_group, "field 'label_blood_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view2131231725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // go_back binds only a method, so the view is found but never cast or assigned to the target.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ParentProfileActivity target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on views whose
    // references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard above trips even if a later step throws.
    this.target = null;

    target.img_main_profile = null;
    target.img_org_profile = null;
    target.ic_settings = null;
    target.tv_org_name = null;
    target.tv_municipality_district = null;
    target.tv_name = null;
    target.tv_guardian_name = null;
    target.tv_class_section = null;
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
    target.label_guardian_name = null;
    target.label_email_address = null;
    target.label_gender = null;
    target.label_contact_number = null;
    target.label_address = null;
    target.label_blood_group = null;
    target.tv_logout = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231679.setOnClickListener(null);
    view2131231679 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;

    // Runs after this class's cleanup, in reverse order of the constructor's super call.
    super.unbind();
  }
}
