/*
 * Connects FeedbackActivity's views and click handlers to its layout, and later disconnects them.
 * The constructor finds the spinner and the text box by id and stores them in the activity's
 * fields. It then sets click listeners on the send and back views that call sendFeedback and
 * goBack, and keeps both views so unbind can remove those listeners. unbind clears every reference
 * it set and may run only once per binding.
 */
package com.jalvivio.schoolapp.feedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View view2131230811;

  private View view2131231081;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sp_topics = Utils.findRequiredViewAsType(source, R.id.sp_topics, "field 'sp_topics'", Spinner.class);
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'sendFeedback'");
    view2131230811 = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps calls sendFeedback
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'goBack'");
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call finds target null and throws, instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_topics = null;
    target.et_feedback = null;

    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;

    super.unbind();
  }
}
