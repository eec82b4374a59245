/*
 * Binds the three text fields of HomeworkTodayView (subject name, teacher name and remarks) to
 * views in the given source. It throws at bind time if any id is missing or is not a TextView.
 * unbind clears the target reference before nulling the fields, so a repeated unbind throws
 * IllegalStateException.
 */
package com.jalvivio.schoolapp.parent.home.homeworktoday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class HomeworkTodayView_ViewBinding implements Unbinder {
  private HomeworkTodayView target;

  @UiThread
  public HomeworkTodayView_ViewBinding(HomeworkTodayView target, View source) {
    this.target = target;

    // The quoted field description only appears in the exception message when the lookup fails.
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkTodayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_teachername = null;
    target.tv_remarks = null;
  }
}
