/*
 * Connects the eleven views of a SpecialEventsView layout to the matching fields of the target and
 * later releases them. The constructor finds each field by resource id under the given root view.
 * unbind clears the same fields so the target stops holding the views. Each binding is used once:
 * after unbind the stored target is null and a second unbind throws.
 */
package com.jalvivio.schoolapp.management.home.specialevents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SpecialEventsView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private SpecialEventsView target;

  @UiThread
  public SpecialEventsView_ViewBinding(SpecialEventsView target, View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the stated
    // type. ButterKnife throws if the view is missing, and the quoted text names the field in that
    // error.
    target.tv_nepali_date = Utils.findRequiredViewAsType(source, R.id.tv_nepali_date, "field 'tv_nepali_date'", TextView.class);
    target.tv_english_date = Utils.findRequiredViewAsType(source, R.id.tv_english_date, "field 'tv_english_date'", TextView.class);
    target.layout_general_event = Utils.findRequiredViewAsType(source, R.id.layout_general_event, "field 'layout_general_event'", RelativeLayout.class);
    target.general_event_english = Utils.findRequiredViewAsType(source, R.id.general_event_english, "field 'general_event_english'", TextView.class);
    target.tv_events_today = Utils.findRequiredViewAsType(source, R.id.tv_events_today, "field 'tv_events_today'", TextView.class);
    target.general_event_nepali = Utils.findRequiredViewAsType(source, R.id.general_event_nepali, "field 'general_event_nepali'", TextView.class);
    target.cv_no_event_message = Utils.findRequiredViewAsType(source, R.id.cv_no_event_message, "field 'cv_no_event_message'", CardView.class);
    target.layout_school_event = Utils.findRequiredViewAsType(source, R.id.layout_school_event, "field 'layout_school_event'", LinearLayout.class);
    target.event_school = Utils.findRequiredViewAsType(source, R.id.event_school, "field 'event_school'", TextView.class);
    target.card_view_detail = Utils.findRequiredViewAsType(source, R.id.card_view_detail, "field 'card_view_detail'", CardView.class);
    target.tv_view_more = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialEventsView target = this.target;
    // The field is first read into a local, so the views can still be cleared through it after the
    // field is nulled. A second call finds null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nepali_date = null;
    target.tv_english_date = null;
    target.layout_general_event = null;
    target.general_event_english = null;
    target.tv_events_today = null;
    target.general_event_nepali = null;
    target.cv_no_event_message = null;
    target.layout_school_event = null;
    target.event_school = null;
    target.card_view_detail = null;
    target.tv_view_more = null;
  }
}
