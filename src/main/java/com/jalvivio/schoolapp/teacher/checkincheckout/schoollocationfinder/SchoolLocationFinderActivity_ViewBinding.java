/*
 * Binds SchoolLocationFinderActivity's action bar, distance banner and progress spinner fields,
 * and its close, relocate-to-user and relocate-to-school click handlers, to views under a root
 * view. unbind reverses all of it. The map is not bound here; the activity gets it through its map
 * fragment. unbind may run once; a second call throws IllegalStateException.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SchoolLocationFinderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolLocationFinderActivity target;

  /**
   * Each of these three views is kept only so unbind can remove its listener.
   */
  private View view2131231549;

  private View view2131231130;

  private View view2131231131;

  @UiThread
  public SchoolLocationFinderActivity_ViewBinding(SchoolLocationFinderActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolLocationFinderActivity_ViewBinding(final SchoolLocationFinderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails when its id is missing from the layout, naming the field in the
    // error.
    target.layout_actions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layout_actions'", LinearLayout.class);
    target.tv_distance_Status = Utils.findRequiredViewAsType(source, R.id.tv_distance_Status, "field 'tv_distance_Status'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Click-only bindings; DebouncingOnClickListener drops rapid repeat taps, so a double tap on
    // relocate animates once.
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
    view = Utils.findRequiredView(source, R.id.img_relocate_school, "method 'relocateSchool'");
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relocateSchool();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolLocationFinderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind call throws at the check above.
    this.target = null;

    target.layout_actions = null;
    target.tv_distance_Status = null;
    target.progress = null;

    // Listeners are detached and references dropped so the views no longer call into or hold the
    // activity.
    view2131231549.setOnClickListener(null);
    view2131231549 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;

    super.unbind();
  }
}
