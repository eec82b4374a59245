/*
 * ButterKnife binding for DatePickerActivity: the constructor looks up the calendar and date label
 * into the activity's fields and attaches debounced click listeners that call doneSelecting and
 * closeActivity. The two clickable views are kept so unbind can detach their listeners; unbind
 * clears every reference and can run only once.
 */
package com.jalvivio.schoolapp.utils.customdatepicker;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.biddu.com.adbs.Adbs;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class DatePickerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DatePickerActivity target;

  private View cardDone;

  private View imgClose;

  @UiThread
  public DatePickerActivity_ViewBinding(DatePickerActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatePickerActivity_ViewBinding(final DatePickerActivity target, View source) {
    // The superclass binds the base activity's views first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.adbs, "field 'calendar'", Adbs.class);
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_done, "method 'doneSelecting'");
    cardDone = view;
    // The debouncing listener drops rapid repeat clicks, so Done cannot fire twice in the same
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneSelecting();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeActivity'");
    imgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    DatePickerActivity target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.tv_selected_date = null;

    cardDone.setOnClickListener(null);
    cardDone = null;
    imgClose.setOnClickListener(null);
    imgClose = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
