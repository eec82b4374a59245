/*
 * Butter Knife binding for AttendanceParentDetailActivity. The constructor fills the activity's
 * annotated view fields from the layout and wires the filter layout's click to showFilter. unbind
 * nulls those fields and detaches the listener before the base binding is released.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.biddu.com.adbs.Adbs;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.txusballesteros.widgets.FitChart;

public class AttendanceParentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceParentDetailActivity target;

  /**
   * The filter view is kept so that unbind can remove its click listener.
   */
  private View view2131231223;

  @UiThread
  public AttendanceParentDetailActivity_ViewBinding(AttendanceParentDetailActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceParentDetailActivity_ViewBinding(final AttendanceParentDetailActivity target,
      View source) {
    // The base binding runs first, so base-class fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type. The quoted text names the field in that error.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.adbs, "field 'calendar'", Adbs.class);
    target.present = Utils.findRequiredViewAsType(source, R.id.view_present, "field 'present'", CircleLabelValueView.class);
    target.absent = Utils.findRequiredViewAsType(source, R.id.view_absent, "field 'absent'", CircleLabelValueView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.view_total, "field 'total'", CircleLabelValueView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'showFilter'");
    view2131231223 = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so one tap
    // opens one filter dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceParentDetailActivity target = this.target;
    // A second unbind throws rather than silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.present = null;
    target.absent = null;
    target.total = null;
    target.chart = null;
    target.tv_percent = null;

    view2131231223.setOnClickListener(null);
    view2131231223 = null;

    // Base fields are released after this class's own fields.
    super.unbind();
  }
}
