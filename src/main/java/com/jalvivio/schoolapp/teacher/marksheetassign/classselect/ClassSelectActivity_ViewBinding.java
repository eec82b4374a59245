/*
 * Looks up the activity's swiper, recyclerview, loader and error_view by id, stores them in its
 * fields and clears them again on unbind. The constructor calls BaseActivity_ViewBinding first and
 * unbind calls it last, so the base views are bound before this class's views and released after
 * them.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the list, its pull-to-refresh, loader and error view. The base binding handles the toolbar.
 */
public class ClassSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassSelectActivity target;

  @UiThread
  public ClassSelectActivity_ViewBinding(ClassSelectActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSelectActivity_ViewBinding(ClassSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, and the
    // quoted string names the field in that error.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSelectActivity target = this.target;
    // A second unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;

    super.unbind();
  }
}
