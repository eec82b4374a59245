/*
 * Connects AttendanceSettingActivity's annotated fields and click handlers to views found under a
 * root view, and disconnects them in unbind. The constructor looks up each id and assigns the
 * typed view to the activity's field. For the eight clickable cards, it also installs a
 * DebouncingOnClickListener that calls the matching handler and keeps the card view in a private
 * field. unbind nulls the activity fields, clears those listeners through the kept views and then
 * defers to BaseActivity_ViewBinding.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

public class AttendanceSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first thing in unbind; a null here is how a second unbind
   * is detected.
   */
  private AttendanceSettingActivity target;

  /**
   * These eight fields each keep one clickable card view, in the order card_sun, card_mon,
   * card_tue, card_wed, card_thu, card_fri, card_checkin, card_checkout, so that unbind can remove
   * each card's listener.
   */
  private View view2131230870;

  private View view2131230857;

  private View view2131230876;

  private View view2131230880;

  private View view2131230873;

  private View view2131230848;

  private View view2131230836;

  private View view2131230837;

  @UiThread
  public AttendanceSettingActivity_ViewBinding(AttendanceSettingActivity target) {
    // The single-argument form binds against the activity window's decor view, so every id in the
    // activity's layout is within reach.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceSettingActivity_ViewBinding(final AttendanceSettingActivity target,
      View source) {
    // The base class binding receives the same target and source before the fields below are set.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each clickable card across its lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or has the wrong type, so a missing view fails at bind time rather than later.
    target.sc_turn_on_notifications = Utils.findRequiredViewAsType(source, R.id.sc_turn_on_notifications, "field 'sc_turn_on_notifications'", SwitchCompat.class);
    target.layout_inactive = Utils.findRequiredViewAsType(source, R.id.layout_inactive, "field 'layout_inactive'", RelativeLayout.class);
    target.layout_active = Utils.findRequiredViewAsType(source, R.id.layout_active, "field 'layout_active'", LinearLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // Clickable cards are fetched untyped first because the same view also gets a listener. The
    // description names both the field and sunOperation for use in any error message.
    view = Utils.findRequiredView(source, R.id.card_sun, "field 'card_sun' and method 'sunOperation'");
    target.card_sun = Utils.castView(view, R.id.card_sun, "field 'card_sun'", CardView.class);
    view2131230870 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has moved
    // past the first one, so a fast double tap calls sunOperation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sunOperation();
      }
    });
    target.tv_sun = Utils.findRequiredViewAsType(source, R.id.tv_sun, "field 'tv_sun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_mon, "field 'card_mon' and method 'monOperation'");
    target.card_mon = Utils.castView(view, R.id.card_mon, "field 'card_mon'", CardView.class);
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monOperation();
      }
    });
    target.tv_mon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tv_mon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_tue, "field 'card_tue' and method 'tueOperation'");
    target.card_tue = Utils.castView(view, R.id.card_tue, "field 'card_tue'", CardView.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tueOperation();
      }
    });
    target.tv_tue = Utils.findRequiredViewAsType(source, R.id.tv_tue, "field 'tv_tue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_wed, "field 'card_wed' and method 'wedOperation'");
    target.card_wed = Utils.castView(view, R.id.card_wed, "field 'card_wed'", CardView.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wedOperation();
      }
    });
    target.tv_wed = Utils.findRequiredViewAsType(source, R.id.tv_wed, "field 'tv_wed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_thu, "field 'card_thu' and method 'thuOperation'");
    target.card_thu = Utils.castView(view, R.id.card_thu, "field 'card_thu'", CardView.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thuOperation();
      }
    });
    target.tv_thu = Utils.findRequiredViewAsType(source, R.id.tv_thu, "field 'tv_thu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_fri, "field 'card_fri' and method 'friOperation'");
    target.card_fri = Utils.castView(view, R.id.card_fri, "field 'card_fri'", CardView.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friOperation();
      }
    });
    target.tv_fri = Utils.findRequiredViewAsType(source, R.id.tv_fri, "field 'tv_fri'", TextView.class);
    // The check-in and check-out cards follow the same pattern but route to the time-picker
    // handlers openTimeKeeper and openTimeKeeper1.
    view = Utils.findRequiredView(source, R.id.card_checkin, "field 'card_checkin' and method 'openTimeKeeper'");
    target.card_checkin = Utils.castView(view, R.id.card_checkin, "field 'card_checkin'", CardView.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimeKeeper();
      }
    });
    target.tv_checkin = Utils.findRequiredViewAsType(source, R.id.tv_checkin, "field 'tv_checkin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_checkout, "field 'card_checkout' and method 'openTimeKeeper1'");
    target.card_checkout = Utils.castView(view, R.id.card_checkout, "field 'card_checkout'", CardView.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimeKeeper1();
      }
    });
    target.tv_checkout = Utils.findRequiredViewAsType(source, R.id.tv_checkout, "field 'tv_checkout'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceSettingActivity target = this.target;
    // Guards against a double unbind: target is nulled right after this check, so a second call
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.sc_turn_on_notifications = null;
    target.layout_inactive = null;
    target.layout_active = null;
    target.error_view = null;
    target.card_sun = null;
    target.tv_sun = null;
    target.card_mon = null;
    target.tv_mon = null;
    target.card_tue = null;
    target.tv_tue = null;
    target.card_wed = null;
    target.tv_wed = null;
    target.card_thu = null;
    target.tv_thu = null;
    target.card_fri = null;
    target.tv_fri = null;
    target.card_checkin = null;
    target.tv_checkin = null;
    target.card_checkout = null;
    target.tv_checkout = null;

    // Removing each listener breaks the path from the card back to target through the anonymous
    // listener.
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;

    // Base cleanup runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
