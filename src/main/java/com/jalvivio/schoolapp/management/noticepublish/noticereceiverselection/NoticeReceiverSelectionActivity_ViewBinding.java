/*
 * Connects the activity's fields to views found under a root view and routes clicks on the
 * continue view to forward() through a debouncing listener. The constructor must run before any
 * bound field is used. unbind() reverses both the field assignments and the click listener and may
 * be called only once.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomSpinnerWithLabel;

public class NoticeReceiverSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeReceiverSelectionActivity target;

  private View view2131231653;

  @UiThread
  public NoticeReceiverSelectionActivity_ViewBinding(NoticeReceiverSelectionActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeReceiverSelectionActivity_ViewBinding(final NoticeReceiverSelectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.createNoticetxt = Utils.findRequiredViewAsType(source, R.id.createNoticetxt, "field 'createNoticetxt'", TextView.class);
    target.spinner_audience = Utils.findRequiredViewAsType(source, R.id.spinner_audience, "field 'spinner_audience'", CustomSpinnerWithLabel.class);
    target.spinner_class = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinner_class'", CustomSpinnerWithLabel.class);
    // The continue view is looked up once and serves both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'forward'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    // Keeping this reference lets unbind detach the click listener after the activity's fields are
    // nulled.
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward();
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", RelativeLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeReceiverSelectionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createNoticetxt = null;
    target.spinner_audience = null;
    target.spinner_class = null;
    target.tv_continue = null;
    target.tv_detail = null;
    target.appbar_layout = null;
    target.img_back = null;

    // The listener holds the final target reference, so removing it stops the view from reaching
    // the activity after unbinding.
    view2131231653.setOnClickListener(null);
    view2131231653 = null;

    super.unbind();
  }
}
