/*
 * Butter Knife view binding for the read-only attendance screen. The constructor finds each listed
 * view by id under source and assigns it to the matching field of the activity. The superclass
 * binds its own fields first. unbind reverses this: it clears this class's fields and then lets
 * the superclass clear its own. A second unbind call fails because the target reference is already
 * gone.
 */
package com.jalvivio.schoolapp.teacher.viewteacherattendance;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the read-only attendance screen's fields to views by id.
 */
public class ViewTeacherAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity; it is set to null there to mark the bindings as
   * cleared.
   */
  private ViewTeacherAttendanceActivity target;

  @UiThread
  public ViewTeacherAttendanceActivity_ViewBinding(ViewTeacherAttendanceActivity target) {
    // The window's decor view is the root of the whole activity hierarchy, so every id in the
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewTeacherAttendanceActivity_ViewBinding(ViewTeacherAttendanceActivity target, View source) {
    // The base binding runs first, so fields declared in BaseActivity are bound before this
    // subclass's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_attendance_summary = Utils.findRequiredViewAsType(source, R.id.tv_attendance_summary, "field 'tv_attendance_summary'", TextView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.label_date = Utils.findRequiredViewAsType(source, R.id.label_date, "field 'label_date'", TextView.class);
    target.label_class = Utils.findRequiredViewAsType(source, R.id.label_class, "field 'label_class'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTeacherAttendanceActivity target = this.target;
    // Reading target into a local and checking it makes a second unbind fail right away instead of
    // writing nulls into the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even if a later step throws, the guard
    // above still stops a repeat call.
    this.target = null;

    target.recyclerview = null;
    target.tv_date = null;
    target.tv_class = null;
    target.tv_attendance_summary = null;
    target.error_view = null;
    target.loader = null;
    target.swiper = null;
    target.label_date = null;
    target.label_class = null;

    // The base class is unbound last, mirroring the constructor, which bound the base class first.
    super.unbind();
  }
}
