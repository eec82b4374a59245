/*
 * The base binding binds its own views, then this binds the exam select screen's loader, list,
 * pull-to-refresh layout and error view into the activity's fields. Unbinding nulls these four
 * fields, marks the binding cleared, and then hands over to the base unbind.
 */
package com.jalvivio.schoolapp.management.assignmarks.examlist;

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
 * Written by hand in the form of the generated bindings: binds the views by id;
 * unbind clears them, and a second unbind throws.
 */
public class ManagmentExamSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagmentExamSelectActivity target;

  @UiThread
  public ManagmentExamSelectActivity_ViewBinding(ManagmentExamSelectActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagmentExamSelectActivity_ViewBinding(ManagmentExamSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the field in the message.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so its views can still be cleared after
    // the binding is marked as cleared.
    ManagmentExamSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.recyclerview = null;
    target.swiper = null;
    target.error_view = null;

    // Runs last, so this screen's fields are cleared before the base class releases its own.
    super.unbind();
  }
}
