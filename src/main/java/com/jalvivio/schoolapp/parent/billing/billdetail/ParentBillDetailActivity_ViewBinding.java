/*
 * Binds ParentBillDetailActivity's views and its back-button click, on top of what
 * BaseActivity_ViewBinding binds. The one-argument constructor uses the window's decor view as the
 * lookup root. Each bound field is assigned by id from that root, and the take_me_back view gets a
 * listener that calls closeActivity. unbind reverses this: it nulls the fields, detaches the
 * listener and then hands off to the superclass.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentBillDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParentBillDetailActivity target;

  /**
   * Keeps the take_me_back view so that unbind can detach its click listener later.
   */
  private View view2131231548;

  @UiThread
  public ParentBillDetailActivity_ViewBinding(ParentBillDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentBillDetailActivity_ViewBinding(final ParentBillDetailActivity target, View source) {
    // The superclass binds its own fields before this class does its lookups.
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_bill_month = Utils.findRequiredViewAsType(source, R.id.tv_bill_month, "field 'tv_bill_month'", TextView.class);
    target.tv_bill_number = Utils.findRequiredViewAsType(source, R.id.tv_bill_number, "field 'tv_bill_number'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_issue_date = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'tv_issue_date'", TextView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_org_address = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tv_org_address'", TextView.class);
    target.img_organization = Utils.findRequiredViewAsType(source, R.id.img_organization, "field 'img_organization'", CircleImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // The description names the method rather than a field, so a missing take_me_back id reports
    // which click handler could not be bound.
    view2131231548 = Utils.findRequiredView(source, R.id.take_me_back, "method 'closeActivity'");
    // DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so a quick double tap calls finish once.
    view2131231548.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ParentBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw above instead of running again.
    this.target = null;

    target.recyclerview = null;
    target.tv_bill_month = null;
    target.tv_bill_number = null;
    target.tv_total = null;
    target.tv_issue_date = null;
    target.tv_org_name = null;
    target.tv_org_address = null;
    target.img_organization = null;
    target.layout_content = null;
    target.loader = null;
    target.error_view = null;

    // Detaching the listener stops the view from holding the anonymous listener, which in turn
    // holds the activity.
    view2131231548.setOnClickListener(null);
    view2131231548 = null;

    // The superclass unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
