/*
 * Fills the fields of a ClassListView with views found by id in the row's root view, and clears
 * them again on unbind. Each lookup throws if its id is missing or the view has the wrong type,
 * and the message names the field.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
    target.img_tick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'img_tick'", ImageView.class);
    target.main_linear_layout = Utils.findRequiredViewAsType(source, R.id.main_linear_layout, "field 'main_linear_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListView target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classname = null;
    target.img_tick = null;
    target.main_linear_layout = null;
  }
}
