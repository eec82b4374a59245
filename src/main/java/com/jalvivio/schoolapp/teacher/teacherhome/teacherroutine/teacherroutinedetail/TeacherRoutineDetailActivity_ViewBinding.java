/*
 * Binds the routine detail activity's ViewPager and TabLayout. It chains to
 * BaseActivity_ViewBinding so the base screen's views are bound first. unbind clears this screen's
 * fields before letting the base clear its own.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

/**
 * Binds the routine detail screen's day pager and its tabs.
 */
public class TeacherRoutineDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherRoutineDetailActivity target;

  @UiThread
  public TeacherRoutineDetailActivity_ViewBinding(TeacherRoutineDetailActivity target) {
    // With no source given, the window's decor view is used, so the ids are looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherRoutineDetailActivity_ViewBinding(TeacherRoutineDetailActivity target, View source) {
    // The base binding must run first so the inherited view fields are set before this screen's
    // fields.
    super(target, source);

    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TeacherRoutineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;

    // Runs after this class's fields are cleared, so the base class releases its own views last.
    super.unbind();
  }
}
