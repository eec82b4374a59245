/*
 * Binds the listing activity's five view fields from a source view and wires a click on the search
 * image, through a debouncing listener, to searchQuery. The one-argument constructor uses the
 * window's decor view as the source. On unbind every field is cleared and the click listener
 * detached, and then the base class unbinds its own views.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class OrganizationListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrganizationListingActivity target;

  /**
   * Holds the search image so that unbind can still remove its click listener after the target
   * fields are cleared.
   */
  private View view2131231136;

  @UiThread
  public OrganizationListingActivity_ViewBinding(OrganizationListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationListingActivity_ViewBinding(final OrganizationListingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'searchQuery'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    view2131231136 = view;
    // The listener calls through the final target parameter, not the field, and unbind removes it
    // so that no click reaches an unbound activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchQuery();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrganizationListingActivity target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.img_search = null;
    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;

    view2131231136.setOnClickListener(null);
    view2131231136 = null;

    super.unbind();
  }
}
