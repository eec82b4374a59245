/*
 * Connects TeacherProfileActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target; for views with a click handler it also keeps the view in one of the numbered view fields
 * and attaches a DebouncingOnClickListener that calls the matching activity method. unbind
 * reverses this: it nulls every target field, detaches each stored listener and then calls
 * super.unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.jalvivio.schoolapp.profile.teacher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TeacherProfileActivity target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener; there
   * is one per click binding below.
   */
  private View view2131231149;

  private View view2131230973;

  private View view2131230976;

  private View view2131230977;

  private View view2131230974;

  private View view2131230975;

  private View view2131231725;

  private View view2131231051;

  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    // The base class binds its own views before this class binds the target's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // string names the field in that error.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.accounttxt = Utils.findRequiredViewAsType(source, R.id.accounttxt, "field 'accounttxt'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_municipality_district = Utils.findRequiredViewAsType(source, R.id.tv_municipality_district, "field 'tv_municipality_district'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tv_contact_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // Clickable fields are found and cast in two steps so the uncast View can be stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.img_switch_role, "field 'img_switch_role' and method 'openRoleSwticher'");
    target.img_switch_role = Utils.castView(view, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    view2131231149 = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled,
    // so a quick double tap calls openRoleSwticher once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRoleSwticher();
      }
    });
    // Bound as a plain field with no click handler.
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'tv_edit'", ImageView.class);
    // The edit toggle text drives editPressed, which shows or hides the four pencil icons below.
    view = Utils.findRequiredView(source, R.id.editTxt, "field 'editTxt' and method 'editPressed'");
    target.editTxt = Utils.castView(view, R.id.editTxt, "field 'editTxt'", TextView.class);
    view2131230973 = view;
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
    // Label views are plain fields, needed only for the Nepali text swap in setupViews.
    target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
    target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", TextView.class);
    target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
    target.label_address = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'label_address'", TextView.class);
    target.label_blood_group = Utils.findRequiredViewAsType(source, R.id.label_blood_group, "field 'label_blood_group'", TextView.class);
    // Taps on the logout text reach logout, which shows the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view2131231725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // Bound without a click method; its listener is attached in setupViews.
    target.my_profile_setting = Utils.findRequiredViewAsType(source, R.id.ic_settings, "field 'my_profile_setting'", ImageView.class);
    // go_back has no field on the target; the view is kept only so its listener can be removed.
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
    TeacherProfileActivity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the layout's views.
    target.img_main_profile = null;
    target.tv_name = null;
    target.accounttxt = null;
    target.tv_role = null;
    target.img_profile = null;
    target.tv_org_name = null;
    target.tv_municipality_district = null;
    target.tv_class_section = null;
    target.tv_email = null;
    target.tv_contact_number = null;
    target.tv_address = null;
    target.tv_blood_group = null;
    target.tv_gender = null;
    target.img_switch_role = null;
    target.tv_edit = null;
    target.editTxt = null;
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
    target.my_profile_setting = null;

    // Detaching listeners stops these views from calling back into the activity after unbind.
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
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

    // Base class bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
