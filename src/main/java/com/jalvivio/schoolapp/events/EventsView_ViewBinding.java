/*
 * Connects the EventsView fields to the views found in the row layout and disconnects them again.
 */
package com.jalvivio.schoolapp.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class EventsView_ViewBinding implements Unbinder {
  private EventsView target;

  @UiThread
  public EventsView_ViewBinding(EventsView target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_general_event = Utils.findRequiredViewAsType(source, R.id.tv_general_event, "field 'tv_general_event'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind throws instead of running again; the nulled
    // fields must not be used after this.
    EventsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_title = null;
    target.tv_description = null;
    target.tv_general_event = null;
    target.img_status = null;
  }
}
