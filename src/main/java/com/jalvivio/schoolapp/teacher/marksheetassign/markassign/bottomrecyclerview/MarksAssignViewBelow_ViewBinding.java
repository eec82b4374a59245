/*
 * Fills the seven view fields of a MarksAssignViewBelow from its row view, each by id and expected
 * class, and sets the same seven to null on unbind. Unlike the activity bindings, it has no base
 * binding to delegate to and implements Unbinder directly.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.bottomrecyclerview;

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

/**
 * Binds the views of one student in the strip below the marks pages. unbind clears them.
 */
public class MarksAssignViewBelow_ViewBinding implements Unbinder {
  private MarksAssignViewBelow target;

  @UiThread
  public MarksAssignViewBelow_ViewBinding(MarksAssignViewBelow target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws at construction, so row_marks_assign_below must
    // contain all seven views.
    target.card_image_bg = Utils.findRequiredViewAsType(source, R.id.card_image_bg, "field 'card_image_bg'", CardView.class);
    // The field img_stu_below is bound to the id img_student_below. Field name and id differ here,
    // so a layout rename must follow the id.
    target.img_stu_below = Utils.findRequiredViewAsType(source, R.id.img_student_below, "field 'img_stu_below'", CircleImageView.class);
    target.stu_roll_below = Utils.findRequiredViewAsType(source, R.id.stu_roll_below, "field 'stu_roll_below'", TextView.class);
    target.card_selected = Utils.findRequiredViewAsType(source, R.id.card_selected, "field 'card_selected'", CardView.class);
    target.tv_studentname = Utils.findRequiredViewAsType(source, R.id.tv_studentname, "field 'tv_studentname'", TextView.class);
    target.img_attendance_status = Utils.findRequiredViewAsType(source, R.id.img_attendance_status, "field 'img_attendance_status'", ImageView.class);
    target.img_seen = Utils.findRequiredViewAsType(source, R.id.img_seen, "field 'img_seen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksAssignViewBelow target = this.target;
    // Throws if unbind is called twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_image_bg = null;
    target.img_stu_below = null;
    target.stu_roll_below = null;
    target.card_selected = null;
    target.tv_studentname = null;
    target.img_attendance_status = null;
    target.img_seen = null;
  }
}
