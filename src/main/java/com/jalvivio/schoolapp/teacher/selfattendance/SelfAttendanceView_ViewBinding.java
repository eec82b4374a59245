/*
 * ButterKnife-style binding that fills the view fields of one SelfAttendanceView from its row view
 * by id and clears them again in unbind. Every lookup is required, so the constructor must get an
 * inflated row that holds all eleven ids, and unbind may be called only once.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Binds one self attendance row's views by id.
 */
public class SelfAttendanceView_ViewBinding implements Unbinder {
  private SelfAttendanceView target;

  @UiThread
  public SelfAttendanceView_ViewBinding(SelfAttendanceView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, if the id is missing
    // or the view has a different type.
    target.tv_time_difference = Utils.findRequiredViewAsType(source, R.id.tv_time_difference, "field 'tv_time_difference'", TextView.class);
    target.tv_day_of_week = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tv_day_of_week'", TextView.class);
    target.tv_nepali_date = Utils.findRequiredViewAsType(source, R.id.tv_nepali_date, "field 'tv_nepali_date'", TextView.class);
    target.tv_checked_in_time = Utils.findRequiredViewAsType(source, R.id.tv_checked_in_time, "field 'tv_checked_in_time'", TextView.class);
    target.tv_checked_out_time = Utils.findRequiredViewAsType(source, R.id.tv_checked_out_time, "field 'tv_checked_out_time'", TextView.class);
    target.img_verified_checkin = Utils.findRequiredViewAsType(source, R.id.img_verified_checkin, "field 'img_verified_checkin'", ImageView.class);
    target.img_verified_checkout = Utils.findRequiredViewAsType(source, R.id.img_verified_checkout, "field 'img_verified_checkout'", ImageView.class);
    target.card_indicator = Utils.findRequiredViewAsType(source, R.id.card_indicator, "field 'card_indicator'", CardView.class);
    // Both margin views are bound as plain View, so no cast is made and any view type fits.
    target.bottom_margin = Utils.findRequiredView(source, R.id.bottom_margin, "field 'bottom_margin'");
    target.top_margin = Utils.findRequiredView(source, R.id.top_margin, "field 'top_margin'");
    target.card_time_difference = Utils.findRequiredViewAsType(source, R.id.card_time_difference, "field 'card_time_difference'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfAttendanceView target = this.target;
    // target also serves as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer references the row's views once unbind has
    // run.
    target.tv_time_difference = null;
    target.tv_day_of_week = null;
    target.tv_nepali_date = null;
    target.tv_checked_in_time = null;
    target.tv_checked_out_time = null;
    target.img_verified_checkin = null;
    target.img_verified_checkout = null;
    target.card_indicator = null;
    target.bottom_margin = null;
    target.top_margin = null;
    target.card_time_difference = null;
  }
}
