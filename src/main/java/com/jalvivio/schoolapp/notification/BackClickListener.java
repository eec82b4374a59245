/*
 * Debounced click handler that calls goBack on the notification activity it was created with,
 * keeping that activity and its view binding.
 */
package com.jalvivio.schoolapp.notification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final NotificationActivity_ViewBinding binding;
  final NotificationActivity target;

  BackClickListener(NotificationActivity_ViewBinding binding, NotificationActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.goBack();
  }
}
