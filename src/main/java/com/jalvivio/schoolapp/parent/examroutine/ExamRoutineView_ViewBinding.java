/*
 * Looks up the date, time, subject and colour band views of one exam row by id and assigns them to
 * the holder's fields. unbind nulls them and throws on a second call.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ExamRoutineView_ViewBinding implements Unbinder {
  private ExamRoutineView target;

  @UiThread
  public ExamRoutineView_ViewBinding(ExamRoutineView target, View source) {
    this.target = target;

    target.tv_exam_date = Utils.findRequiredViewAsType(source, R.id.tv_exam_date, "field 'tv_exam_date'", TextView.class);
    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    // color_band is fetched untyped, since it is used only as a plain View for its background.
    target.color_band = Utils.findRequiredView(source, R.id.color_band, "field 'color_band'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRoutineView target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exam_date = null;
    target.tv_exam_time = null;
    target.tv_subjectname = null;
    target.color_band = null;
  }
}
