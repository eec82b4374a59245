/*
 * Connects a CheckHomeworkOptions instance to its inflated layout. The constructor looks up the
 * four caption TextViews into the target's fields and puts click listeners on the two row layouts,
 * which call selectAll and unSelectAll. unbind undoes all of this once: it clears the fields and
 * listeners and throws if called a second time.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.options;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class CheckHomeworkOptions_ViewBinding implements Unbinder {
  private CheckHomeworkOptions target;

  /**
   * Row whose click runs selectAll; kept so unbind can detach its listener.
   */
  private View view2131231249;

  /**
   * Row whose click runs unSelectAll; kept for the same reason.
   */
  private View view2131231263;

  @UiThread
  public CheckHomeworkOptions_ViewBinding(final CheckHomeworkOptions target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout or the view has another type.
    // The string names the field in that failure.
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    target.tv_select_all_caption = Utils.findRequiredViewAsType(source, R.id.tv_select_all_caption, "field 'tv_select_all_caption'", TextView.class);
    target.tv_unselect_all = Utils.findRequiredViewAsType(source, R.id.tv_unselect_all, "field 'tv_unselect_all'", TextView.class);
    target.tv_unselect_all_caption = Utils.findRequiredViewAsType(source, R.id.tv_unselect_all_caption, "field 'tv_unselect_all_caption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'selectAll'");
    view2131231249 = view;
    // DebouncingOnClickListener ignores a click arriving while an earlier one is still being
    // handled, so a quick double tap calls selectAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unselect_all, "method 'unSelectAll'");
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unSelectAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHomeworkOptions target = this.target;
    // The field is read into a local and then nulled, so a second unbind fails at once instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_all = null;
    target.tv_select_all_caption = null;
    target.tv_unselect_all = null;
    target.tv_unselect_all_caption = null;

    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
  }
}
