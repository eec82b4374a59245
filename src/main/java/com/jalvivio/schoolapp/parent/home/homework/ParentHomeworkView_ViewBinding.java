/*
 * Fills the five view fields of ParentHomeworkView from the given source view: the homework list,
 * its heading, the error view, the loading indicator and the todayassignedhomework text. Every
 * lookup uses findRequiredViewAsType, so a missing id or a view of the wrong class throws during
 * construction. unbind reverses this by nulling each field, and it refuses a second call.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ParentHomeworkView_ViewBinding implements Unbinder {
  private ParentHomeworkView target;

  @UiThread
  public ParentHomeworkView_ViewBinding(ParentHomeworkView target, View source) {
    this.target = target;

    // This binder only assigns the field and sets no layout manager or adapter on the list.
    target.recycler_homeworks = Utils.findRequiredViewAsType(source, R.id.recycler_homeworks, "field 'recycler_homeworks'", RecyclerView.class);
    target.label_homework = Utils.findRequiredViewAsType(source, R.id.label_homework, "field 'label_homework'", TextView.class);
    target.hw_error = Utils.findRequiredViewAsType(source, R.id.hw_error, "field 'hw_error'", CustomErrorView.class);
    target.hw_loader = Utils.findRequiredViewAsType(source, R.id.hw_loader, "field 'hw_loader'", AVLoadingIndicatorView.class);
    target.todayassignedhomework = Utils.findRequiredViewAsType(source, R.id.todayassignedhomework, "field 'todayassignedhomework'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHomeworkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_homeworks = null;
    target.label_homework = null;
    target.hw_error = null;
    target.hw_loader = null;
    target.todayassignedhomework = null;
  }
}
