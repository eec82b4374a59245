/*
 * Binds the marks-entry screen's views: the pager, the student strip, the save card, the loader,
 * the error view and the subject and class labels. Each is looked up by id in the source view and
 * stored in the activity's matching field. The base class bindings are set up first. Every lookup
 * is required, so a layout that lacks any of these ids fails while the binding is being built.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ECAPortfolioMarksEntryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ECAPortfolioMarksEntryActivity target;

  @UiThread
  public ECAPortfolioMarksEntryActivity_ViewBinding(ECAPortfolioMarksEntryActivity target) {
    // With no source given, the activity's decor view is the root, so ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECAPortfolioMarksEntryActivity_ViewBinding(ECAPortfolioMarksEntryActivity target,
      View source) {
    // The base constructor runs first, so base class fields are already bound when these seven are
    // assigned.
    super(target, source);

    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.card_save = Utils.findRequiredViewAsType(source, R.id.card_save, "field 'card_save'", CardView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_classsection = Utils.findRequiredViewAsType(source, R.id.tv_classsection, "field 'tv_classsection'", TextView.class);
  }

  @Override
  public void unbind() {
    ECAPortfolioMarksEntryActivity target = this.target;
    // A second unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.recyclerview = null;
    target.card_save = null;
    target.loader = null;
    target.error_view = null;
    target.tv_subjectname = null;
    target.tv_classsection = null;

    // The activity's own fields are nulled before the base class releases its bindings.
    super.unbind();
  }
}
