/*
 * Assigns the notify cell's photo, name, status icon and card views from the inflated row to
 * `NotifyForAttendanceView`'s fields. Each lookup throws if the id is missing or the view has a
 * different class, and `unbind` clears the fields, throwing if it is called a second time.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotifyForAttendanceView_ViewBinding implements Unbinder {
  private NotifyForAttendanceView target;

  @UiThread
  public NotifyForAttendanceView_ViewBinding(NotifyForAttendanceView target, View source) {
    this.target = target;

    // The field name in each description string is only used in the exception message if the
    // lookup fails.
    target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", CircleImageView.class);
    target.tv_staffname = Utils.findRequiredViewAsType(source, R.id.tv_staffname, "field 'tv_staffname'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.card_item = Utils.findRequiredViewAsType(source, R.id.card_item, "field 'card_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyForAttendanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated call hits the check above instead of running
    // again.
    this.target = null;

    target.img_staff = null;
    target.tv_staffname = null;
    target.img_status = null;
    target.card_item = null;
  }
}
