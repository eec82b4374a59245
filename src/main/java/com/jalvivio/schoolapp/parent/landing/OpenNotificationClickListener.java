/*
 * Debounced click listener that forwards each click to the activity's openNotification, which
 * opens the notification screen; it keeps the binding and activity it was built with.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenNotificationClickListener extends DebouncingOnClickListener {
  final ParentLandingActivity target;

  final ParentLandingActivity_ViewBinding binding;

  OpenNotificationClickListener(ParentLandingActivity_ViewBinding binding,
      ParentLandingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.openNotification();
  }
}
