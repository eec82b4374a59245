/*
 * Connects a ClassListingActivity to its layout. The base binding is set up first; then each view
 * field is filled by id, and the back button and the date-picker area get click listeners that
 * call closeActivity and openDatePicker. unbind nulls the fields, detaches both listeners and then
 * calls the base unbind.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassListingActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f08016a;

  private View view7f0801f0;

  @UiThread
  public ClassListingActivity_ViewBinding(ClassListingActivity target) {
    // With no source view given, lookups run from the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassListingActivity_ViewBinding(final ClassListingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_query = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'et_query'", EditText.class);
    target.tv_date_filter = Utils.findRequiredViewAsType(source, R.id.date_filter, "field 'tv_date_filter'", TextView.class);
    target.classlistTxt = Utils.findRequiredViewAsType(source, R.id.classlistTxt, "field 'classlistTxt'", TextView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'closeActivity'");
    view7f08016a = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not run closeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "method 'openDatePicker'");
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    ClassListingActivity target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_query = null;
    target.tv_date_filter = null;
    target.classlistTxt = null;
    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;

    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
