/*
 * Binds NoticeDetailActivity's image field and three text fields to views by id in the given root,
 * and attaches debounced click listeners. The notice image calls openFullImage and the share icon
 * calls shareNotice. unbind nulls the fields, removes both listeners, then defers to the base
 * binding, and throws if it is called a second time.
 */
package com.jalvivio.schoolapp.notice.noticedetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class NoticeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeDetailActivity target;

  /**
   * Kept only so that unbind can detach the image's click listener; view2131231140 does the same
   * for the share icon.
   */
  private View view2131231121;

  private View view2131231140;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_notice, "field 'img_notice' and method 'openFullImage'");
    target.img_notice = Utils.castView(view, R.id.img_notice, "field 'img_notice'", ImageView.class);
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFullImage();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_desription'", TextView.class);
    target.tv_posted_time = Utils.findRequiredViewAsType(source, R.id.tv_posted_time, "field 'tv_posted_time'", TextView.class);
    // The share icon has no field in the activity, so it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'shareNotice'");
    view2131231140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNotice();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_notice = null;
    target.tv_title = null;
    target.tv_desription = null;
    target.tv_posted_time = null;

    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;

    super.unbind();
  }
}
