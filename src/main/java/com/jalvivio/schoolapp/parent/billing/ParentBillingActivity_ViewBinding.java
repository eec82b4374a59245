/*
 * Butter Knife binding for ParentBillingActivity. It assigns the four view fields and routes
 * clicks on the back control to goBack. unbind reverses both steps before releasing the base
 * binding.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ParentBillingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParentBillingActivity target;

  /**
   * Kept so that unbind can detach the back control's click listener.
   */
  private View view2131231548;

  @UiThread
  public ParentBillingActivity_ViewBinding(ParentBillingActivity target) {
    // Views are found under the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentBillingActivity_ViewBinding(final ParentBillingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or has a different view
    // type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.layout_recyclerview = Utils.findRequiredViewAsType(source, R.id.layout_recyclerview, "field 'layout_recyclerview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.take_me_back, "method 'goBack'");
    view2131231548 = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so finish is
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ParentBillingActivity target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.layout_recyclerview = null;

    // The listener is removed so the view no longer holds the activity.
    view2131231548.setOnClickListener(null);
    view2131231548 = null;

    super.unbind();
  }
}
