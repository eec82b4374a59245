/*
 * Binds YearMonthSelectActivity's recycler view and close button from a root view and clears them
 * on unbind. The constructor stores the recycler view in the activity's field and routes
 * close-button clicks to closeAct; unbind reverses both.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class YearMonthSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YearMonthSelectActivity target;

  private View fabClose;

  @UiThread
  public YearMonthSelectActivity_ViewBinding(YearMonthSelectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearMonthSelectActivity_ViewBinding(final YearMonthSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required-view lookups throw when the id is absent from the layout, naming the field or
    // method in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_selectDate, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_close, "method 'closeAct'");
    fabClose = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAct();
      }
    });
  }

  @Override
  public void unbind() {
    YearMonthSelectActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    fabClose.setOnClickListener(null);
    fabClose = null;

    super.unbind();
  }
}
