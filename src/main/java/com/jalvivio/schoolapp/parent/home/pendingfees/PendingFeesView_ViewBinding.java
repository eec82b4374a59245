/*
 * Binds PendingFeesView's pendingfeesrecycler field to the R.id.pendingfeesrecycler RecyclerView
 * in the given source view, throwing at bind time if that view is missing or of another class.
 * unbind nulls the target reference and then the field, and throws if the bindings were already
 * cleared.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class PendingFeesView_ViewBinding implements Unbinder {
  private PendingFeesView target;

  @UiThread
  public PendingFeesView_ViewBinding(PendingFeesView target, View source) {
    this.target = target;

    target.pendingfeesrecycler = Utils.findRequiredViewAsType(source, R.id.pendingfeesrecycler, "field 'pendingfeesrecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingFeesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingfeesrecycler = null;
  }
}
