/*
 * Finds today's events from two sources and pushes each match to the view. With a network
 * connection it runs two independent requests: general calendar events are read from the local
 * Realm table, which is downloaded from the events service only when empty, and school events for
 * the current month come from the service and are filtered to today. Results reach the view
 * through onTodayGeneralEvent and onSchoolEvent in whichever order the callbacks finish; request
 * errors are ignored, so those sections simply stay hidden.
 */
package com.jalvivio.schoolapp.management.home.specialevents;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.ConnectionManager;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SpecialEventsPresenter implements SpecialEventsContractor.Presenter {

    String host ="http://203.0.113.10/api/v1/getevents";
    SpecialEventsContractor.View view;
    Context context;


    public SpecialEventsPresenter(SpecialEventsContractor.View v, Context act) {
        view = v;
        context = act;
    }

    @Override
    public void checkData() {

        // Connectivity is checked once; both requests then start without waiting on each other.
        if (ConnectionManager.isNetworkConnected(context)) {
            requestGeneralData();
            requestSchoolEvents();
        } else {
            requestFromDatabase();
        }

    }

    private void requestSchoolEvents() {
        String thiMonth = DateRoundOff.getThiMonth();
        // Final so the callback can compare each event against the date taken when the request
        // started.
        final String todaydate = DateRoundOff.getTodayNepaliDate();
        new SetRequest().get(context).set(AppController.get(context).getService().getEvents(thiMonth)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {

                ResponseClass.EventsResponse mResponse = AppController.get(context).getGson().fromJson(object.toString(), ResponseClass.EventsResponse.class);

                if(mResponse.getResponse().size() != 0){

                    // Every item whose eventdatebs equals today's date is sent, so several matches
                    // produce one view call each.
                    for(int i =0; i< mResponse.getResponse().size() ; i++){
                        if(mResponse.getResponse().get(i).getEventdatebs().equals(todaydate))
                            view.onSchoolEvent(mResponse.getResponse().get(i));
                    }
                }
            }

            @Override
            public void OnError(String message, String details, int code, int status) {

            }
        });
    }


    private void requestGeneralData() {

        // An unmanaged list, first used to test whether the table already has rows, then reused to
        // hold the rows to write.
        final RealmList<CalendarEventObject> calendarEventObjects = new RealmList<CalendarEventObject>();
        calendarEventObjects.addAll(RealmController.with(context).getRealm().where(CalendarEventObject.class).findAll());
        // Only an empty table triggers the download; once any event is stored, later calls use
        // only the stored rows.
        if (calendarEventObjects.size() == 0) {

            new SetRequest().get(context).set(AppController.get(context).getService().requestGeneralEvents(host)).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject object) {

                    ResponseClass.CalanderResponse calanderResponse = AppController.get(context).getGson().fromJson(object.toString(), ResponseClass.CalanderResponse.class);
                    List<CalendarEventFromNetworkObject> eventslist = new ArrayList<>();
                    eventslist.addAll(calanderResponse.getResponse());
                    // Empties the list before refilling it; it only ever holds rows from the
                    // earlier query, which found none on this path.
                    calendarEventObjects.clear();


                    for (int i = 0; i < eventslist.size(); i++) {
                        String eventreformatted = eventslist.get(i).getEventdate();
                        // For a date like yyyy-3-7, month and day go through Integer.parseInt, so
                        // "03" and "3" both become 3 before padding; a value with fewer than three
                        // parts throws ArrayIndexOutOfBoundsException.
                        String[] splitarray = eventreformatted.split("-");
                        // zero-pad month and day so stored dates match the lookup format
                        eventreformatted = splitarray[0]+"-"+DateRoundOff.sendFormattedNumber(Integer.parseInt(splitarray[1]))+"-"+DateRoundOff.sendFormattedNumber(Integer.parseInt(splitarray[2]));
                        // isholiday is read from the field directly; the other values come from
                        // getters, all in the constructor's parameter order.
                        calendarEventObjects.add(new CalendarEventObject(eventreformatted, eventslist.get(i).getEventid(), eventslist.get(i).isholiday,
                                eventslist.get(i).getEventname_nepali(), eventslist.get(i).getEventname_english(), eventslist.get(i).getStatus(),
                                eventslist.get(i).getMisc(), eventslist.get(i).getYear_date())
                        );
                    }

                    // The async transaction writes on a background thread with its own Realm; this
                    // instance is closed in both the success and error callbacks so it is not left
                    // open.
                    final Realm realm = Realm.getDefaultInstance();
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Inserts each event or overwrites the row with the same eventdate;
                            // when one download holds two events for a date, the later one
                            // remains.
                            realm.copyToRealmOrUpdate(calendarEventObjects);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // Today's lookup runs only after the write commits, so it can see the
                            // rows just stored.
                            requestTodaysGeneralEvents();
                            realm.close();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable e) {
                            realm.close();
                        }
                    });
                }

                @Override
                public void OnError(String message, String details, int code, int status) {

                }
            });
        } else {
            // Table already filled: look up today's event without any network call.
            requestTodaysGeneralEvents();
        }

    }

    private void requestTodaysGeneralEvents() {
        // Compared with the padded eventdate keys; when no row has today's date, findFirst returns
        // null and the view is not called, leaving the general-event section hidden.
        String todayNepaliDate = DateRoundOff.getTodayNepaliDate();
        Realm r = RealmController.with(context).getRealm();
        CalendarEventObject object = r.where(CalendarEventObject.class).equalTo("eventdate", todayNepaliDate).findFirst();
        if (object != null)
            view.onTodayGeneralEvent(object);
    }

    private void requestFromDatabase() {

    }
}
