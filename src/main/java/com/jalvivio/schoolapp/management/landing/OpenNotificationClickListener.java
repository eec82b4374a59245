/*
 * A debounced click listener that calls openNotification on the landing activity. It holds the
 * binding and the target passed at construction, and calls the target's method on each accepted
 * click.
 */
package com.jalvivio.schoolapp.management.landing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenNotificationClickListener extends DebouncingOnClickListener {
  final ManagementLandingActivity_ViewBinding binding;

  final ManagementLandingActivity target;

  OpenNotificationClickListener(ManagementLandingActivity_ViewBinding binding,
      ManagementLandingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.openNotification();
  }
}
