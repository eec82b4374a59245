/*
 * Connects the performers row's layout views to its fields and routes taps on the view-all button
 * to openViewAll, then undoes both on unbind. Each required lookup fails if its id is absent from
 * the layout, and the click listener is debounced so rapid repeat taps are dropped.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MarksTopPerformersView_ViewBinding implements Unbinder {
  private MarksTopPerformersView target;

  /**
   * Kept so that unbind can detach the click listener from the same button it was set on.
   */
  private View viewAllView;

  @UiThread
  public MarksTopPerformersView_ViewBinding(final MarksTopPerformersView target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_all, "field 'btn_view_all' and method 'openViewAll'");
    target.btn_view_all = Utils.castView(view, R.id.btn_view_all, "field 'btn_view_all'", Button.class);
    viewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openViewAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksTopPerformersView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btn_view_all = null;

    viewAllView.setOnClickListener(null);
    viewAllView = null;
  }
}
