/*
 * Connects SettingActivity1's views to its layout: it finds the recycler view and the back image
 * by id, assigns them to the activity's fields, and wires the back image's click to onBackPressed.
 * unbind reverses this by clearing the fields and the click listener, and it may run only once.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SettingActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity1 target;

  private View view2131231081;

  @UiThread
  public SettingActivity1_ViewBinding(SettingActivity1 target) {
    // Searches for the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity1_ViewBinding(final SettingActivity1 target, View source) {
    super(target, source);

    this.target = target;

    target.settingRecyclerView = Utils.findRequiredViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onBackPressed'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    // Kept so unbind can remove the listener from the same view.
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity1 target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingRecyclerView = null;
    target.img_back = null;

    view2131231081.setOnClickListener(null);
    view2131231081 = null;

    super.unbind();
  }
}
