/*
 * Connects EventsActivity's fields to the views of its layout and routes clicks on the
 * take_me_back view to goBack. The constructor looks up each view by id in source and throws if
 * one is missing or of the wrong type. unbind reverses every assignment and detaches the click
 * listener. unbind works only once per binding, because a second call finds target null and
 * throws.
 */
package com.jalvivio.schoolapp.events;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.biddu.com.adbs.Adbs;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class EventsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EventsActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131231548;

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsActivity_ViewBinding(final EventsActivity target, View source) {
    // The base binding sets up its own fields before the ones assigned here.
    super(target, source);

    this.target = target;

    View view;
    target.calendar = Utils.findRequiredViewAsType(source, R.id.adbs, "field 'calendar'", Adbs.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_cal_loading = Utils.findRequiredViewAsType(source, R.id.tv_cal_loading, "field 'tv_cal_loading'", TextView.class);
    target.tv_school_events = Utils.findRequiredViewAsType(source, R.id.tv_school_events, "field 'tv_school_events'", TextView.class);
    target.tv_month_events = Utils.findRequiredViewAsType(source, R.id.tv_month_events, "field 'tv_month_events'", TextView.class);
    view = Utils.findRequiredView(source, R.id.take_me_back, "method 'goBack'");
    view2131231548 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    EventsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind reaches the exception above.
    this.target = null;

    target.calendar = null;
    target.recyclerView = null;
    target.errorView = null;
    target.loader = null;
    target.tv_cal_loading = null;
    target.tv_school_events = null;
    target.tv_month_events = null;

    view2131231548.setOnClickListener(null);
    view2131231548 = null;

    // Base fields are released after this class's own.
    super.unbind();
  }
}
