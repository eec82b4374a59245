/*
 * Routes a tap to the teacher landing activity's openSettings method. ButterKnife's debouncing
 * base class filters out quick repeated clicks before doClick is reached.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenSettingsListener extends DebouncingOnClickListener {
  final TeacherLandingActivity_ViewBinding binding;

  final TeacherLandingActivity target;

  OpenSettingsListener(TeacherLandingActivity_ViewBinding binding, TeacherLandingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.openSettings();
  }
}
