/*
 * Connects the activity's loader, error view, grid and swipe container to its layout, and ties
 * taps on the context icon to openFilterMenu. The superclass binding runs first and handles the
 * base activity's own views. The one-argument constructor uses the window's decor view as the
 * lookup root. unbind clears this class's fields and listener, then hands off to the superclass.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TSPForNoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TSPForNoticeActivity target;

  private View view2131231093;

  @UiThread
  public TSPForNoticeActivity_ViewBinding(TSPForNoticeActivity target) {
    // Looking up from the decor view lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSPForNoticeActivity_ViewBinding(TSPForNoticeActivity target, View source) {
    // The base bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openFilterMenu'");
    view2131231093 = view;
    // A debounced listener keeps a double tap from opening two filter sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilterMenu();
      }
    });
  }

  @Override
  public void unbind() {
    TSPForNoticeActivity target = this.target;
    // A second unbind fails, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;
    target.swiper = null;

    view2131231093.setOnClickListener(null);
    view2131231093 = null;

    // The superclass is unbound last, after this class's own references are gone.
    super.unbind();
  }
}
