/*
 * Assigns FeedbackListFilterView's two texts and tick image from its row view and nulls them again
 * on unbind. The binding must be created after the row view is inflated.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Written by hand in the form of the generated bindings: binds the views by id;
 * unbind clears them, and a second unbind throws.
 */
public class FeedbackListFilterView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is the guard the next unbind checks.
   */
  private FeedbackListFilterView target;

  @UiThread
  public FeedbackListFilterView_ViewBinding(FeedbackListFilterView target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, if the id is missing or the view is not the
    // expected class.
    target.tv_filter_name = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tv_filter_name'", TextView.class);
    target.tv_filter_description = Utils.findRequiredViewAsType(source, R.id.tv_filter_description, "field 'tv_filter_description'", TextView.class);
    target.img_tick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'img_tick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept locally so the fields can still be nulled after the reference is dropped.
    FeedbackListFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_filter_name = null;
    target.tv_filter_description = null;
    target.img_tick = null;
  }
}
