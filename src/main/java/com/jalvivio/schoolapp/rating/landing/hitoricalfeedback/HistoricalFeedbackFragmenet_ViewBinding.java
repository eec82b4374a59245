/*
 * Connects the feedback history fragment to its layout. The constructor looks up the list, loader,
 * swipe layout and error view under source and stores them in the fragment's fields, and unbind
 * sets them back to null.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the feedback history fragment's fields to views found under the source view, and clears
 * them again on unbind.
 */
public class HistoricalFeedbackFragmenet_ViewBinding implements Unbinder {
  private HistoricalFeedbackFragmenet target;

  @UiThread
  public HistoricalFeedbackFragmenet_ViewBinding(HistoricalFeedbackFragmenet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must hold all four views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local because the field is cleared first; a second unbind then finds it null and
    // throws.
    HistoricalFeedbackFragmenet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.swiper = null;
    target.error_view = null;
  }
}
