/*
 * Connects a CreatedHomeworksFragment to its inflated layout. The constructor fills seven view
 * fields. It also attaches click listeners to the add button, which calls createHomework, and to
 * the date picker row, which calls openDatePicker. unbind clears those fields and listeners once
 * and throws on a second call.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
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

public class CreatedHomeworksFragment_ViewBinding implements Unbinder {
  private CreatedHomeworksFragment target;

  private View view2131231216;

  private View view2131231025;

  @UiThread
  public CreatedHomeworksFragment_ViewBinding(final CreatedHomeworksFragment target, View source) {
    this.target = target;

    View view;
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.selected_datetxt = Utils.findRequiredViewAsType(source, R.id.selected_datetxt, "field 'selected_datetxt'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A single lookup serves both the fab_add_hw field and its click handler. The string names
    // both in any failure.
    view = Utils.findRequiredView(source, R.id.fab_add_hw, "field 'fab_add_hw' and method 'createHomework'");
    // castView checks that the found view really is a FloatingActionButton before storing it.
    target.fab_add_hw = Utils.castView(view, R.id.fab_add_hw, "field 'fab_add_hw'", FloatingActionButton.class);
    // Kept so unbind can remove this listener.
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    // layout_date_picker has no field on the fragment; it is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "method 'openDatePicker'");
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatedHomeworksFragment target = this.target;
    // Nulling the stored target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current_date = null;
    target.selected_datetxt = null;
    target.recyclerview = null;
    target.fab_add_hw = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
  }
}
