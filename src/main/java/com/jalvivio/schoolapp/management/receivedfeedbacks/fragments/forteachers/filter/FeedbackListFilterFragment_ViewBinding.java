/*
 * Sets FeedbackListFilterFragment's recyclerview and selectFilterForTeachersTxt from the given
 * root view. unbind sets both back to null. Creation must follow the inflation of that root.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Written by hand in the form of the generated bindings: binds the views by id;
 * unbind clears them, and a second unbind throws.
 */
public class FeedbackListFilterFragment_ViewBinding implements Unbinder {
  private FeedbackListFilterFragment target;

  @UiThread
  public FeedbackListFilterFragment_ViewBinding(FeedbackListFilterFragment target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is absent or the view has a different class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.selectFilterForTeachersTxt = Utils.findRequiredViewAsType(source, R.id.selectFilterForTeachersTxt, "field 'selectFilterForTeachersTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is held locally because the field is cleared before the two views are nulled.
    FeedbackListFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view tree be collected while the fragment object
    // stays.
    target.recyclerview = null;
    target.selectFilterForTeachersTxt = null;
  }
}
