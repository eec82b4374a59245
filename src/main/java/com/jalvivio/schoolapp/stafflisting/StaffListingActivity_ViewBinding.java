/*
 * Binds StaffListingActivity's six view fields to their layout views by id and wires the back
 * image to goBack through a debounced click listener. The one-argument constructor uses the
 * window's decor view as the source. unbind clears those fields and the listener, throws
 * IllegalStateException on a second call, and then lets BaseActivity_ViewBinding release its own
 * bindings.
 */
package com.jalvivio.schoolapp.stafflisting;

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

public class StaffListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StaffListingActivity target;

  private View viewBack;

  @UiThread
  public StaffListingActivity_ViewBinding(StaffListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffListingActivity_ViewBinding(final StaffListingActivity target, View source) {
    // The base binding runs first, so views declared for BaseActivity are bound before this
    // class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.et_query = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'et_query'", EditText.class);
    target.tv_staff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tv_staff'", TextView.class);
    // Only the back image gets a listener here; the refresh, retry and search listeners are set in
    // activityCreated.
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    StaffListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.et_query = null;
    target.tv_staff = null;

    // Detaching the listener drops the reference to the activity that the anonymous listener
    // captured through target.
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
