/*
 * Wires ClassFilterFragment's annotated view fields to views in the inflated layout. It sends
 * btn_ok clicks to onOkPressed through a debouncing listener. unbind reverses this by nulling each
 * bound field and detaching the click listener, and it may run only once per binding.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassFilterFragment_ViewBinding implements Unbinder {
  private ClassFilterFragment target;

  /**
   * Kept so unbind can still remove the click listener after the target's btn_ok field is cleared.
   */
  private View btnOkView;

  @UiThread
  public ClassFilterFragment_ViewBinding(ClassFilterFragment target, View source) {
    this.target = target;

    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // The button is looked up once and serves both the field and the click handler, so the failure
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onOkPressed'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkPressed();
      }
    });
    target.tv_class_filter = Utils.findRequiredViewAsType(source, R.id.tv_class_filter, "field 'tv_class_filter'", TextView.class);
    target.tv_tap_on_any_one_class = Utils.findRequiredViewAsType(source, R.id.tv_tap_on_any_one_class, "field 'tv_tap_on_any_one_class'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFilterFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;
    target.btn_ok = null;
    target.tv_class_filter = null;
    target.tv_tap_on_any_one_class = null;

    // Detaching the listener stops a later click from calling onOkPressed on the released
    // fragment.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
