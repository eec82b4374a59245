/*
 * Binds ParentHomeFragment's recyclerview field to the R.id.recyclerview view in the given source,
 * failing at bind time if that view is absent or of another class. unbind drops the stored target
 * and then nulls the field, so a second unbind throws IllegalStateException.
 */
package com.jalvivio.schoolapp.parent.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ParentHomeFragment_ViewBinding implements Unbinder {
  private ParentHomeFragment target;

  @UiThread
  public ParentHomeFragment_ViewBinding(ParentHomeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
