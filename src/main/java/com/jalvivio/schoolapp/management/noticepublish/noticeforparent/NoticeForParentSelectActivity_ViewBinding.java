/*
 * Binds the selection screen's loader, error view, list and swipe layout, and sends taps on
 * img_context to openFilterMenu. This adds to whatever the base activity binding sets up. The
 * one-argument constructor uses the window's decor view as the root to search. unbind clears this
 * class's fields and listener before handing over to the base unbind.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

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

public class NoticeForParentSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeForParentSelectActivity target;

  private View imgContextView;

  @UiThread
  public NoticeForParentSelectActivity_ViewBinding(NoticeForParentSelectActivity target) {
    // The decor view holds the activity's whole view tree, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeForParentSelectActivity_ViewBinding(final NoticeForParentSelectActivity target,
      View source) {
    // The base binding runs first, so its fields are bound before the fields of this screen.
    super(target, source);

    this.target = target;

    View view;
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openFilterMenu'");
    imgContextView = view;
    // Debouncing keeps a double tap from opening two filter sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilterMenu();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeForParentSelectActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;
    target.swiper = null;

    imgContextView.setOnClickListener(null);
    imgContextView = null;

    // The base class is unbound last, after this screen has dropped its own references.
    super.unbind();
  }
}
