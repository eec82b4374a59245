/*
 * Binds HomeworkReportActivity's annotated fields to views in its layout and routes taps on the
 * date field and the update button to openDatePicker and updateHomework. The constructor runs once
 * the layout is set; unbind reverses it by nulling every bound field and detaching both click
 * listeners, and can succeed only once.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

/**
 * Butter knife
 */
public class HomeworkReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeworkReportActivity target;

  /**
   * Kept so unbind can detach the date field's click listener.
   */
  private View view2131231006;

  private View view2131231839;

  @UiThread
  public HomeworkReportActivity_ViewBinding(HomeworkReportActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkReportActivity_ViewBinding(final HomeworkReportActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    // findRequiredView throws with the given description if the layout lacks this id, so the
    // layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'et_select_date' and method 'openDatePicker'");
    target.et_select_date = Utils.castView(view, R.id.et_select_date, "field 'et_select_date'", EditText.class);
    view2131231006 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled, so
    // a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    target.et_hw_detail = Utils.findRequiredViewAsType(source, R.id.et_hw_detail, "field 'et_hw_detail'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'updateHomework'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    view2131231839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateHomework();
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkReportActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_class = null;
    target.et_select_date = null;
    target.et_hw_detail = null;
    target.et_remarks = null;
    target.tv_update = null;

    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131231839.setOnClickListener(null);
    view2131231839 = null;

    // Base bindings are released last, after this class's own views.
    super.unbind();
  }
}
