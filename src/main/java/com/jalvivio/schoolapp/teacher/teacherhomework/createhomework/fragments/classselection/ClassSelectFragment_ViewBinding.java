/*
 * Links ClassSelectFragment's annotated view fields to views in its inflated layout, sends taps on
 * tv_next to replaceWithHomeworkDetail, and clears those links in unbind. The constructor must run
 * after the layout is inflated, because each required lookup fails when an id is missing or the
 * view has a different type. unbind must be called once per binding, after which the fragment's
 * view fields are null.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassSelectFragment_ViewBinding implements Unbinder {
  private ClassSelectFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvNextView;

  @UiThread
  public ClassSelectFragment_ViewBinding(final ClassSelectFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.class_loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_class_routine, "field 'errorView'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    // Looked up once as a plain View and then cast, because the same view serves as both a field
    // and a click target.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'replaceWithHomeworkDetail'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores rapid repeat taps, so Next does not start two homework
    // checks at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceWithHomeworkDetail();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSelectFragment target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.errorView = null;
    target.swiper = null;
    target.tv_next = null;
    target.tv_title = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // callback.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
