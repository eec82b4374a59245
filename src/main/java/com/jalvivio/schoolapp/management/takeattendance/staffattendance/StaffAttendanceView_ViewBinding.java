/*
 * Finds each view that `StaffAttendanceView` declares in the inflated row and assigns it to the
 * holder's fields, which is why those fields cannot be private. `unbind` sets the same fields back
 * to null, and the binding can be used only once.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffAttendanceView_ViewBinding implements Unbinder {
  private StaffAttendanceView target;

  @UiThread
  public StaffAttendanceView_ViewBinding(StaffAttendanceView target, View source) {
    // The target is kept so that `unbind` knows which holder's fields to clear; a null value marks
    // that binding has already been cleared.
    this.target = target;

    // Each lookup throws if the id is missing from the layout, or if the view has a different
    // class. The string names the field in that error, so a layout mismatch fails at bind time and
    // not later as a null field.
    target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", CircleImageView.class);
    target.tv_staffname = Utils.findRequiredViewAsType(source, R.id.tv_staffname, "field 'tv_staffname'", TextView.class);
    target.cb_checkin = Utils.findRequiredViewAsType(source, R.id.cb_checkin, "field 'cb_checkin'", CheckBox.class);
    target.tv_intime = Utils.findRequiredViewAsType(source, R.id.tv_intime, "field 'tv_intime'", TextView.class);
    target.cb_checkout = Utils.findRequiredViewAsType(source, R.id.cb_checkout, "field 'cb_checkout'", CheckBox.class);
    target.tv_outtime = Utils.findRequiredViewAsType(source, R.id.tv_outtime, "field 'tv_outtime'", TextView.class);
    target.card_item = Utils.findRequiredViewAsType(source, R.id.card_item, "field 'card_item'", CardView.class);
    target.layout_out = Utils.findRequiredViewAsType(source, R.id.layout_out, "field 'layout_out'", LinearLayout.class);
    target.layout_in = Utils.findRequiredViewAsType(source, R.id.layout_in, "field 'layout_in'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets `this.target` be cleared first while the old holder's fields are still
    // being reset.
    StaffAttendanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the views so the holder does not keep the row's view
    // tree after unbinding.
    target.img_staff = null;
    target.tv_staffname = null;
    target.cb_checkin = null;
    target.tv_intime = null;
    target.cb_checkout = null;
    target.tv_outtime = null;
    target.card_item = null;
    target.layout_out = null;
    target.layout_in = null;
  }
}
