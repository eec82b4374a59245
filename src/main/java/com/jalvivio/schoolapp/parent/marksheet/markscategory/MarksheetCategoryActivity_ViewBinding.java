/*
 * Extends the base activity binding, so the base class binds its own views through super first,
 * and this class then binds the two LinearLayouts that the grading screen fills. unbind clears
 * this class's fields before calling super.unbind.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksheetCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksheetCategoryActivity target;

  @UiThread
  public MarksheetCategoryActivity_ViewBinding(MarksheetCategoryActivity target) {
    // The one-argument constructor binds against the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksheetCategoryActivity_ViewBinding(MarksheetCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layout_grades = Utils.findRequiredViewAsType(source, R.id.layout_grades, "field 'layout_grades'", LinearLayout.class);
    target.layout_divisions = Utils.findRequiredViewAsType(source, R.id.layout_divisions, "field 'layout_divisions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarksheetCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_grades = null;
    target.layout_divisions = null;

    super.unbind();
  }
}
