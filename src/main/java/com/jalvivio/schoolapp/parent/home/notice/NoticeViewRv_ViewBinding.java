/*
 * Binds NoticeViewRv's seven view fields to views found by id in a source view, and clears them
 * again on unbind. Utils.findRequiredViewAsType fails when an id is missing or the view has the
 * wrong type, and its message names the field. Each binding can be unbound once.
 */
package com.jalvivio.schoolapp.parent.home.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class NoticeViewRv_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null value marks the binding as cleared.
   */
  private NoticeViewRv target;

  @UiThread
  public NoticeViewRv_ViewBinding(NoticeViewRv target, View source) {
    this.target = target;

    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.recentlyPublishedNotice = Utils.findRequiredViewAsType(source, R.id.recentlyPublishedNotice, "field 'recentlyPublishedNotice'", TextView.class);
    target.card_view_all = Utils.findRequiredViewAsType(source, R.id.card_view_all, "field 'card_view_all'", CardView.class);
    target.tv_view_all = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
    target.notice_loader = Utils.findRequiredViewAsType(source, R.id.notice_loader, "field 'notice_loader'", AVLoadingIndicatorView.class);
    target.notice_error = Utils.findRequiredViewAsType(source, R.id.notice_error, "field 'notice_error'", CustomErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeViewRv target = this.target;
    // A second call to unbind throws IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.tv_notice = null;
    target.recentlyPublishedNotice = null;
    target.card_view_all = null;
    target.tv_view_all = null;
    target.recycler_notice = null;
    target.notice_loader = null;
    target.notice_error = null;
  }
}
