/*
 * Binds the fragment's single RecyclerView field from the given root view, throwing if the id is
 * missing or is not a RecyclerView, and sets the field back to null on unbind. A second unbind
 * finds no target and throws IllegalStateException.
 */
package com.jalvivio.schoolapp.management.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Binds the home tab's card list by id; unbind clears it.
 */
public class ManagementHomeFragment_ViewBinding implements Unbinder {
  private ManagementHomeFragment target;

  @UiThread
  public ManagementHomeFragment_ViewBinding(ManagementHomeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
