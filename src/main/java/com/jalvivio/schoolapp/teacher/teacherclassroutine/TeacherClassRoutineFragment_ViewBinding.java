/*
 * Connects TeacherClassRoutineFragment's annotated fields to views found under the given layout
 * root. It routes clicks on the class filter and day filter areas to openFilter and openDayFilter.
 * The click listeners are debouncing ones, so a rapid second tap is dropped. The two clicked views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.jalvivio.schoolapp.teacher.teacherclassroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TeacherClassRoutineFragment_ViewBinding implements Unbinder {
  private TeacherClassRoutineFragment target;

  private View view7f09016d;

  private View view7f0900cf;

  @UiThread
  public TeacherClassRoutineFragment_ViewBinding(final TeacherClassRoutineFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the message names the field.
    target.tv_selected_class = Utils.findRequiredViewAsType(source, R.id.tv_selected_class, "field 'tv_selected_class'", TextView.class);
    target.tv_selected_weekday = Utils.findRequiredViewAsType(source, R.id.tv_selected_weekday, "field 'tv_selected_weekday'", TextView.class);
    target.label_selected_day = Utils.findRequiredViewAsType(source, R.id.label_selected_day, "field 'label_selected_day'", TextView.class);
    target.label_selected_class = Utils.findRequiredViewAsType(source, R.id.label_selected_class, "field 'label_selected_class'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tab_days = Utils.findRequiredViewAsType(source, R.id.tab_days, "field 'tab_days'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_class_filter, "method 'openFilter'");
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_day, "method 'openDayFilter'");
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDayFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassRoutineFragment target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the fragment keeps no references to the old views.
    target.tv_selected_class = null;
    target.tv_selected_weekday = null;
    target.label_selected_day = null;
    target.label_selected_class = null;
    target.tv_class = null;
    target.tab_days = null;
    target.viewpager = null;

    // Listeners are removed so the views no longer reference the fragment after unbinding.
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
  }
}
