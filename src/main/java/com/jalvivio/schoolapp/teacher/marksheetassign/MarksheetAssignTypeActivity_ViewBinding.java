/*
 * Connects the two entry cards of the grading-type screen to their click handlers and disconnects
 * them on unbind. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor finds each card, keeps it in a field and attaches a listener that calls
 * the activity method.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksheetAssignTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksheetAssignTypeActivity target;

  private View cardNormalEntry;

  private View cardExtraEntry;

  @UiThread
  public MarksheetAssignTypeActivity_ViewBinding(MarksheetAssignTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksheetAssignTypeActivity_ViewBinding(final MarksheetAssignTypeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the text names the handler method so
    // the failure message shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.card_normal_entry, "method 'openNormalEntry'");
    cardNormalEntry = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps runs
    // openNormalEntry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNormalEntry();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_extra_entry, "method 'openECAEntry'");
    cardExtraEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openECAEntry();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second unbind call fails here instead of touching
    // already-cleared card fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cardNormalEntry.setOnClickListener(null);
    cardNormalEntry = null;
    cardExtraEntry.setOnClickListener(null);
    cardExtraEntry = null;

    super.unbind();
  }
}
