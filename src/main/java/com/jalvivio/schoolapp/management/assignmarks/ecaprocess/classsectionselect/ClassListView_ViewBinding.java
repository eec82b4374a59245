/*
 * Binds ClassListView's tv_classname to the row's view and clears that binding on unbind. The
 * lookup fails at construction if the id is missing or the view is not a TextView.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassListView_ViewBinding implements Unbinder {
  private ClassListView target;

  @UiThread
  public ClassListView_ViewBinding(ClassListView target, View source) {
    this.target = target;

    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListView target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classname = null;
  }
}
