/*
 * Wires the marks-options screen: after the base binding runs, it finds the normal-entry card, the
 * extra-entry card and the back image, and gives each a debouncing click listener that calls the
 * matching activity method. The found views are kept in fields so that unbind can detach their
 * listeners. unbind then releases the base class bindings last.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksAssignOptionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksAssignOptionsActivity target;

  /**
   * The three view fields exist so that unbind can remove each click listener; without them the
   * views would keep listeners that refer to the activity.
   */
  private View view2131230858;

  private View view2131230844;

  private View view2131230778;

  @UiThread
  public MarksAssignOptionsActivity_ViewBinding(MarksAssignOptionsActivity target) {
    // With no source given, the window's decor view is the root, so ids are looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksAssignOptionsActivity_ViewBinding(final MarksAssignOptionsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_normal_entry, "method 'normalEntry'");
    view2131230858 = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap opens the next screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.normalEntry();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_extra_entry, "method 'extrEntry'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extrEntry();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'closeApp'");
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeApp();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time fails here, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;



    // Setting each listener to null drops the anonymous listener and its captured activity
    // reference before the view field is cleared.
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;

    // The base bindings are released only after this class has cleared its own views.
    super.unbind();
  }
}
