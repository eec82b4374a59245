/*
 * Binds AttendanceView's caldate and card_bg fields to the tv_calendar_date and card_bg views of a
 * cell and clears them in unbind. A missing or mistyped view makes the constructor throw.
 */
package com.jalvivio.schoolapp.teacher.attendance.viewtypes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class AttendanceView_ViewBinding implements Unbinder {
  private AttendanceView target;

  @UiThread
  public AttendanceView_ViewBinding(AttendanceView target, View source) {
    this.target = target;

    target.caldate = Utils.findRequiredViewAsType(source, R.id.tv_calendar_date, "field 'caldate'", TextView.class);
    target.card_bg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'card_bg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceView target = this.target;
    // A second unbind throws here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caldate = null;
    target.card_bg = null;
  }
}
