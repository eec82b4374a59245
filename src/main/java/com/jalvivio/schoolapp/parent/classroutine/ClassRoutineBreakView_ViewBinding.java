/*
 * Binds and releases the two labels of a ClassRoutineBreakView. The constructor finds
 * tv_break_type and tv_start_time in the row by id, checks that each is a TextView and stores them
 * on the holder. unbind clears both.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassRoutineBreakView_ViewBinding implements Unbinder {
  private ClassRoutineBreakView target;

  @UiThread
  public ClassRoutineBreakView_ViewBinding(ClassRoutineBreakView target, View source) {
    this.target = target;

    target.tv_break_type = Utils.findRequiredViewAsType(source, R.id.tv_break_type, "field 'tv_break_type'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineBreakView target = this.target;
    // Clearing the target first means a repeated unbind throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_break_type = null;
    target.tv_start_time = null;
  }
}
