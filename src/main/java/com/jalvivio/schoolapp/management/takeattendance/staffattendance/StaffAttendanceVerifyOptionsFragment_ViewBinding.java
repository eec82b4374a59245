/*
 * Connects the two option views in the staff attendance verify-options fragment's layout to that
 * fragment's `verifyCheckins` and `verifyCheckouts` methods through debounced click listeners. It
 * also keeps both views so that `unbind` can detach the listeners later.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class StaffAttendanceVerifyOptionsFragment_ViewBinding implements Unbinder {
  private StaffAttendanceVerifyOptionsFragment target;

  /**
   * Kept only so that `unbind` can remove the listener; the fragment itself gets no reference to
   * this view.
   */
  private View checkinsView;

  private View checkoutsView;

  @UiThread
  public StaffAttendanceVerifyOptionsFragment_ViewBinding(
      final StaffAttendanceVerifyOptionsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.v_checkins, "method 'verifyCheckins'");
    checkinsView = view;
    // `DebouncingOnClickListener` ignores a second tap that arrives before the first click has
    // finished posting, so a double tap cannot start verification twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCheckins();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_checkouts, "method 'verifyCheckouts'");
    checkoutsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCheckouts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second `unbind` call fails fast instead of dereferencing the views that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes that capture `target`, so the views no
    // longer hold the fragment.
    checkinsView.setOnClickListener(null);
    checkinsView = null;
    checkoutsView.setOnClickListener(null);
    checkoutsView = null;
  }
}
