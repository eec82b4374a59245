/*
 * Connects ChildSelectionActivity's fields to its layout views and attaches click handlers: the OK
 * button calls selectChild and the back arrow calls closeActivity. Each lookup requires the view
 * to exist with the expected type. The two views that have listeners are kept in fields so that
 * unbind can detach them after clearing the activity's references. unbind throws if it is run a
 * second time.
 */
package com.jalvivio.schoolapp.childselection;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ChildSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChildSelectionActivity target;

  private View view2131230805;

  private View view2131231548;

  @UiThread
  public ChildSelectionActivity_ViewBinding(ChildSelectionActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildSelectionActivity_ViewBinding(final ChildSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    // One lookup both fills btn_ok and supplies the view for its click listener, so the field and
    // the handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'selectChild'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131230805 = view;
    // Debouncing ignores a second tap that arrives before its reset runs on the main thread, so a
    // fast double tap on OK is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectChild();
      }
    });
    target.tv_select_option = Utils.findRequiredViewAsType(source, R.id.tv_select_option, "field 'tv_select_option'", TextView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    // Same pattern for the back arrow: the field is filled and its clicks go to closeActivity.
    view = Utils.findRequiredView(source, R.id.take_me_back, "field 'take_me_back' and method 'closeActivity'");
    target.take_me_back = Utils.castView(view, R.id.take_me_back, "field 'take_me_back'", ImageView.class);
    view2131231548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ChildSelectionActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.btn_ok = null;
    target.tv_select_option = null;
    target.tv_titles = null;
    target.take_me_back = null;

    // Both listeners are removed so the views no longer call into the activity once the bindings
    // are gone.
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131231548.setOnClickListener(null);
    view2131231548 = null;

    // The parent binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
