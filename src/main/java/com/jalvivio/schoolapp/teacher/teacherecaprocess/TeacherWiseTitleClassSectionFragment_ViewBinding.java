/*
 * Connects the list screen's four view fields to their layout views by id and routes taps on
 * tv_previous to goBack; unbind reverses both.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

public class TeacherWiseTitleClassSectionFragment_ViewBinding implements Unbinder {
  private TeacherWiseTitleClassSectionFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View tvPreviousView;

  @UiThread
  public TeacherWiseTitleClassSectionFragment_ViewBinding(final TeacherWiseTitleClassSectionFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // A missing tv_previous fails here, as do missing or wrongly typed field views above.
    View view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
    tvPreviousView = view;
    // The debouncing listener filters rapid repeated taps, so a quick burst calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherWiseTitleClassSectionFragment target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.progress = null;
    target.error_view = null;

    // Removing the listener stops a later tap from calling goBack on a fragment whose views were
    // cleared.
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}
