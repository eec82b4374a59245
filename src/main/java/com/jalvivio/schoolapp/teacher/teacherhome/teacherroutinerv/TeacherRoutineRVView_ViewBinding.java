/*
 * Binds the four view fields of TeacherRoutineRVView from its row view and clears them again. The
 * constructor looks up each id in source and casts it, failing if a view is missing or of the
 * wrong type. unbind nulls the fields and the stored target, so a second call to unbind throws.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutinerv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherRoutineRVView_ViewBinding implements Unbinder {
  private TeacherRoutineRVView target;

  @UiThread
  public TeacherRoutineRVView_ViewBinding(TeacherRoutineRVView target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.card_view_all = Utils.findRequiredViewAsType(source, R.id.card_view_all, "field 'card_view_all'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRoutineRVView target = this.target;
    // A null target means unbind has already run, so a second call ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.card_view_all = null;
  }
}
