/*
 * Binds HomeworkDetailActivity's five text views and its share button to the layout, on top of the
 * bindings BaseActivity_ViewBinding makes, and sends taps on share and go_back to shareHomework
 * and goBack. unbind clears these fields and listeners, then hands over to the superclass. It
 * throws if it is called a second time.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class HomeworkDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeworkDetailActivity target;

  /**
   * Both click targets are kept so unbind can remove their listeners. go_back has no matching
   * activity field, so this reference is the only one held.
   */
  private View fabShareView;

  private View goBackView;

  @UiThread
  public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target) {
    // When only the activity is given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkDetailActivity_ViewBinding(final HomeworkDetailActivity target, View source) {
    // The base class binds its own members first, before any lookups for this class.
    super(target, source);

    this.target = target;

    View view;
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_homework_date = Utils.findRequiredViewAsType(source, R.id.tv_homework_date, "field 'tv_homework_date'", TextView.class);
    target.tv_homework_description = Utils.findRequiredViewAsType(source, R.id.tv_homework_description, "field 'tv_homework_description'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
    // fab_share is both a field and a click target. It is found once as a plain View, then
    // castView checks that it is a FloatingActionButton before it is stored.
    view = Utils.findRequiredView(source, R.id.fab_share, "field 'fab_share' and method 'shareHomework'");
    target.fab_share = Utils.castView(view, R.id.fab_share, "field 'fab_share'", FloatingActionButton.class);
    fabShareView = view;
    // Debouncing drops a repeat tap that arrives before the first one is handled, so a fast double
    // tap runs shareHomework once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareHomework();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    goBackView = view;
    // go_back runs goBack, which finishes the activity; debouncing keeps a double tap from calling
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_homework_date = null;
    target.tv_homework_description = null;
    target.tv_remarks = null;
    target.tv_teachername = null;
    target.fab_share = null;

    // Removing the listeners drops the anonymous classes' references to the activity after it is
    // unbound.
    fabShareView.setOnClickListener(null);
    fabShareView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;

    // The base bindings are released last, after this class's own fields and listeners have been
    // cleared.
    super.unbind();
  }
}
