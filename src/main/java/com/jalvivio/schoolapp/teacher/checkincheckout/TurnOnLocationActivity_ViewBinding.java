/*
 * Connects TurnOnLocationActivity's annotated view fields and its two click handlers to views
 * found under a root view, and undoes this in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. unbind may run only once per binding; a second call
 * throws IllegalStateException.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class TurnOnLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TurnOnLocationActivity target;

  /**
   * Kept only so unbind can detach the btn_turn_on listener; view2131231549 does the same for
   * takemeback.
   */
  private View view2131230815;

  private View view2131231549;

  @UiThread
  public TurnOnLocationActivity_ViewBinding(TurnOnLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnOnLocationActivity_ViewBinding(final TurnOnLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail when the id is missing from the layout, and the quoted text names the
    // field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_status = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title_status'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // One lookup serves both the field and the click handler; DebouncingOnClickListener ignores
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btn_turn_on, "field 'btn_turn_on' and method 'turnOnLocation'");
    target.btn_turn_on = Utils.castView(view, R.id.btn_turn_on, "field 'btn_turn_on'", Button.class);
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOnLocation();
      }
    });
    target.img_location = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'img_location'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'goBack'");
    view2131231549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TurnOnLocationActivity target = this.target;
    // target is cleared first, so a repeated unbind call hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.title_status = null;
    target.message = null;
    target.btn_turn_on = null;
    target.img_location = null;

    // Listeners are removed so the views no longer call into or hold the activity.
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131231549.setOnClickListener(null);
    view2131231549 = null;

    super.unbind();
  }
}
