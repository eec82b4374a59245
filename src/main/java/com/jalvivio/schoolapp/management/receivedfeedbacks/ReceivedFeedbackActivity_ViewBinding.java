/*
 * Connects the activity's tab layout and pager fields to views found by id, on top of the base
 * class's bindings. The one-argument constructor binds against the window's decor view. unbind
 * nulls these fields and then lets the base class clear its own.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

/**
 * Written by hand in the form of the generated bindings: binds the views by id;
 * unbind clears them, and a second unbind throws.
 */
public class ReceivedFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceivedFeedbackActivity target;

  @UiThread
  public ReceivedFeedbackActivity_ViewBinding(ReceivedFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivedFeedbackActivity_ViewBinding(ReceivedFeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or belongs to a view of another type, so
    // the layout must contain both views.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReceivedFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;

    super.unbind();
  }
}
