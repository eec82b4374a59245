/*
 * Connects CheckHomeworkActivity's @BindView fields and @OnClick methods to views in its layout,
 * and clears those links again. The constructor looks up each required view by id, assigns it to
 * the matching target field, and wires clicks on img_context and tv_save to openContextMenu and
 * saveHomework. The two clicked views are kept in fields so unbind can detach their listeners.
 * unbind may be called once per binding.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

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

public class CheckHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckHomeworkActivity target;

  /**
   * Holds the img_context view so unbind can remove its click listener.
   */
  private View view2131231093;

  /**
   * Holds the tv_save view so unbind can remove its click listener.
   */
  private View view2131231782;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  @UiThread
  public CheckHomeworkActivity_ViewBinding(CheckHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHomeworkActivity_ViewBinding(final CheckHomeworkActivity target, View source) {
    // The base class binding runs first, so its own fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.tv_homework_date = Utils.findRequiredViewAsType(source, R.id.tv_homework_date, "field 'tv_homework_date'", TextView.class);
    target.label_subject = Utils.findRequiredViewAsType(source, R.id.label_subject, "field 'label_subject'", TextView.class);
    target.label_class = Utils.findRequiredViewAsType(source, R.id.label_class, "field 'label_class'", TextView.class);
    target.label_homeworkdate = Utils.findRequiredViewAsType(source, R.id.label_homeworkdate, "field 'label_homeworkdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openContextMenu'");
    view2131231093 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not open two option sheets or start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContextMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveHomework'");
    view2131231782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveHomework();
      }
    });
  }

  /**
   * target is nulled before anything else, so a second call throws instead of clearing twice. The
   * fields are then nulled and the listeners removed so that no views stay referenced after
   * unbinding, and the base binding is cleared last.
   */
  @Override
  public void unbind() {
    CheckHomeworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
    target.tv_subjectname = null;
    target.tv_classname = null;
    target.tv_homework_date = null;
    target.label_subject = null;
    target.label_class = null;
    target.label_homeworkdate = null;

    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231782.setOnClickListener(null);
    view2131231782 = null;

    super.unbind();
  }
}
