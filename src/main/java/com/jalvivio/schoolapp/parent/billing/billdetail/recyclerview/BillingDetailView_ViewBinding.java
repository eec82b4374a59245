/*
 * Binds and releases the two labels of a BillingDetailView. The constructor finds tv_field and
 * tv_amount in the row view by id, checks their type and stores them on the holder. unbind clears
 * them again.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class BillingDetailView_ViewBinding implements Unbinder {
  private BillingDetailView target;

  @UiThread
  public BillingDetailView_ViewBinding(BillingDetailView target, View source) {
    this.target = target;

    target.tv_field = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tv_field'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDetailView target = this.target;
    // The target is cleared before the fields are, so a second unbind call fails with this
    // exception instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_field = null;
    target.tv_amount = null;
  }
}
