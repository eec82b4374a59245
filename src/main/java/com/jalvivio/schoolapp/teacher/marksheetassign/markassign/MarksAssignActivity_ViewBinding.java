/*
 * Connects MarksAssignActivity's annotated fields and click handlers to the views of its layout,
 * and detaches them again. The constructor looks up each view by id inside the source view,
 * assigns the fields, and installs debounced click listeners on card_save and the toolbar back
 * image. unbind reverses all of this and can succeed only once per binding.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class MarksAssignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksAssignActivity target;

  private View cardSaveView;

  private View backView;

  @UiThread
  public MarksAssignActivity_ViewBinding(MarksAssignActivity target) {
    // With only the activity given, lookups run against the window's decor view, so the layout
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksAssignActivity_ViewBinding(final MarksAssignActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerViewbelow = Utils.findRequiredViewAsType(source, R.id.recyclerviewbelow, "field 'recyclerViewbelow'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_tfm = Utils.findRequiredViewAsType(source, R.id.tv_tfm, "field 'tv_tfm'", TextView.class);
    target.tv_tpm = Utils.findRequiredViewAsType(source, R.id.tv_tpm, "field 'tv_tpm'", TextView.class);
    target.tv_pfm = Utils.findRequiredViewAsType(source, R.id.tv_pfm, "field 'tv_pfm'", TextView.class);
    target.tv_ppm = Utils.findRequiredViewAsType(source, R.id.tv_ppm, "field 'tv_ppm'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'save'", TextView.class);
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // card_save is both a field and a click target, so the view is also kept in cardSaveView for
    // unbind to clear its listener.
    view = Utils.findRequiredView(source, R.id.card_save, "field 'card_save' and method 'showNumberPicker'");
    target.card_save = Utils.castView(view, R.id.card_save, "field 'card_save'", CardView.class);
    cardSaveView = view;
    // DebouncingOnClickListener drops a click that arrives before a previous one has been handled,
    // so one quick double tap starts the report only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNumberPicker();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.layout_counter = Utils.findRequiredViewAsType(source, R.id.layout_counter, "field 'layout_counter'", RelativeLayout.class);
    // The back image is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_img_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    MarksAssignActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw IllegalStateException
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewbelow = null;
    target.error_view = null;
    target.tv_tfm = null;
    target.tv_tpm = null;
    target.tv_pfm = null;
    target.tv_ppm = null;
    target.txt_title = null;
    target.tv_subjectname = null;
    target.tv_grade_name = null;
    target.save = null;
    target.tv_counter = null;
    target.viewpager = null;
    target.card_save = null;
    target.loader = null;
    target.layout_counter = null;

    // Removing the listeners means these views no longer reference the activity through their
    // click handlers.
    cardSaveView.setOnClickListener(null);
    cardSaveView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Finishes by running the base binding's unbind for the views it owns.
    super.unbind();
  }
}
