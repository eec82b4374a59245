/*
 * Binds and releases the views of a ClassRoutineSubjectView. The constructor finds each view in
 * the row by id and stores it on the holder. The two labels and the card are also type-checked,
 * while the three plain views are taken as any View. unbind clears all seven fields.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassRoutineSubjectView_ViewBinding implements Unbinder {
  private ClassRoutineSubjectView target;

  @UiThread
  public ClassRoutineSubjectView_ViewBinding(ClassRoutineSubjectView target, View source) {
    this.target = target;

    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    // The teacher label is looked up under tv_class_name, so the layout must provide a TextView
    // with that id.
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_teachername'", TextView.class);
    target.card_content = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'card_content'", CardView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    // These three fields are declared as plain View, so no type check is needed for them.
    target.top_margin = Utils.findRequiredView(source, R.id.top_margin, "field 'top_margin'");
    target.bottom_margin = Utils.findRequiredView(source, R.id.bottom_margin, "field 'bottom_margin'");
    target.active_class = Utils.findRequiredView(source, R.id.active_class, "field 'active_class'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineSubjectView target = this.target;
    // Clearing the target first means a repeated unbind throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_teachername = null;
    target.card_content = null;
    target.tv_start_time = null;
    target.top_margin = null;
    target.bottom_margin = null;
    target.active_class = null;
  }
}
