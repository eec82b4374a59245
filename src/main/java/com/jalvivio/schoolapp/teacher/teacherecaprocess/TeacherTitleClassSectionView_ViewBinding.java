/*
 * Connects a row holder's two label fields to the views with ids tv_title and tv_class_section,
 * and clears them again in unbind.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TeacherTitleClassSectionView_ViewBinding implements Unbinder {
  private TeacherTitleClassSectionView target;

  @UiThread
  public TeacherTitleClassSectionView_ViewBinding(TeacherTitleClassSectionView target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTitleClassSectionView target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_class_section = null;
  }
}
