/*
 * Connects CreateNewFeedbackFragment to its layout. The constructor looks up each required view in
 * source and stores it in the fragment's fields. It attaches click listeners to the two cards,
 * which call feedbackTeacher and feedbackSchool. The two card views are kept in fields so unbind
 * can later detach their listeners. unbind clears every field, and a second call fails.
 */
package com.jalvivio.schoolapp.rating.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class CreateNewFeedbackFragment_ViewBinding implements Unbinder {
  private CreateNewFeedbackFragment target;

  /**
   * Teacher card, kept only so unbind can remove its click listener.
   */
  private View view2131230846;

  /**
   * School card, kept for the same reason.
   */
  private View view2131230845;

  @UiThread
  public CreateNewFeedbackFragment_ViewBinding(final CreateNewFeedbackFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so layout and fields must stay in step. The quoted text names the field in that error.
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", LinearLayout.class);
    target.tv_feedback_school = Utils.findRequiredViewAsType(source, R.id.tv_feedback_school, "field 'tv_feedback_school'", TextView.class);
    target.tv_feedback_school_description = Utils.findRequiredViewAsType(source, R.id.tv_feedback_school_description, "field 'tv_feedback_school_description'", TextView.class);
    target.tv_feedback_teacher = Utils.findRequiredViewAsType(source, R.id.tv_feedback_teacher, "field 'tv_feedback_teacher'", TextView.class);
    target.tv_feedback_teacher_description = Utils.findRequiredViewAsType(source, R.id.tv_feedback_teacher_description, "field 'tv_feedback_teacher_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_feedback_teacher, "method 'feedbackTeacher'");
    view2131230846 = view;
    // The debouncing listener ignores repeat taps that arrive before its guard resets, so a quick
    // double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackTeacher();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_feedback_school, "method 'feedbackSchool'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackSchool();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewFeedbackFragment target = this.target;
    // target is nulled on the first call, so this guard makes a second unbind throw instead of
    // failing on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_container = null;
    target.tv_feedback_school = null;
    target.tv_feedback_school_description = null;
    target.tv_feedback_teacher = null;
    target.tv_feedback_teacher_description = null;

    // Listeners are detached before the references are dropped, so the cards no longer hold
    // listeners that capture the fragment.
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
  }
}
