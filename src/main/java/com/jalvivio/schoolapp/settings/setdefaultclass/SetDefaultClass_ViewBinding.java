/*
 * Connects SetDefaultClass's layout views to its fields and click handlers, and unbind undoes
 * every link so the views are not held after the activity is done.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SetDefaultClass_ViewBinding extends BaseActivity_ViewBinding {
  private SetDefaultClass target;

  private View view2131231782;

  private View view2131231082;

  @UiThread
  public SetDefaultClass_ViewBinding(SetDefaultClass target) {
    // Uses the window's decor view as the root for finding the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDefaultClass_ViewBinding(final SetDefaultClass target, View source) {
    // The base binding runs first, so its views are bound before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    target.defaultclassrecyclerView = Utils.findRequiredViewAsType(source, R.id.defaultclassrecyclerView, "field 'defaultclassrecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131231782 = view;
    // The debouncing listener drops a repeat click that comes in quick succession, so save runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // The back image has no field; only its view is kept, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'onBackPressed'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SetDefaultClass target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultclassrecyclerView = null;
    target.tv_save = null;

    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;

    // The base bindings are released last, after this class clears its own.
    super.unbind();
  }
}
