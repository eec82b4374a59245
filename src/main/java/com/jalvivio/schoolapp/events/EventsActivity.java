/*
 * Shows a school's events for one calendar month, both as markers on a calendar view and as a
 * scrolling list. A month change on the calendar sends a "year-month" string to the presenter
 * after a delay. The presenter's three callbacks then hide the loader, clear the request flag, and
 * either fill the list and markers, show an error dialog or show an empty view. Tapping a day
 * builds a "year-month-day" string and scrolls the list to the event with that exact date.
 */
package com.jalvivio.schoolapp.events;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class EventsActivity extends BaseActivity implements EventsContractor.View{

    @Override
    public int myLayout() {
        return R.layout.activity_events;
    }

    @BindView(R.id.adbs)
    Adbs calendar;
    /**
     * Parts of the tapped day, joined into cdate in onDaySelected.
     */
    String cmonth, cyear, cday;
    /**
     * Month being shown, as "year-month". It starts from DateRoundOff.getThiMonth() and each month
     * change overwrites it.
     */
    String selected_date = "";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    /**
     * True from the start of requestData until a response callback runs; while it is set,
     * requestData does nothing.
     */
    boolean requestOnProgress=false;
    @BindView(R.id.tv_cal_loading)
    TextView tv_cal_loading;
    @BindView(R.id.tv_school_events)
    TextView tv_school_events;
    @BindView(R.id.tv_month_events)
    TextView tv_month_events;

    EventsAdapter adapter;
    /**
     * Same list instance the adapter reads, so it must be cleared and refilled rather than
     * replaced.
     */
    List<EventsObject> mlist=new ArrayList<>();
    EventsPresenter presenter;
    /**
     * Calendar markers, rebuilt from mlist in addToCalendar.
     */
    List<EventDay> events = new ArrayList<>();
    AsyncTask asyncTask;
    /**
     * Tapped date, compared as text with each event's eventdatebs.
     */
    String cdate="";
    /**
     * Month passed to the presenter by the last request; requestAgainIfMonthChanged compares it
     * with selected_date.
     */
    String requestedDate="";

    @Override
    protected void activityCreated() {
        pageTitle("Events",true);
        // Any language value other than "english" takes the Nepali labels here.
        if (getPref(SharedKeys.SelectedLanguage).equals("english")) {
            tv_school_events.setText("School Events");
        }else{
            tv_school_events.setText(NepaliLanguage.schoolEvents);
            tv_cal_loading.setText(NepaliLanguage.calanderIsLoading);
        }
        hideShadow();
        // The presenter gets this activity as its view, along with the application context.
        presenter=new EventsPresenter(EventsActivity.this,getActivityContext().getApplicationContext());
        selected_date= DateRoundOff.getThiMonth();
        setupViews();
        // In this class, requestData is called only from monthChanged and from the re-request
        // after a response.
        initCalendar();
    }
    private void initCalendar(){
        // The calendar is set up 100 ms later, and the loading label is hidden at that point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_cal_loading.setVisibility(View.GONE);
                calendar.initialize(getActivityContext(), new SingleDayClick() {

                    @Override
                    public void onDaySelected(EventDay eventDay) {
                        // Example: a tapped day with year 2076, month 5 and day 9 gives cdate from
                        // the formatted parts. That text must match eventdatebs character for
                        // character for the scroll to find it.
                        cyear = String.valueOf(eventDay.getmDate().year);
                        cmonth = String.valueOf(DateRoundOff.sendFormattedNumber(eventDay.getmDate().month));
                        cday = String.valueOf(DateRoundOff.sendFormattedNumber(eventDay.getmDate().day));
                        cdate = cyear + "-" + cmonth + "-" + cday;
                        scrollToPosition();
                    }

                    @Override
                    public void monthChanged(EventDay eventDay) {
                        // Only the year and month are kept, so selected_date never has cdate's
                        // full-date form.
                        selected_date = calendar.getYear() + "-" + DateRoundOff.sendFormattedNumber(calendar.getMonth());
                        requestData();
                    }
                });
            }
        },100);
    }
    private void scrollToPosition(){
        // 1000 marks "no match". The loop keeps the last matching index, so when two events share
        // a date the later one is scrolled to.
        int position=1000;
        for (int i=0;i<mlist.size();i++){
            Log.d("checker", "scrollToPosition: "+mlist.get(i).getEventdatebs()+" selected value => "+ cdate);
            if (mlist.get(i).getEventdatebs().equals(cdate)){
                Log.d("checker", "equalled: "+ i);
                position=i;
            }

        }

        // Example: with cdate equal to the date at index 1, position becomes 1 and the list
        // scrolls there; a date with no event leaves 1000 and nothing scrolls.
        if (position!=1000){
            recyclerView.smoothScrollToPosition(position);
        }
    }


    private void setupViews(){
        // The adapter wraps mlist itself, so later clear and addAll calls followed by
        // notifyDataSetChanged refresh the rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new EventsAdapter(getActivityContext(),mlist);
        recyclerView.setAdapter(adapter);
    }
    /**
     * requestOnProgress lets only one request run at a time, and each response callback clears it.
     * A month change while it is set is requested once the running request answers. The delayed runnable still reads
     * selected_date when it runs, so a change within the 1000 ms wait is what gets requested.
     */
    public void requestData(){
        if (!requestOnProgress) {
            // The list, month header and error view stay hidden, with the loader shown, until a
            // callback reverses this.
            tv_month_events.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
            requestOnProgress=true;
            // Only the exact value "nepali" gets Nepali dialog text. Every other value gets
            // English, unlike the labels set in activityCreated.
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
                CustomProgressDialog.showDialog(NepaliLanguage.pleaseWait,NepaliLanguage.loading,getActivityContext());
            }else{
                CustomProgressDialog.showDialog("Please wait..","Loading Events",getActivityContext());
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // requestedDate is set here, not when requestData starts, so it records the
                    // month actually sent.
                    requestedDate = selected_date;
                    presenter.requestData(requestedDate);
                }
            }, 1000);
        }
    }

    /** A month picked while a request ran is asked for once that request answers. */
    private boolean requestAgainIfMonthChanged() {
        if (selected_date.equals(requestedDate)) return false;
        requestData();
        return true;
    }

    @Override
    public void onEventsResponse(List<EventsObject> eventsObjects) {
        // Views are reset and the flag cleared before the month check, because requestData does
        // nothing while requestOnProgress is still true.
        tv_month_events.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        CustomProgressDialog.dismissDialog();
        requestOnProgress=false;
        // An answer for an older month is dropped, leaving mlist and the markers as they were.
        if (requestAgainIfMonthChanged()) return;
        // The list is refilled in place for the adapter, and the markers are rebuilt from it
        // before the rows are redrawn.
        mlist.clear();
        mlist.addAll(eventsObjects);
        addToCalendar();
        adapter.notifyDataSetChanged();
    }

    /**
     * events is cleared first, so it holds only the markers of this response. Each
     * eventdatebs must split on "-" into three integers. Otherwise parseInt or the array index
     * throws, and a null type name throws on toLowerCase.
     */
    private void addToCalendar(){
        events.clear();
        for (int i=0;i<mlist.size();i++){
            // Types are matched in lower case, so "Holiday" takes the holiday icon. "exam" and
            // "examination" share one icon, "regular" passes 0 as the icon, and any other type
            // gets the circle indicator.
            switch (mlist.get(i).getEventtypename().toLowerCase()){
                case "holiday":
                    // Example: "2076-05-12" splits into 2076, 5 and 12 for the Date.
                    String hsplitted[]=mlist.get(i).getEventdatebs().split("-");
                    events.add(new EventDay(new Date(Integer.parseInt(hsplitted[0]), Integer.parseInt(hsplitted[1]),Integer.parseInt(hsplitted[2])), R.drawable.ic_holiday,"y"));
                    break;
                case "exam":
                    String esplitted[]=mlist.get(i).getEventdatebs().split("-");
                    events.add(new EventDay(new Date(Integer.parseInt(esplitted[0]), Integer.parseInt(esplitted[1]),Integer.parseInt(esplitted[2])), R.drawable.ic_exam,"y"));
                    break;
                case "examination":
                    String examinationSplitted[]=mlist.get(i).getEventdatebs().split("-");
                    events.add(new EventDay(new Date(Integer.parseInt(examinationSplitted[0]), Integer.parseInt(examinationSplitted[1]),Integer.parseInt(examinationSplitted[2])), R.drawable.ic_exam,"y"));
                    break;
                case "program":
                    String prsplitted[]=mlist.get(i).getEventdatebs().split("-");
                    events.add(new EventDay(new Date(Integer.parseInt(prsplitted[0]), Integer.parseInt(prsplitted[1]),Integer.parseInt(prsplitted[2])), R.drawable.ic_program,"y"));
                    break;
                case "regular":
                    String rsplitted[]=mlist.get(i).getEventdatebs().split("-");
                    events.add(new EventDay(new Date(Integer.parseInt(rsplitted[0]), Integer.parseInt(rsplitted[1]),Integer.parseInt(rsplitted[2])), 0,"y"));
                    break;
                default:
                    String splittedData[]=mlist.get(i).getEventdatebs().split("-");
                    events.add(new EventDay(new Date(Integer.parseInt(splittedData[0]), Integer.parseInt(splittedData[1]),Integer.parseInt(splittedData[2])), R.drawable.indicator_circle,"y"));
                    break;
            }
        }
        calendar.setEvents(events);
        calendar.reload();
    }
    @Override
    @OnClick(R.id.take_me_back)
    public void goBack(){
        // Ends the activity; this runs on a take_me_back click.
        finish();
    }

    @Override
    public void onEventsError(String error) {
        // errorView stays hidden from requestData, so only the dialog reports the failure.
        tv_month_events.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        CustomProgressDialog.dismissDialog();
        requestOnProgress=false;
        if (requestAgainIfMonthChanged()) return;
        new OkDialog(error,getActivityContext());
    }

    @Override
    public void onNoEventsFound() {
        // mlist and the calendar markers are not cleared here, so they keep the last filled
        // response.
        tv_month_events.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        CustomProgressDialog.dismissDialog();
        requestOnProgress=false;
        if (requestAgainIfMonthChanged()) return;
        errorView.setError(R.drawable.ic_events,"There are no events here.",false);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getActivityContext() {
        // Used as the Context for views, dialogs and the calendar setup.
        return this;
    }
}
