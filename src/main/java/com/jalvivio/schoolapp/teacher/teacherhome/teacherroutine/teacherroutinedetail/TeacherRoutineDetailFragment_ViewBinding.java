/*
 * Butter Knife style binding for one day page of the routine. The constructor stores three views
 * found by id, with no swipe refresh layout. unbind clears them and fails if called again.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds one day page of the teacher's routine.
 */
public class TeacherRoutineDetailFragment_ViewBinding implements Unbinder {
  private TeacherRoutineDetailFragment target;

  @UiThread
  public TeacherRoutineDetailFragment_ViewBinding(TeacherRoutineDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the fragment's layout or holds another view
    // type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRoutineDetailFragment target = this.target;
    // A null target means unbind has already run, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
  }
}
