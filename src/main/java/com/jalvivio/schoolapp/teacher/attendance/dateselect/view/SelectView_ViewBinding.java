/*
 * Connects SelectView's monthYear field to the tv_yearMonth view of a row and clears it again. The
 * constructor must run before setupViews uses the field, and unbind may run only once.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SelectView_ViewBinding implements Unbinder {
  private SelectView target;

  @UiThread
  public SelectView_ViewBinding(SelectView target, View source) {
    this.target = target;

    target.monthYear = Utils.findRequiredViewAsType(source, R.id.tv_yearMonth, "field 'monthYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectView target = this.target;
    // Target is cleared before the field, so a second unbind reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthYear = null;
  }
}
