/*
 * Fills the summary row's five TextView fields from a root view by id and clears them again on
 * unbind. The constructor must run before any field is read, and each binding can be unbound once.
 */
package com.jalvivio.schoolapp.management.home.managementaccountsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ManagementAccountingSummaryView_ViewBinding implements Unbinder {
  private ManagementAccountingSummaryView target;

  @UiThread
  public ManagementAccountingSummaryView_ViewBinding(ManagementAccountingSummaryView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not a
    // TextView, naming the field in the message.
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.tv_remaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tv_remaining'", TextView.class);
    target.tv_remaining_caption = Utils.findRequiredViewAsType(source, R.id.tv_remaining_caption, "field 'tv_remaining_caption'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this so these fields are released too.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagementAccountingSummaryView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_amount = null;
    target.tv_collection = null;
    target.tv_remaining = null;
    target.tv_remaining_caption = null;
    target.tv_status = null;
  }
}
