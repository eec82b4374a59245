/*
 * Connects a SettingMainMenuRowView to its layout. The constructor finds the profile name, the sub
 * label and the round profile image under source and stores them in its fields, and unbind clears
 * them.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a SettingMainMenuRowView's fields to views found under the source view, and clears them
 * again on unbind.
 */
public class SettingMainMenuRowView_ViewBinding implements Unbinder {
  private SettingMainMenuRowView target;

  @UiThread
  public SettingMainMenuRowView_ViewBinding(SettingMainMenuRowView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or its view has another type, so the row layout
    // must hold all three views.
    target.settingProfileName = Utils.findRequiredViewAsType(source, R.id.settingProfileName, "field 'settingProfileName'", TextView.class);
    target.settingProfilesubLabel = Utils.findRequiredViewAsType(source, R.id.settingProfilesubLabel, "field 'settingProfilesubLabel'", TextView.class);
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first; a second call finds null and throws.
    SettingMainMenuRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingProfileName = null;
    target.settingProfilesubLabel = null;
    target.img_main_profile = null;
  }
}
