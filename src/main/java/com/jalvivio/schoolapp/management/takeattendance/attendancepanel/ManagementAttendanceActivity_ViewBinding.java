/*
 * Binds ManagementAttendanceActivity's annotated fields to views found under the source view. It
 * also wires taps on tv_save and img_context to saveProcess and openFilter through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the fields and listeners, and may run only once per binding.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancepanel;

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

public class ManagementAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagementAttendanceActivity target;

  /**
   * Both clickable views are held here so that unbind can detach their listeners.
   */
  private View view2131231093;

  private View view2131231782;

  @UiThread
  public ManagementAttendanceActivity_ViewBinding(ManagementAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAttendanceActivity_ViewBinding(final ManagementAttendanceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view or the view has the wrong type,
    // so the layout must contain every bound view.
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'saveProcess'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131231782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProcess();
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.label_class = Utils.findRequiredViewAsType(source, R.id.label_class, "field 'label_class'", TextView.class);
    target.label_date = Utils.findRequiredViewAsType(source, R.id.label_date, "field 'label_date'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openFilter'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementAttendanceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_view = null;
    target.loader = null;
    target.swiper = null;
    target.tv_class = null;
    target.tv_save = null;
    target.tv_date = null;
    target.label_class = null;
    target.label_date = null;
    target.recyclerview = null;

    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;

    // The parent class's bindings are released only after this class's own fields and listeners
    // are cleared.
    super.unbind();
  }
}
