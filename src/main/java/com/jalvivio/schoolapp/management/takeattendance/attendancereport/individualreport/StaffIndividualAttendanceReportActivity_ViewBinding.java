/*
 * Connects the fields of StaffIndividualAttendanceReportActivity to the views in its layout, and
 * wires the back button to closeActivity. The one-argument constructor searches the activity's
 * window decor view. The two-argument constructor runs the base binding first, then looks up each
 * view by id and fails if one is missing or of the wrong type. unbind reverses this: it clears the
 * fields, removes the back button's listener, and then lets the base binding release its own
 * views. It may run only once.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.individualreport;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffIndividualAttendanceReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StaffIndividualAttendanceReportActivity target;

  private View takemebackView;

  @UiThread
  public StaffIndividualAttendanceReportActivity_ViewBinding(StaffIndividualAttendanceReportActivity target) {
    // The decor view is the root of the window, so every view in the layout can be found by id
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffIndividualAttendanceReportActivity_ViewBinding(final StaffIndividualAttendanceReportActivity target,
      View source) {
    // The base binding runs first, so the base class's fields are set before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.tv_present_count = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'tv_present_count'", TextView.class);
    target.tv_absent_count = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
    target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
    target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", CircleImageView.class);
    target.img_background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'img_background'", ImageView.class);
    // Kept as a plain View because only its visibility is changed.
    target.view_background = Utils.findRequiredView(source, R.id.view_background, "field 'view_background'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The back button is not a field of the activity. The binding keeps it in takemebackView so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    takemebackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap calls
    // closeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    StaffIndividualAttendanceReportActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_present_count = null;
    target.tv_absent_count = null;
    target.tv_leave_count = null;
    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.chart = null;
    target.img_staff = null;
    target.img_background = null;
    target.view_background = null;
    target.tv_name = null;

    // Removing the listener drops its reference to the activity, which it reaches through target.
    takemebackView.setOnClickListener(null);
    takemebackView = null;

    // The base class's bindings are released last, in the reverse order of binding.
    super.unbind();
  }
}
