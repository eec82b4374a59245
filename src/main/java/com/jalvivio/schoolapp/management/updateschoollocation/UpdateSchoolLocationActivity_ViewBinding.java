/*
 * Connects the location screen's views and tap targets to the activity. The constructor copies
 * five looked-up views into the activity's fields and installs debounced click listeners on four
 * controls: radius sizer, back, relocate and save. Each listener calls the matching activity
 * method. unbind clears those fields and listeners in turn, and a second call throws.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class UpdateSchoolLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateSchoolLocationActivity target;

  private View view2131231128;

  private View view2131231549;

  private View view2131231130;

  private View view2131230864;

  @UiThread
  public UpdateSchoolLocationActivity_ViewBinding(UpdateSchoolLocationActivity target) {
    // With no root given, the search runs under the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateSchoolLocationActivity_ViewBinding(final UpdateSchoolLocationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // quoted text names the field in that error.
    target.tv_current_location_name = Utils.findRequiredViewAsType(source, R.id.tv_current_location_name, "field 'tv_current_location_name'", TextView.class);
    target.tv_current_lat_long = Utils.findRequiredViewAsType(source, R.id.tv_current_lat_long, "field 'tv_current_lat_long'", TextView.class);
    // This field is a plain View, so only its presence is checked, not its type.
    target.opacity_bottom_panel = Utils.findRequiredView(source, R.id.opacity_bottom_panel, "field 'opacity_bottom_panel'");
    target.bottom_panel = Utils.findRequiredViewAsType(source, R.id.bottom_panel, "field 'bottom_panel'", LinearLayout.class);
    target.layout_actions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layout_actions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_radius_sizer, "method 'openRadiusSizer'");
    view2131231128 = view;
    // Debounced listener: taps that arrive before an earlier one has been handled are dropped, so
    // a rapid double tap does not open two sizers or two save prompts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRadiusSizer();
      }
    });
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    view2131231549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_relocate, "method 'relocateUser'");
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relocateUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_save, "method 'saveLocationProcess'");
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveLocationProcess();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is cleared before the activity's fields are nulled
    // through it.
    UpdateSchoolLocationActivity target = this.target;
    // Guards against unbinding twice; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current_location_name = null;
    target.tv_current_lat_long = null;
    target.opacity_bottom_panel = null;
    target.bottom_panel = null;
    target.layout_actions = null;

    // The listeners are detached before the references are dropped, so these views can no longer
    // call into the activity.
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231549.setOnClickListener(null);
    view2131231549 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;

    // The base binding is unbound last, after this class's own references are released.
    super.unbind();
  }
}
