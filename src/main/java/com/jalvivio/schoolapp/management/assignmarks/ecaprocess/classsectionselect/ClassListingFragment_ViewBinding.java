/*
 * Links ClassListingFragment's swiper, recyclerview, error_view and loader fields and its goBack
 * handler to views in the inflated layout, and clears them in unbind. Each lookup fails at
 * construction if the id is missing or the view has the wrong type.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassListingFragment_ViewBinding implements Unbinder {
  private ClassListingFragment target;

  /**
   * Keeps the tv_previous view so that unbind can detach its click listener.
   */
  private View view2131231768;

  @UiThread
  public ClassListingFragment_ViewBinding(final ClassListingFragment target, View source) {
    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
    view2131231768 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so one double tap cannot pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListingFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views; any later use of them throws a
    // NullPointerException.
    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;

    view2131231768.setOnClickListener(null);
    view2131231768 = null;
  }
}
