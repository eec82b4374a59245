/*
 * Looks up the routine fragment's pager, tabs and class label by id and stores them in its fields.
 * It also wires the filter_day view to openDayFilter. unbind clears those fields and the click
 * listener, and may run only once per binding.
 */
package com.jalvivio.schoolapp.parent.classroutine;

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

public class ClassRoutineFragment_ViewBinding implements Unbinder {
  private ClassRoutineFragment target;

  /**
   * Holds the filter_day view so unbind can remove the click listener set below.
   */
  private View view2131230963;

  @UiThread
  public ClassRoutineFragment_ViewBinding(final ClassRoutineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: it fails when the layout lacks the id or the view has another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab_days = Utils.findRequiredViewAsType(source, R.id.tab_days, "field 'tab_days'", TabLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_day, "method 'openDayFilter'");
    view2131230963 = view;
    // The debouncing listener collapses rapid repeated taps into one openDayFilter call.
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
    ClassRoutineFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tab_days = null;
    target.tv_class = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
  }
}
