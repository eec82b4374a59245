/*
 * Binds the notice activity's fields to its layout views and routes clicks on btn_addimage and
 * card_save to addImage and saveNotice. It builds on BaseActivity_ViewBinding, whose own bindings
 * are made first in the constructor and released last in unbind. The one-argument constructor uses
 * the window's decor view as the search root. unbind clears the fields and listeners and nulls
 * target, so a second call throws.
 */
package com.jalvivio.schoolapp.management.noticepublish;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class NoticePublishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticePublishActivity target;

  private View view7f080090;

  private View view7f08004a;

  @UiThread
  public NoticePublishActivity_ViewBinding(NoticePublishActivity target) {
    // Uses the whole window's view tree as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePublishActivity_ViewBinding(final NoticePublishActivity target, View source) {
    // The base class binds its views before the fields below are looked up.
    super(target, source);

    this.target = target;

    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // really is a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.btn_addimage, "field 'fab_addimage' and method 'addImage'");
    target.fab_addimage = Utils.castView(view, R.id.btn_addimage, "field 'fab_addimage'", FloatingActionButton.class);
    view7f08004a = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one gallery picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    target.uploaded_image = Utils.findRequiredViewAsType(source, R.id.uploaded_image, "field 'uploaded_image'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The same view is both the card_save field and the saveNotice trigger. The activity turns its
    // clickability off and back on around a publish.
    view = Utils.findRequiredView(source, R.id.card_save, "field 'card_save' and method 'saveNotice'");
    target.card_save = Utils.castView(view, R.id.card_save, "field 'card_save'", CardView.class);
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotice();
      }
    });
  }

  @Override
  public void unbind() {
    NoticePublishActivity target = this.target;
    // target is cleared just below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_description = null;
    target.fab_addimage = null;
    target.uploaded_image = null;
    target.tv_save = null;
    target.card_save = null;

    view7f08004a.setOnClickListener(null);
    view7f08004a = null;
    view7f080090.setOnClickListener(null);
    view7f080090 = null;

    // Called after this class's own cleanup, so the base bindings are released last.
    super.unbind();
  }
}
