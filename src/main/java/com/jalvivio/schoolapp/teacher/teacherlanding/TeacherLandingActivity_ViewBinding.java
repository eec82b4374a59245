/*
 * Wires the teacher landing screen's views into the activity's fields and hooks the notification
 * icon's click to openNotification, in the pattern ButterKnife bindings follow. The constructor
 * looks up each view by id under the given root and fails fast if one is absent or has the wrong
 * type. Unbind reverses this: it nulls the fields, detaches the click listener, then lets the base
 * binding clean up its own fields. Binding is annotated to run on the UI thread, and unbind may
 * succeed only once per binding.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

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

public class TeacherLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TeacherLandingActivity target;

  /**
   * Kept only so unbind can remove the click listener from the notification icon.
   */
  private View view2131231122;

  @UiThread
  public TeacherLandingActivity_ViewBinding(TeacherLandingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLandingActivity_ViewBinding(final TeacherLandingActivity target, View source) {
    // The base binding resolves its own fields first, and this class then fills in the
    // landing-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field in the message, if the id is missing from the
    // layout or the view is not of the requested class.
    target.img_nav = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'img_nav'", ImageView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    target.img_navigation_bg = Utils.findRequiredViewAsType(source, R.id.img_navigation_bg, "field 'img_navigation_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openNotification'");
    view2131231122 = view;
    // The anonymous listener captures the activity, so the activity stays reachable from the icon
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNotification();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherLandingActivity target = this.target;
    // A second unbind on the same binding throws here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_nav = null;
    target.img_school_logo = null;
    target.tabs = null;
    target.drawer = null;
    target.navigationView = null;
    target.viewPager = null;
    target.layout_school_name_logo = null;
    target.tv_current_tab_title = null;
    target.img_profile = null;
    target.img_navigation_bg = null;

    // Clearing the listener drops the icon's reference to the activity.
    view2131231122.setOnClickListener(null);
    view2131231122 = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
