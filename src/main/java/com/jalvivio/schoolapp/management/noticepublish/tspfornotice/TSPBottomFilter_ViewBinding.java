/*
 * Connects the filter sheet's two caption fields and its two tap areas to the views of the
 * inflated layout. The constructor resolves each view by id, assigns the captions, and attaches
 * click listeners that call selectAll and unSelectAll. The clickable views are kept in fields so
 * that unbind can detach the listeners and drop every reference.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TSPBottomFilter_ViewBinding implements Unbinder {
  private TSPBottomFilter target;

  private View view2131231249;

  private View view2131231263;

  @UiThread
  public TSPBottomFilter_ViewBinding(TSPBottomFilter target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the layout lacks that id or
    // the view has a different type.
    target.caption1 = Utils.findRequiredViewAsType(source, R.id.tv_caption1, "field 'caption1'", TextView.class);
    target.caption2 = Utils.findRequiredViewAsType(source, R.id.tv_caption2, "field 'caption2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'selectAll'");
    view2131231249 = view;
    // The debouncing listener filters rapid repeat taps, so one tap does not run selectAll twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unselect_all, "method 'unSelectAll'");
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unSelectAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TSPBottomFilter target = this.target;
    // Calling unbind a second time is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caption1 = null;
    target.caption2 = null;

    // The listeners are removed so the views no longer hold a reference back to the fragment.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
  }
}
