/*
 * Binds three child views of a saved-organisation row (address text, school name text and a
 * circular image) into fields of a SavedOrgView, finding each by resource id inside the given
 * source view. Each lookup is required, so a missing view fails while the binding is being built.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavedOrgView_ViewBinding implements Unbinder {
  private SavedOrgView target;

  @UiThread
  public SavedOrgView_ViewBinding(SavedOrgView target, View source) {
    this.target = target;

    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.img_org = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'img_org'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedOrgView target = this.target;
    // Unbinding is one-shot: the first call nulls target, so any later call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_school_name = null;
    target.img_org = null;
  }
}
