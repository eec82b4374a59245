/*
 * Wires the four views of a ValueLabelView from the given source view: the marker card, the
 * percentage text, the division text and the count text. Each lookup is required, so a layout
 * missing any of those ids fails in this constructor rather than later on a null field. unbind
 * clears the stored target and then the fields, and calling it twice throws IllegalStateException.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ValueLabelView_ViewBinding implements Unbinder {
  private ValueLabelView target;

  @UiThread
  public ValueLabelView_ViewBinding(ValueLabelView target, View source) {
    this.target = target;

    target.card_indicator = Utils.findRequiredViewAsType(source, R.id.card_indicator, "field 'card_indicator'", CardView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.tv_division = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tv_division'", TextView.class);
    target.tv_student_count = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tv_student_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, even though the fields are nulled after
    // it.
    this.target = null;

    target.card_indicator = null;
    target.tv_percent = null;
    target.tv_division = null;
    target.tv_student_count = null;
  }
}
