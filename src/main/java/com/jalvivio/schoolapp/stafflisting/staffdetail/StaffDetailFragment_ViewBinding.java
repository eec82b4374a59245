/*
 * Connects StaffDetailFragment's annotated fields and click methods to the views of its inflated
 * layout. The constructor runs from ButterKnife.bind in onCreateView. It looks up each required
 * view by id in the source view, casts it and assigns it to the target's field. It also attaches
 * listeners that forward taps on the call, email and close views to makeCall, sendEmail and close.
 * unbind reverses all of this and may run only once per binding.
 */
package com.jalvivio.schoolapp.stafflisting.staffdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it back to null, and that is how a second unbind is
   * detected.
   */
  private StaffDetailFragment target;

  /**
   * These three fields keep the clickable views so that unbind can detach their listeners later.
   */
  private View view2131231087;

  private View view2131231099;

  private View view2131231091;

  @UiThread
  public StaffDetailFragment_ViewBinding(final StaffDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing from the layout or the view has another type. The
    // quoted text names the field in that error.
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    target.tv_staffname = Utils.findRequiredViewAsType(source, R.id.tv_staffname, "field 'tv_staffname'", TextView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", TextView.class);
    target.tv_first_letter = Utils.findRequiredViewAsType(source, R.id.tv_first_letter, "field 'tv_first_letter'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_employeetype = Utils.findRequiredViewAsType(source, R.id.tv_employeetype, "field 'tv_employeetype'", TextView.class);
    target.tv_locationaddress = Utils.findRequiredViewAsType(source, R.id.tv_locationaddress, "field 'tv_locationaddress'", TextView.class);
    target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    // img_call is both a bound field and a click target, so it is found once and then cast, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.img_call, "field 'img_call' and method 'makeCall'");
    target.img_call = Utils.castView(view, R.id.img_call, "field 'img_call'", ImageView.class);
    view2131231087 = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the first one
    // has been handled, so a double tap does not open the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_email, "field 'img_email' and method 'sendEmail'");
    target.img_email = Utils.castView(view, R.id.img_email, "field 'img_email'", ImageView.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    target.card_img = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'card_img'", CardView.class);
    // The close view is looked up only for its click method. No fragment field holds it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailFragment target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled so that the fragment no longer references views from a
    // destroyed layout.
    target.img_profile = null;
    target.tv_staffname = null;
    target.tv_designation = null;
    target.tv_first_letter = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.tv_gender = null;
    target.tv_employeetype = null;
    target.tv_locationaddress = null;
    target.tv_department_name = null;
    target.img_call = null;
    target.img_email = null;
    target.card_img = null;

    // Listeners are removed so that the retained views stop holding the anonymous classes, and
    // through them the fragment.
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
  }
}
