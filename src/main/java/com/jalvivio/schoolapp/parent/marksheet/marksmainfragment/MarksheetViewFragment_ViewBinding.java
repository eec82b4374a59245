/*
 * Binds MarksheetViewFragment's marksheet RecyclerView, loading indicator, error view and
 * swipe-to-refresh container from the given source view. Each lookup is required, so a layout
 * without one of those ids fails at bind time. unbind nulls the stored target and then all four
 * fields, and a second call throws IllegalStateException.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksmainfragment;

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

public class MarksheetViewFragment_ViewBinding implements Unbinder {
  private MarksheetViewFragment target;

  @UiThread
  public MarksheetViewFragment_ViewBinding(MarksheetViewFragment target, View source) {
    this.target = target;

    target.parentMarksheetRecycler = Utils.findRequiredViewAsType(source, R.id.parentMarksheetRecycler, "field 'parentMarksheetRecycler'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // The binder attaches no refresh listener or adapter; it only assigns the fields.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentMarksheetRecycler = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
  }
}
