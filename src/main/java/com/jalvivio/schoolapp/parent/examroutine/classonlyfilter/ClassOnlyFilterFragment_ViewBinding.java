/*
 * Connects ClassOnlyFilterFragment's annotated fields to views in the inflated layout and wires
 * the OK button to okButtonPress. unbind undoes all of it. The constructor fills each field from
 * the source view, and unbind clears them so the fragment no longer references the layout.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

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

public class ClassOnlyFilterFragment_ViewBinding implements Unbinder {
  private ClassOnlyFilterFragment target;

  /**
   * The OK button view, kept so unbind can remove its click listener.
   */
  private View view2131230805;

  @UiThread
  public ClassOnlyFilterFragment_ViewBinding(final ClassOnlyFilterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception that names the field if the id is missing or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.tv_class_filter = Utils.findRequiredViewAsType(source, R.id.tv_class_filter, "field 'tv_class_filter'", TextView.class);
    target.tv_tap_on_any_one_class = Utils.findRequiredViewAsType(source, R.id.tv_tap_on_any_one_class, "field 'tv_tap_on_any_one_class'", TextView.class);
    // The button is looked up once as a plain View and then cast, because the same view both fills
    // btn_ok and receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'okButtonPress'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131230805 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so okButtonPress is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassOnlyFilterFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loader = null;
    target.errorView = null;
    target.tv_class_filter = null;
    target.tv_tap_on_any_one_class = null;
    target.btn_ok = null;

    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
