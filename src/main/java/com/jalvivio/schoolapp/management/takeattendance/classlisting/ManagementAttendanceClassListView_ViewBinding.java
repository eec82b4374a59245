/*
 * Fills the four view fields of a ManagementAttendanceClassListView from the row's root view by
 * id, and nulls them on unbind. A missing id or a wrong view type makes the lookup throw with the
 * field's name in the message.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ManagementAttendanceClassListView_ViewBinding implements Unbinder {
  private ManagementAttendanceClassListView target;

  @UiThread
  public ManagementAttendanceClassListView_ViewBinding(ManagementAttendanceClassListView target,
      View source) {
    // target is kept so unbind can clear the same holder later.
    this.target = target;

    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.card_status = Utils.findRequiredViewAsType(source, R.id.card_status, "field 'card_status'", CardView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceClassListView target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classname = null;
    target.tv_status = null;
    target.card_status = null;
    target.img_status = null;
  }
}
