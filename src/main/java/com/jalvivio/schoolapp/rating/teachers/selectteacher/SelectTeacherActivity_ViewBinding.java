/*
 * Connects SelectTeacherActivity's annotated fields and its back button to the views in the
 * activity layout, and clears them again in unbind. The constructor looks up the seven field views
 * by id and casts each one to its field type; if a view is missing or has the wrong type, the call
 * fails and the message names the field. The back image is bound only to goBack, through a
 * debouncing listener, so a repeated tap that comes before the first is handled is ignored. unbind
 * sets every field to null, removes the listener and then lets BaseActivity_ViewBinding release
 * its own views.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class SelectTeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectTeacherActivity target;

  /**
   * Only the back image is kept as a view here, because it is the only view whose listener unbind
   * has to remove.
   */
  private View imgBack2;

  @UiThread
  public SelectTeacherActivity_ViewBinding(SelectTeacherActivity target) {
    // With no root view given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTeacherActivity_ViewBinding(final SelectTeacherActivity target, View source) {
    // The base activity's views are bound first, then this activity's own.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string makes
    // the error message name the field.
    view = Utils.findRequiredView(source, R.id.swiper, "field 'swiper'");
    target.swiper = Utils.castView(view, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.selectteachertxt, "field 'selectteachertxt'");
    target.selectteachertxt = Utils.castView(view, R.id.selectteachertxt, "field 'selectteachertxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = Utils.castView(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view'");
    target.error_view = Utils.castView(view, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    view = Utils.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = Utils.castView(view, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.et_query, "field 'et_query'");
    target.et_query = Utils.castView(view, R.id.et_query, "field 'et_query'", EditText.class);
    view = Utils.findRequiredView(source, R.id.teacherfeedbacktitle, "field 'teacherfeedbacktitle'");
    target.teacherfeedbacktitle = Utils.castView(view, R.id.teacherfeedbacktitle, "field 'teacherfeedbacktitle'", TextView.class);
    // img_back2 has no field. It is bound only so that goBack is called when it is clicked.
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    imgBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTeacherActivity target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.selectteachertxt = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.et_query = null;
    target.teacherfeedbacktitle = null;

    // Removing the listener stops a tap from calling goBack on an activity that has been
    // destroyed.
    imgBack2.setOnClickListener(null);
    imgBack2 = null;

    super.unbind();
  }
}
