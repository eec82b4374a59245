/*
 * A debounced click listener that calls goBack on the NoticeActivity it was given, and also keeps
 * the binding passed with it.
 */
package com.jalvivio.schoolapp.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final NoticeActivity_ViewBinding binding;
  final NoticeActivity target;

  BackClickListener(NoticeActivity_ViewBinding binding, NoticeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.goBack();
  }
}
