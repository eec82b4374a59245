/*
 * Debounced click handler that calls openNotification on the teacher landing activity. The
 * ButterKnife base listener drops rapid repeat taps, so a quick double tap does not trigger the
 * call twice.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenNotificationListener extends DebouncingOnClickListener {
  final TeacherLandingActivity_ViewBinding binding;

  final TeacherLandingActivity target;

  OpenNotificationListener(TeacherLandingActivity_ViewBinding binding,
      TeacherLandingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.openNotification();
  }
}
