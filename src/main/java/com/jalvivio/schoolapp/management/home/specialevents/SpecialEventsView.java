/*
 * Shows today's date in two calendars plus any general or school event for today in one list row.
 * setupViews sets labels from the saved language, creates the presenter, fills both dates and
 * starts a load; the presenter then reveals the general or school section through the two
 * callbacks, and tapping the detail card opens EventsActivity. requestData uses the presenter
 * created in setupViews, so setupViews must run first.
 */
package com.jalvivio.schoolapp.management.home.specialevents;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.events.SchoolEventsObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class SpecialEventsView extends BaseRecyclerView implements SpecialEventsContractor.View{

    @BindView(R.id.tv_events_today)
    TextView tv_events_today;

    @BindView(R.id.layout_general_event)
    RelativeLayout layout_general_event;

    @BindView(R.id.general_event_english)
    TextView general_event_english;

    @BindView(R.id.general_event_nepali)
    TextView general_event_nepali;

    @BindView(R.id.layout_school_event)
    LinearLayout layout_school_event;

    @BindView(R.id.event_school)
    TextView event_school;

    @BindView(R.id.card_view_detail)
    CardView card_view_detail;

    @BindView(R.id.cv_no_event_message)
    CardView
            cv_no_event_message;

    @BindView(R.id.tv_view_more)
    TextView tv_view_more;

    @BindView(R.id.tv_nepali_date)
    TextView tv_nepali_date;

    @BindView(R.id.tv_english_date)
    TextView tv_english_date;

    SpecialEventsPresenter presenter;
    Activity activity;


    public SpecialEventsView(@NonNull View itemView) {
        super(itemView);
        // Binding happens here, before any field is touched below and before setupViews can run.
        ButterKnife.bind(this, itemView);
        tv_nepali_date.setVisibility(View.VISIBLE);
    }

    public  void setupViews(Activity act){
        activity = act;
        // Only the exact value "nepali" picks the Nepali strings; any other value, or none (read
        // as the empty default), gives the English labels.
        if(SharedPrefsHelper.getSharedPreferences(itemView.getContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
            tv_events_today.setText(NepaliLanguage.eventsToday);
            tv_view_more.setText(NepaliLanguage.viewAll);
        }else {
            tv_events_today.setText("EVENTS TODAY");
            tv_view_more.setText("VIEW DETAILS");
        }
        // The presenter gets the application context, while the activity itself is kept for
        // starting EventsActivity from the click listener.
        presenter = new SpecialEventsPresenter(this, activity.getApplicationContext());
        tv_nepali_date.setText(DateRoundOff.getReadableTodayNepaliDate());
        tv_english_date.setText(DateRoundOff.getTodayReadableEnglishDate());
        requestData();

        card_view_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting from the activity rather than the application context launches the
                // screen in the activity's task without extra intent flags.
                activity.startActivity(new Intent(activity, EventsActivity.class));
            }
        });
    }


    public void requestData(){
        // Both sections are hidden first so events from an earlier load stay hidden unless the new
        // check reports them again; with no event today, neither reappears.
        layout_general_event.setVisibility(View.GONE);
        layout_school_event.setVisibility(View.GONE);
        presenter.checkData();
    }

    @Override
    public void onTodayGeneralEvent(CalendarEventObject mCalendarEventObject) {
        layout_general_event.setVisibility(View.VISIBLE);
        general_event_english.setText(mCalendarEventObject.getEventname_english());
        general_event_nepali.setText(mCalendarEventObject.getEventname_nepali());
    }

    @Override
    public void onSchoolEvent(SchoolEventsObject schoolEventsObject) {
        // Each call overwrites the title, so with several school events today only the last one
        // delivered stays visible.
        layout_school_event.setVisibility(View.VISIBLE);
        event_school.setText(schoolEventsObject.getEventtitle());
    }
}
