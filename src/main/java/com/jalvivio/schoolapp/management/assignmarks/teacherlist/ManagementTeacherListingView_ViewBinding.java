/*
 * Binds the teacher row's photo, name and designation views into the holder's fields from the
 * given row view, and sets them back to null on unbind. Unlike the activity binding it implements
 * Unbinder directly, with no base unbind to call.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Written by hand in the form of the generated bindings: binds the views by id;
 * unbind clears them, and a second unbind throws.
 */
public class ManagementTeacherListingView_ViewBinding implements Unbinder {
  private ManagementTeacherListingView target;

  @UiThread
  public ManagementTeacherListingView_ViewBinding(ManagementTeacherListingView target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or holds another view type, so the layout
    // ids and the @BindView ids must stay in step.
    target.img_teacher = Utils.findRequiredViewAsType(source, R.id.img_teacher, "field 'img_teacher'", CircleImageView.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTeacherListingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_teacher = null;
    target.tv_teachername = null;
    target.tv_designation = null;
  }
}
