/*
 * Looks up each view that ManagementTeacherListingActivity marks with @BindView, assigns it to the
 * activity's fields and routes taps on img_back2 to dismissActivity. The base binding runs first
 * for the parent's views. unbind undoes all of this once.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ManagementTeacherListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagementTeacherListingActivity target;

  private View imgBack2View;

  @UiThread
  public ManagementTeacherListingActivity_ViewBinding(ManagementTeacherListingActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementTeacherListingActivity_ViewBinding(final ManagementTeacherListingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.et_query = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'et_query'", EditText.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'dismissActivity'");
    // The view is kept so that unbind can detach its listener later.
    imgBack2View = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps calls
    // dismissActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementTeacherListingActivity target = this.target;
    // Clearing target makes unbind one-shot; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.et_query = null;
    target.loader = null;

    // Removing the listener releases the anonymous class, which still holds the activity.
    imgBack2View.setOnClickListener(null);
    imgBack2View = null;

    // The base class unbinds last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
