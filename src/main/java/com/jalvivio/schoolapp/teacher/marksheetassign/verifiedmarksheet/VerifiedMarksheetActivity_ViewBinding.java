/*
 * Wires the marks report screen's layout to its fields and its back arrow to close, after the
 * superclass constructor sets up the base screen's own bindings. The one-argument constructor
 * binds against the window's decor view, so every id must be found in the whole inflated window.
 * unbind clears this screen's fields and listener first, then lets the superclass clear its own,
 * and throws if called twice.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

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

public class VerifiedMarksheetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerifiedMarksheetActivity target;

  private View closeView;

  @UiThread
  public VerifiedMarksheetActivity_ViewBinding(VerifiedMarksheetActivity target) {
    // Uses the window's decor view as the search root, so it must run after the layout has been
    // set as the content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedMarksheetActivity_ViewBinding(final VerifiedMarksheetActivity target, View source) {
    // The superclass binds first, so its fields are ready before this screen's fields are set.
    super(target, source);

    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_tfm = Utils.findRequiredViewAsType(source, R.id.tv_tfm, "field 'tv_tfm'", TextView.class);
    target.tv_tpm = Utils.findRequiredViewAsType(source, R.id.tv_tpm, "field 'tv_tpm'", TextView.class);
    target.tv_pfm = Utils.findRequiredViewAsType(source, R.id.tv_pfm, "field 'tv_pfm'", TextView.class);
    target.tv_ppm = Utils.findRequiredViewAsType(source, R.id.tv_ppm, "field 'tv_ppm'", TextView.class);
    // The back arrow has no field. closeView keeps it only so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_img_back, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedMarksheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.tv_subjectname = null;
    target.recyclerview = null;
    target.swiper = null;
    target.error_view = null;
    target.loader = null;
    target.tv_tfm = null;
    target.tv_tpm = null;
    target.tv_pfm = null;
    target.tv_ppm = null;

    closeView.setOnClickListener(null);
    closeView = null;

    // Called last, so this class's cleanup runs before the base bindings are released.
    super.unbind();
  }
}
