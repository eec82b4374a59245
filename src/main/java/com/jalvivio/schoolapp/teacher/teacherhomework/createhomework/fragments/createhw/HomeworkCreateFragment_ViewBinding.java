/*
 * Links HomeworkCreateFragment's annotated fields to views in the inflated layout and wires three
 * taps. The date field opens openDatePicker, Create runs createHomework, and Previous runs goBack.
 * The constructor needs the fragment's inflated view as source, because each required lookup fails
 * when an id is missing or the view has the wrong type. unbind nulls every bound field and removes
 * the three listeners, and it may run only once per binding.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class HomeworkCreateFragment_ViewBinding implements Unbinder {
  private HomeworkCreateFragment target;

  /**
   * The three clickable views are kept so unbind can detach exactly the listeners set here.
   */
  private View selectDateView;

  private View createHomeworkView;

  private View previousView;

  @UiThread
  public HomeworkCreateFragment_ViewBinding(final HomeworkCreateFragment target, View source) {
    this.target = target;

    View view;
    // The date field is both a bound field and a click target, so it is found once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'et_select_date' and method 'openDatePicker'");
    target.et_select_date = Utils.castView(view, R.id.et_select_date, "field 'et_select_date'", EditText.class);
    selectDateView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not open two date
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    target.et_hw_detail = Utils.findRequiredViewAsType(source, R.id.et_hw_detail, "field 'et_hw_detail'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'createHomework'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    createHomeworkView = view;
    // Debouncing here also prevents two create or update requests from a quick double tap on the
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    target.label_deadline = Utils.findRequiredViewAsType(source, R.id.label_deadline, "field 'label_deadline'", TextView.class);
    target.label_homework_detail = Utils.findRequiredViewAsType(source, R.id.label_homework_detail, "field 'label_homework_detail'", TextView.class);
    target.label_remarks = Utils.findRequiredViewAsType(source, R.id.label_remarks, "field 'label_remarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tv_previous' and method 'goBack'");
    target.tv_previous = Utils.castView(view, R.id.tv_previous, "field 'tv_previous'", TextView.class);
    previousView = view;
    // Back navigation is debounced too, so one quick double tap pops only one fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCreateFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_select_date = null;
    target.et_hw_detail = null;
    target.et_remarks = null;
    target.tv_subjectname = null;
    target.tv_class = null;
    target.tv_create = null;
    target.label_deadline = null;
    target.label_homework_detail = null;
    target.label_remarks = null;
    target.tv_previous = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // callbacks, and then the view references are dropped.
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    createHomeworkView.setOnClickListener(null);
    createHomeworkView = null;
    previousView.setOnClickListener(null);
    previousView = null;
  }
}
