/*
 * Connects a RegularHomeFragment to its layout: the constructor finds the RecyclerView with id
 * recyclerview under source, and unbind clears it again.
 */
package com.jalvivio.schoolapp.regularlogin.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Binds a RegularHomeFragment's fields to views found under the source view, and clears them
 * again on unbind.
 */
public class RegularHomeFragment_ViewBinding implements Unbinder {
  private RegularHomeFragment target;

  @UiThread
  public RegularHomeFragment_ViewBinding(RegularHomeFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or when that view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared; calling unbind twice throws
    // IllegalStateException.
    RegularHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
