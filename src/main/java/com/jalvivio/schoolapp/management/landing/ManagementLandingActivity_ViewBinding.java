/*
 * Binds the landing activity's fields and its notification click handler to views, on top of the
 * base activity bindings, and undoes both in unbind. The one-argument constructor uses the
 * window's decor view as the search root. The two-argument constructor lets the base binding run
 * first, then finds eleven fields by id. The notification view is kept so its listener can be
 * removed later.
 */
package com.jalvivio.schoolapp.management.landing;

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

public class ManagementLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagementLandingActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View imgNotification;

  @UiThread
  public ManagementLandingActivity_ViewBinding(ManagementLandingActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementLandingActivity_ViewBinding(final ManagementLandingActivity target,
      View source) {
    // The base binding runs first, so the superclass fields are set before this class's own
    // fields.
    super(target, source);

    this.target = target;

    target.img_nav = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'img_nav'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.img_navigation_bg = Utils.findRequiredViewAsType(source, R.id.img_navigation_bg, "field 'img_navigation_bg'", ImageView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    target.tv_update_school_location = Utils.findRequiredViewAsType(source, R.id.tv_update_school_location, "field 'tv_update_school_location'", TextView.class);
    View view;
    // This view is looked up only for its click handler, and the text names that method in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openNotification'");
    imgNotification = view;
    // The debouncing listener ignores further clicks that arrive in quick succession and passes an
    // accepted click to openNotification.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotification();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementLandingActivity target = this.target;
    // A second unbind fails here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_nav = null;
    target.tabs = null;
    target.drawer = null;
    target.navigationView = null;
    target.img_school_logo = null;
    target.img_navigation_bg = null;
    target.img_profile = null;
    target.viewPager = null;
    target.layout_school_name_logo = null;
    target.tv_current_tab_title = null;
    target.tv_update_school_location = null;

    // The listener is detached so the view no longer holds a reference back to the target.
    imgNotification.setOnClickListener(null);
    imgNotification = null;

    // The base fields are released last, after this class's own fields and listener.
    super.unbind();
  }
}
