/*
 * Connects AttendanceStudentListingsActivity's view fields and its date-filter click handler to
 * the views in a layout, and undoes that in unbind. The one-argument constructor binds against the
 * window's decor view. The two-argument constructor first lets BaseActivity_ViewBinding bind its
 * part, then looks up each required view by id and type. unbind may run only once, because the
 * target is cleared by the first call.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class AttendanceStudentListingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceStudentListingsActivity target;

  /**
   * Kept so unbind can remove the click listener from the layout_filter view.
   */
  private View view2131231223;

  @UiThread
  public AttendanceStudentListingsActivity_ViewBinding(AttendanceStudentListingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceStudentListingsActivity_ViewBinding(final AttendanceStudentListingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type, and names the field in its message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openDatePicker'");
    view2131231223 = view;
    // Taps on the filter layout go through DebouncingOnClickListener, which drops rapid repeated
    // clicks before openDatePicker is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceStudentListingsActivity target = this.target;
    // A second unbind throws because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerView = null;
    target.errorView = null;
    target.loader = null;
    target.tv_date = null;

    view2131231223.setOnClickListener(null);
    view2131231223 = null;

    // The base binding is unbound last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
