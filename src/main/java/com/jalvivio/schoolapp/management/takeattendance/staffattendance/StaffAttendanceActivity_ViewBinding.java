/*
 * Connects StaffAttendanceActivity to its layout by looking up the views behind the activity's
 * fields, storing them on the activity, and attaching click listeners that call the activity's
 * handlers. Each clickable view is also kept in its own field so that unbind can detach its
 * listener. unbind clears the activity's view fields and these listeners, and it may run only
 * once: a second call throws IllegalStateException.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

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

public class StaffAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is set to null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private StaffAttendanceActivity target;

  private View viewSave;

  private View viewTakeMeBack;

  private View viewReport;

  private View viewDateFilter;

  private View viewNotification;

  private View viewContext;

  @UiThread
  public StaffAttendanceActivity_ViewBinding(StaffAttendanceActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAttendanceActivity_ViewBinding(final StaffAttendanceActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, and names the field in its message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    View view;
    // tv_save is both a field and a click target, so it is looked up once, cast for the field, and
    // kept in viewSave for the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'saveAttendance'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewSave = view;
    // DebouncingOnClickListener collapses clicks that arrive together, so a quick double tap calls
    // saveAttendance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAttendance();
      }
    });
    // This and the later views are click targets only; the activity has no field for them, so only
    // the view reference for the listener is kept.
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'takeMeBack'");
    viewTakeMeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeMeBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_report, "method 'showReport'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_date_filter, "method 'openDateFilter'");
    viewDateFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openSendNotificationPanel'");
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSendNotificationPanel();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openContextMenu'");
    viewContext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContextMenu();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the binding already counts as
    // unbound while the method clears the activity's views.
    StaffAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.loader = null;
    target.error_view = null;
    target.tv_current_date = null;
    target.tv_save = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewTakeMeBack.setOnClickListener(null);
    viewTakeMeBack = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewDateFilter.setOnClickListener(null);
    viewDateFilter = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewContext.setOnClickListener(null);
    viewContext = null;

    // The superclass then clears the bindings it set up for BaseActivity.
    super.unbind();
  }
}
