/*
 * Sets each view field of a ChildSelectionView from the row's source view by id, failing at once
 * with the quoted field name when an id is missing or the view has another type. unbind nulls the
 * same six fields and may run only once.
 */
package com.jalvivio.schoolapp.childselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a ChildSelectionView's fields to views found under the source view, and clears them
 * again on unbind.
 */
public class ChildSelectionView_ViewBinding implements Unbinder {
  private ChildSelectionView target;

  @UiThread
  public ChildSelectionView_ViewBinding(ChildSelectionView target, View source) {
    this.target = target;

    // These ids must exist in the layout the row is inflated from, such as row_child_selection in
    // ChildSelectionAdapter.
    target.img_child = Utils.findRequiredViewAsType(source, R.id.img_child, "field 'img_child'", CircleImageView.class);
    target.tv_childname = Utils.findRequiredViewAsType(source, R.id.tv_childname, "field 'tv_childname'", TextView.class);
    target.tv_child_class = Utils.findRequiredViewAsType(source, R.id.tv_child_class, "field 'tv_child_class'", TextView.class);
    target.tv_child_roll = Utils.findRequiredViewAsType(source, R.id.tv_child_roll, "field 'tv_child_roll'", TextView.class);
    target.img_selected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'img_selected'", ImageView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildSelectionView target = this.target;
    // A second unbind throws rather than passing silently, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding holds no reference to the row once unbound.
    this.target = null;

    target.img_child = null;
    target.tv_childname = null;
    target.tv_child_class = null;
    target.tv_child_roll = null;
    target.img_selected = null;
    target.background = null;
  }
}
