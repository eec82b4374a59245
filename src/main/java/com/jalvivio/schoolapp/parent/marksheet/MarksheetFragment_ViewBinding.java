/*
 * Binds MarksheetFragment's loading indicator, error view, tab strip and view pager from the given
 * source view. Each lookup is required, so a layout missing one of those ids fails here. unbind
 * nulls the target and then the four fields, and a second call throws IllegalStateException.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class MarksheetFragment_ViewBinding implements Unbinder {
  private MarksheetFragment target;

  @UiThread
  public MarksheetFragment_ViewBinding(MarksheetFragment target, View source) {
    this.target = target;

    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tab_days = Utils.findRequiredViewAsType(source, R.id.tab_days, "field 'tab_days'", TabLayout.class);
    // The viewPager field is bound to the id R.id.viewpager, written in lower case, so renaming
    // the id in the layout means changing this lookup as well.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.error_view = null;
    target.tab_days = null;
    target.viewPager = null;
  }
}
