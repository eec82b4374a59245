/*
 * Connects TeacherExamRoutineFragment's annotated fields to views in its inflated layout and
 * routes the class filter row's click to openClassFilter; unbind undoes both. Every lookup is
 * required, so a layout without one of these ids fails at bind time with an exception that names
 * the missing field.
 */
package com.jalvivio.schoolapp.teacher.teacherexamroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherExamRoutineFragment_ViewBinding implements Unbinder {
  private TeacherExamRoutineFragment target;

  /**
   * Kept so unbind can remove the click listener from the class filter row.
   */
  private View view7f090322;

  @UiThread
  public TeacherExamRoutineFragment_ViewBinding(final TeacherExamRoutineFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tab_exams = Utils.findRequiredViewAsType(source, R.id.tab_exams, "field 'tab_exams'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // The class filter row is looked up once and serves as both the layout_class_filter field and
    // the click source for openClassFilter.
    view = Utils.findRequiredView(source, R.id.layout_class_filter, "field 'layout_class_filter' and method 'openClassFilter'");
    target.layout_class_filter = Utils.castView(view, R.id.layout_class_filter, "field 'layout_class_filter'", RelativeLayout.class);
    view7f090322 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not open the filter dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClassFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExamRoutineFragment target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class = null;
    target.tab_exams = null;
    target.viewpager = null;
    target.loader = null;
    target.error_view = null;
    target.layout_class_filter = null;

    // Removing the listener drops the anonymous listener's hold on the fragment, so the fragment
    // is not kept reachable through the view.
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
  }
}
