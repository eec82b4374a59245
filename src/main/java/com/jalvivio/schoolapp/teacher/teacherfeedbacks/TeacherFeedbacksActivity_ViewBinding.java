/*
 * Binds TeacherFeedbacksActivity's fields to views and the img_back2 click to goBack, after
 * BaseActivity_ViewBinding has bound the base class's own fields. unbind clears this class's
 * fields and listener, then calls super.unbind, which reverses the order of construction.
 */
package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherFeedbacksActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherFeedbacksActivity target;

  private View view7f0902b2;

  @UiThread
  public TeacherFeedbacksActivity_ViewBinding(TeacherFeedbacksActivity target) {
    // The one-argument form uses the window's decor view as the root, so each lookup searches the
    // whole activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherFeedbacksActivity_ViewBinding(final TeacherFeedbacksActivity target, View source) {
    // The base binding runs first, so the base class fields are set before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // img_back2 has no field here; it is looked up only so its click can be routed to goBack.
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherFeedbacksActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.toolbar_title = null;

    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;

    // The base binding is released last, the reverse of the order in which the constructor bound
    // them.
    super.unbind();
  }
}
