/*
 * Connects SetDefaultExam to its layout. The two-argument constructor looks up the RecyclerView
 * and the save TextView by id and attaches debounced click listeners that call save and
 * onBackPressed; the one-argument form binds against the window's decor view. unbind reverses this
 * by nulling the activity's view fields and detaching both listeners, and it may be called only
 * once.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SetDefaultExam_ViewBinding extends BaseActivity_ViewBinding {
  private SetDefaultExam target;

  private View viewSave;

  private View viewBack;

  @UiThread
  public SetDefaultExam_ViewBinding(SetDefaultExam target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDefaultExam_ViewBinding(final SetDefaultExam target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout or has the wrong type,
    // and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.defaultexamrecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SetDefaultExam target = this.target;
    // A second unbind fails here instead of touching listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_save = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
