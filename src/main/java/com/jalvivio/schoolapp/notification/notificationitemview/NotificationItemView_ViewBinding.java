/*
 * Sets a NotificationItemView's type icon, type text and message text from its row view, and nulls
 * them on unbind. The binding must be created after the row is inflated. Unbinding a second time
 * throws.
 */
package com.jalvivio.schoolapp.notification.notificationitemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Binds a NotificationItemView's fields to views found under the source view, and clears them
 * again on unbind.
 */
public class NotificationItemView_ViewBinding implements Unbinder {
  private NotificationItemView target;

  @UiThread
  public NotificationItemView_ViewBinding(NotificationItemView target, View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is missing or the view has another class.
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_notification_message = Utils.findRequiredViewAsType(source, R.id.tv_notification_message, "field 'tv_notification_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the guard above trips on any later call.
    this.target = null;

    target.img_type = null;
    target.tv_type = null;
    target.tv_notification_message = null;
  }
}
