/*
 * Fills the five text view fields of a feedback row holder from its item view by id, and can clear
 * them again. Binding must happen before setupViews is called, since setupViews writes to these
 * fields; after unbind they are null.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Written by hand in the form of the generated bindings: binds the views by id;
 * unbind clears them, and a second unbind throws.
 */
public class ReceivedFeedbackView_ViewBinding implements Unbinder {
  private ReceivedFeedbackView target;

  @UiThread
  public ReceivedFeedbackView_ViewBinding(ReceivedFeedbackView target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, so a
    // layout change shows up when the row is bound.
    target.tv_sendername = Utils.findRequiredViewAsType(source, R.id.tv_sendername, "field 'tv_sendername'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_receivername = Utils.findRequiredViewAsType(source, R.id.tv_receivername, "field 'tv_receivername'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedFeedbackView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.tv_sendername = null;
    target.tv_message = null;
    target.tv_date = null;
    target.tv_receivername = null;
    target.tv_status = null;
  }
}
