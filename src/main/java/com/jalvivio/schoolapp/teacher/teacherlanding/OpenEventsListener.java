/*
 * Click handler that forwards a tap to the landing activity's openEvents method. ButterKnife's
 * DebouncingOnClickListener base class drops rapid repeat clicks before doClick runs.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenEventsListener extends DebouncingOnClickListener {
  final TeacherLandingActivity_ViewBinding binding;

  final TeacherLandingActivity target;

  OpenEventsListener(TeacherLandingActivity_ViewBinding binding, TeacherLandingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.openEvents();
  }
}
