/*
 * Butter Knife binder for TeacherLedgerFragment. The constructor finds each view by its id in the
 * given root and assigns it to the matching fragment field. A missing view or a view of the wrong
 * type makes the lookup fail, and the field name in the message identifies which one. unbind nulls
 * those same fields so the fragment stops holding the views.
 */
package com.jalvivio.schoolapp.teacher.teacherledger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherLedgerFragment_ViewBinding implements Unbinder {
  private TeacherLedgerFragment target;

  @UiThread
  public TeacherLedgerFragment_ViewBinding(TeacherLedgerFragment target, View source) {
    // The target is kept so that unbind can later clear the same fragment's fields.
    this.target = target;

    target.examinationSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.examinationSpinnerBlock, "field 'examinationSpinnerBlock'", LinearLayout.class);
    target.classSectionSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.classSectionSpinnerBlock, "field 'classSectionSpinnerBlock'", LinearLayout.class);
    target.selectClassSpinner = Utils.findRequiredViewAsType(source, R.id.selectClassSpinner, "field 'selectClassSpinner'", Spinner.class);
    // The id selectExaminationspinner is stored in the field sp_exams, so the id and field names
    // differ.
    target.sp_exams = Utils.findRequiredViewAsType(source, R.id.selectExaminationspinner, "field 'sp_exams'", Spinner.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.generateledgerbtn = Utils.findRequiredViewAsType(source, R.id.generateledgerbtn, "field 'generateledgerbtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLedgerFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examinationSpinnerBlock = null;
    target.classSectionSpinnerBlock = null;
    target.selectClassSpinner = null;
    target.sp_exams = null;
    target.loader = null;
    target.error_view = null;
    target.generateledgerbtn = null;
  }
}
