/*
 * ButterKnife binding for DayFilterFragment. The constructor looks up the RecyclerView, the OK
 * button and the two text views in the inflated layout and assigns them to the fragment's fields.
 * It routes OK clicks to okPressed. The Utils.findRequired calls throw if a view is absent or has
 * the wrong type. unbind reverses all of this and may run only once.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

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

public class DayFilterFragment_ViewBinding implements Unbinder {
  private DayFilterFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View btnOkView;

  @UiThread
  public DayFilterFragment_ViewBinding(final DayFilterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'okPressed'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener drops extra clicks fired in quick succession, so okPressed is not
    // run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okPressed();
      }
    });
    target.tv_day_filter = Utils.findRequiredViewAsType(source, R.id.tv_day_filter, "field 'tv_day_filter'", TextView.class);
    target.tv_tap_on_any_one_day = Utils.findRequiredViewAsType(source, R.id.tv_tap_on_any_one_day, "field 'tv_tap_on_any_one_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayFilterFragment target = this.target;
    // A second unbind call fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btn_ok = null;
    target.tv_day_filter = null;
    target.tv_tap_on_any_one_day = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
