/*
 * Wires AttendanceDetailActivity's eleven view fields and its close button to a layout, then
 * undoes that wiring. The super constructor runs first, then each view is found by id with a
 * required lookup that throws if the view is absent or of the wrong type. unbind clears the fields
 * and the click listener before handing back to the base unbind.
 */
package com.jalvivio.schoolapp.teacher.attendance.daydetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class AttendanceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceDetailActivity target;

  private View view2131231091;

  @UiThread
  public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target) {
    // Used when binding the activity itself: its window's decor view is the root searched for
    // every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceDetailActivity_ViewBinding(final AttendanceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.weekday = Utils.findRequiredViewAsType(source, R.id.weekday, "field 'weekday'", TextView.class);
    target.day_nepali_date = Utils.findRequiredViewAsType(source, R.id.day_nepali_date, "field 'day_nepali_date'", TextView.class);
    target.monthandyearbs = Utils.findRequiredViewAsType(source, R.id.monthandyearbs, "field 'monthandyearbs'", TextView.class);
    target.day_english_date = Utils.findRequiredViewAsType(source, R.id.day_english_date, "field 'day_english_date'", TextView.class);
    // The field monthyearad is bound to the view with id monthandyearad; the two names differ.
    target.monthyearad = Utils.findRequiredViewAsType(source, R.id.monthandyearad, "field 'monthyearad'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.checkin_time = Utils.findRequiredViewAsType(source, R.id.checkin_time, "field 'checkin_time'", TextView.class);
    target.checkout_time = Utils.findRequiredViewAsType(source, R.id.checkout_time, "field 'checkout_time'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.card_status = Utils.findRequiredViewAsType(source, R.id.card_status, "field 'card_status'", CardView.class);
    target.tv_time_difference = Utils.findRequiredViewAsType(source, R.id.tv_time_difference, "field 'tv_time_difference'", TextView.class);
    // The close view is kept in view2131231091 so unbind can remove its listener later.
    view2131231091 = Utils.findRequiredView(source, R.id.img_close, "method 'closeDialog'");
    // A debouncing listener drops rapid repeat taps, so closeDialog is not triggered twice in
    // quick succession.
    view2131231091.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.weekday = null;
    target.day_nepali_date = null;
    target.monthandyearbs = null;
    target.day_english_date = null;
    target.monthyearad = null;
    target.statusText = null;
    target.checkin_time = null;
    target.checkout_time = null;
    target.img_status = null;
    target.card_status = null;
    target.tv_time_difference = null;

    // Detaching the listener stops a tap after unbind from calling closeDialog on the released
    // activity.
    view2131231091.setOnClickListener(null);
    view2131231091 = null;

    // The base unbind runs last, after this class's own fields are released.
    super.unbind();
  }
}
