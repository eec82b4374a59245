/*
 * Fills ForTeachersFeedbackFragment's five view fields from its inflated root view and sets them
 * back to null on unbind. The constructor must run after that root exists. unbind drops the
 * fragment reference before anything else, so a binding can be unbound only once.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Written by hand in the form of the generated bindings: binds the views by id;
 * unbind clears them, and a second unbind throws.
 */
public class ForTeachersFeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the only record that the bindings were cleared.
   */
  private ForTeachersFeedbackFragment target;

  @UiThread
  public ForTeachersFeedbackFragment_ViewBinding(ForTeachersFeedbackFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_current_filter = Utils.findRequiredViewAsType(source, R.id.tv_current_filter, "field 'tv_current_filter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment in reach for the nulling below after the field is cleared.
    ForTeachersFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the detached views be collected even while the fragment object lives
    // on.
    target.recyclerview = null;
    target.loader = null;
    target.swiper = null;
    target.error_view = null;
    target.tv_current_filter = null;
  }
}
