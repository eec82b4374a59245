/*
 * Binds RegularLandingActivity's annotated fields to views in a source hierarchy and wires its
 * notification and settings click handlers. The constructor looks up each view by id, and unbind
 * later clears every field and listener. The two clickable views are kept in fields so unbind can
 * remove their listeners.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegularLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared on the first unbind, which lets a second call be detected.
   */
  private RegularLandingActivity target;

  private View imgNotificationView;

  private View imgSettingsView;

  @UiThread
  public RegularLandingActivity_ViewBinding(RegularLandingActivity target) {
    // The window's decor view is used as the root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegularLandingActivity_ViewBinding(final RegularLandingActivity target, View source) {
    // The superclass binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type. The quoted text
    // names the field or method in that error.
    target.img_nav = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'img_nav'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.img_navigation_bg = Utils.findRequiredViewAsType(source, R.id.img_navigation_bg, "field 'img_navigation_bg'", ImageView.class);
    target.img_switch_role = Utils.findRequiredViewAsType(source, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openNotification'");
    imgNotificationView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread resets it after
    // the previous one, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'openSettings'");
    imgSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openSettings();
      }
    });
  }

  @Override
  public void unbind() {
    RegularLandingActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no references to views after unbinding.
    target.img_nav = null;
    target.tabs = null;
    target.drawer = null;
    target.navigationView = null;
    target.img_school_logo = null;
    target.img_navigation_bg = null;
    target.img_switch_role = null;
    target.viewPager = null;
    target.layout_school_name_logo = null;
    target.tv_current_tab_title = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    imgNotificationView.setOnClickListener(null);
    imgNotificationView = null;
    imgSettingsView.setOnClickListener(null);
    imgSettingsView = null;

    // The superclass is unbound last, after this class's own fields.
    super.unbind();
  }
}
