/*
 * Connects TeacherHomeworkFragment's annotated fields to views in its inflated layout and routes
 * clicks on two views to its createHomework and openDateFilter methods. The constructor runs after
 * the layout exists and looks up each view by id. unbind reverses this: it sets every bound field
 * to null and removes both click listeners. unbind may run only once per binding; a second call
 * throws.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherHomeworkFragment_ViewBinding implements Unbinder {
  private TeacherHomeworkFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131231657;

  private View view2131230937;

  @UiThread
  public TeacherHomeworkFragment_ViewBinding(final TeacherHomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.layout_create_hw = Utils.findRequiredViewAsType(source, R.id.layout_create_hw, "field 'layout_create_hw'", CardView.class);
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    target.tv_showing_homework_for = Utils.findRequiredViewAsType(source, R.id.tv_showing_homework_for, "field 'tv_showing_homework_for'", TextView.class);
    target.tv_tap_to_select_another_date = Utils.findRequiredViewAsType(source, R.id.tv_tap_to_select_another_date, "field 'tv_tap_to_select_another_date'", TextView.class);
    // This single lookup both fills the tv_create_homework field and attaches the createHomework
    // click handler, which is why the description names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_create_homework, "field 'tv_create_homework' and method 'createHomework'");
    target.tv_create_homework = Utils.castView(view, R.id.tv_create_homework, "field 'tv_create_homework'", TextView.class);
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    target.would_you_like = Utils.findRequiredViewAsType(source, R.id.would_you_like, "field 'would_you_like'", TextView.class);
    target.tabs_homework_switch = Utils.findRequiredViewAsType(source, R.id.tabs_homework_switch, "field 'tabs_homework_switch'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // date_filter has no field on the fragment; the view is kept only in view2131230937 so its
    // listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.date_filter, "method 'openDateFilter'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeworkFragment target = this.target;
    // Stops a second unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment no longer holds views that belong to a layout that
    // has been torn down.
    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
    target.layout_create_hw = null;
    target.tv_selected_date = null;
    target.tv_showing_homework_for = null;
    target.tv_tap_to_select_another_date = null;
    target.tv_create_homework = null;
    target.would_you_like = null;
    target.tabs_homework_switch = null;
    target.viewpager = null;

    // The listeners refer to target, so they are removed before the view references are dropped.
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
  }
}
