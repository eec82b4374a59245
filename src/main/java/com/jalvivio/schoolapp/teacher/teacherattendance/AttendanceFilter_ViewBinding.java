/*
 * Wires the attendance bulk-action sheet's layout to its fields and tap handlers. The constructor
 * finds both caption TextViews and both action rows in the inflated view, and gives each row a
 * listener that calls selectAll or unSelectAll. unbind reverses all of this. Binding must happen
 * before onCreateView sets the captions, and unbind may run only once.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class AttendanceFilter_ViewBinding implements Unbinder {
  private AttendanceFilter target;

  /**
   * Kept so that unbind can detach the listeners from these same views.
   */
  private View layoutSelectAllView;
  private View layoutUnselectAllView;

  @UiThread
  public AttendanceFilter_ViewBinding(final AttendanceFilter target, View source) {
    this.target = target;

    View view;
    target.caption1 = Utils.findRequiredViewAsType(source, R.id.tv_caption1, "field 'caption1'", TextView.class);
    target.caption2 = Utils.findRequiredViewAsType(source, R.id.tv_caption2, "field 'caption2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'selectAll'");
    layoutSelectAllView = view;
    // The debouncing listener ignores a quick second tap, so the sheet is not removed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unselect_all, "method 'unSelectAll'");
    layoutUnselectAllView = view;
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
    AttendanceFilter target = this.target;
    // A second unbind fails here instead of working on a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caption1 = null;
    target.caption2 = null;

    // Listeners are cleared before the references are dropped, so the views stop holding handlers
    // that point at the fragment.
    layoutSelectAllView.setOnClickListener(null);
    layoutSelectAllView = null;
    layoutUnselectAllView.setOnClickListener(null);
    layoutUnselectAllView = null;
  }
}
