/*
 * Wires a ParentBillingSummaryView's fields to child views found under a given source view, and
 * later clears them. The constructor looks up each view by id and assigns it straight into the
 * target's fields, so those fields must be reachable from this package. unbind drops the target
 * reference and nulls the same six fields. A second unbind call throws.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ParentBillingSummaryView_ViewBinding implements Unbinder {
  private ParentBillingSummaryView target;

  @UiThread
  public ParentBillingSummaryView_ViewBinding(ParentBillingSummaryView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here, at bind time, if the id is missing from the layout or the
    // view is not a TextView.
    target.tv_bill_number = Utils.findRequiredViewAsType(source, R.id.tv_bill_number, "field 'tv_bill_number'", TextView.class);
    target.tv_particular = Utils.findRequiredViewAsType(source, R.id.tv_particular, "field 'tv_particular'", TextView.class);
    target.tv_dr = Utils.findRequiredViewAsType(source, R.id.tv_dr, "field 'tv_dr'", TextView.class);
    target.tv_cr = Utils.findRequiredViewAsType(source, R.id.tv_cr, "field 'tv_cr'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.bg_indicator = Utils.findRequiredView(source, R.id.bg_indicator, "field 'bg_indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBillingSummaryView target = this.target;
    // Because this.target is nulled on the next line, any repeated call lands here instead of
    // running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bill_number = null;
    target.tv_particular = null;
    target.tv_dr = null;
    target.tv_cr = null;
    target.tv_balance = null;
    target.bg_indicator = null;
  }
}
