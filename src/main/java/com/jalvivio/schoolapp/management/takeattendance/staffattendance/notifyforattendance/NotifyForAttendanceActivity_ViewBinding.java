/*
 * Connects `NotifyForAttendanceActivity` to its layout. It finds the grid, the empty-state view,
 * the counter card and text, and the send button, and routes button clicks to `sendNotification`.
 * It extends the base activity's binding, so the base fields are bound first and released last.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

public class NotifyForAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotifyForAttendanceActivity target;

  private View sendNotificationView;

  @UiThread
  public NotifyForAttendanceActivity_ViewBinding(NotifyForAttendanceActivity target) {
    // This constructor uses the window's decor view as the root, which holds the whole content the
    // activity has set, so it can only work after the activity has inflated its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyForAttendanceActivity_ViewBinding(final NotifyForAttendanceActivity target,
      View source) {
    // The base binding runs first so that fields declared in `BaseActivity` are filled before this
    // class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.card_counter = Utils.findRequiredViewAsType(source, R.id.card_counter, "field 'card_counter'", CardView.class);
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    // The send view is looked up once and used twice: it is cast into the field, and it also
    // receives the click listener. The description names both uses, so a missing id reports both
    // of them.
    view = Utils.findRequiredView(source, R.id.tv_send_notification, "field 'tv_send_notification' and method 'sendNotification'");
    target.tv_send_notification = Utils.castView(view, R.id.tv_send_notification, "field 'tv_send_notification'", TextView.class);
    sendNotificationView = view;
    // The debounced listener stops a quick double tap from calling `sendNotification` twice, which
    // would open a second progress dialog and send a second reminder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendNotification();
      }
    });
  }

  @Override
  public void unbind() {
    NotifyForAttendanceActivity target = this.target;
    // A second `unbind` throws instead of silently touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;
    target.card_counter = null;
    target.tv_counter = null;
    target.tv_send_notification = null;

    // The listener is removed because it captures the activity; otherwise the view would still
    // reference the activity after unbinding.
    sendNotificationView.setOnClickListener(null);
    sendNotificationView = null;

    // The base binding is released last, the reverse of the order used when binding.
    super.unbind();
  }
}
