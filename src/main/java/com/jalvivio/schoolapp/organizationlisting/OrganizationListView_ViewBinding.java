/*
 * Sets an OrganizationListView's logo, name and address views from its row view and nulls them on
 * unbind. The binding must be created after the row is inflated. Unbinding a second time throws.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a OrganizationListView's fields to views found under the source view, and clears them
 * again on unbind.
 */
public class OrganizationListView_ViewBinding implements Unbinder {
  private OrganizationListView target;

  @UiThread
  public OrganizationListView_ViewBinding(OrganizationListView target, View source) {
    this.target = target;

    // The logo view must be a CircleImageView in the layout, or this lookup throws and names the
    // quoted field.
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above stops a repeated unbind.
    this.target = null;

    target.img_school_logo = null;
    target.tv_org_name = null;
    target.tv_address = null;
  }
}
