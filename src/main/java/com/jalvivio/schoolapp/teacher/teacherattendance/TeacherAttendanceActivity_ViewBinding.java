/*
 * Binding for TeacherAttendanceActivity. After the base binding has run, the constructor fills
 * every view field by id and sets debounced click handlers for tv_save and img_context; unbind
 * clears all of these and then calls the base unbind. Every lookup is required, so the layout must
 * hold each id or construction throws.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the activity's fields to views by id and wires tv_save to saveProcess and img_context to
 * openFilter. unbind releases both.
 */
public class TeacherAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherAttendanceActivity target;

  private View viewImgContext;

  private View viewTvSave;

  @UiThread
  public TeacherAttendanceActivity_ViewBinding(TeacherAttendanceActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAttendanceActivity_ViewBinding(final TeacherAttendanceActivity target,
      View source) {
    // The base binding runs first, so fields declared on BaseActivity are bound before these.
    super(target, source);

    this.target = target;

    View view;
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    // tv_save is both a field and a click target, so the view is found once, cast into the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'saveProcess'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewTvSave = view;
    // Debouncing drops a second tap in the same frame, so a double tap opens only one confirm
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProcess();
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.label_class = Utils.findRequiredViewAsType(source, R.id.label_class, "field 'label_class'", TextView.class);
    target.label_date = Utils.findRequiredViewAsType(source, R.id.label_date, "field 'label_date'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // img_context is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openFilter'");
    viewImgContext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherAttendanceActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_view = null;
    target.loader = null;
    target.swiper = null;
    target.tv_class = null;
    target.tv_save = null;
    target.tv_date = null;
    target.label_class = null;
    target.label_date = null;
    target.recyclerview = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // handlers.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewImgContext.setOnClickListener(null);
    viewImgContext = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
