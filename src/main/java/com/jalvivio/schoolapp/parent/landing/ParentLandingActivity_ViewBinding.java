/*
 * Binds ParentLandingActivity's annotated fields by looking up each view id in a source view and
 * casting it to the field's type, then attaches a debounced click listener on the notification
 * icon that calls openNotification. unbind reverses this by clearing every field and the listener,
 * and a second unbind throws.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentLandingActivity_ViewBinding implements Unbinder {
  private ParentLandingActivity target;

  private View view2131231122;

  @UiThread
  public ParentLandingActivity_ViewBinding(ParentLandingActivity target) {
    // With no source given, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentLandingActivity_ViewBinding(final ParentLandingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has the wrong type.
    target.img_nav = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'img_nav'", ImageView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.img_navigation_bg = Utils.findRequiredViewAsType(source, R.id.img_navigation_bg, "field 'img_navigation_bg'", ImageView.class);
    target.img_switch_role = Utils.findRequiredViewAsType(source, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openNotification'");
    // The notification view is not a field of the activity, so it is kept here so that unbind can
    // remove its listener.
    view2131231122 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap opens the notification screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLandingActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_nav = null;
    target.img_school_logo = null;
    target.tabs = null;
    target.img_profile = null;
    target.drawer = null;
    target.navigationView = null;
    target.viewPager = null;
    target.img_navigation_bg = null;
    target.img_switch_role = null;
    target.layout_school_name_logo = null;
    target.tv_current_tab_title = null;

    // Detaching the listener releases its reference to the activity.
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
  }
}
