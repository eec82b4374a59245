/*
 * Loads one month's school events for a view, first syncing a local Realm store from the network
 * when a connection is available. requestData stores the date in a shared field and then either
 * goes online or reads the store directly. Online, an empty GeneralSchoolEventsDatabase table
 * triggers a download of general calendar events before the school-events request; otherwise the
 * school-events request runs at once. Each step starts the next from its async callback, so the
 * chain ends in queryEventsFromNewDb, which filters rows by month and reports a list or an empty
 * result to the view.
 */
package com.jalvivio.schoolapp.events;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.database.GeneralSchoolEventsDatabase;
import com.jalvivio.schoolapp.management.home.specialevents.CalendarEventFromNetworkObject;
import com.jalvivio.schoolapp.utils.ConnectionManager;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class EventsPresenter implements EventsContractor.Presenter {
    /**
     * Receives the results: the events list, the empty result or an error message.
     */
    EventsContractor.View view;
    /**
     * Used for the network check and to reach AppController, RealmController and the request
     * builder.
     */
    Context activity;
    ConnectionManager connectionManager;
    List<SchoolEventsObject> mlist = new ArrayList<>();
    /**
     * Endpoint for the general calendar-events download, passed whole to requestGeneralEvents.
     */
    String host = "http://203.0.113.10/api/v1/getevents";
    /**
     * Month key of the latest request, read after async steps finish, so a second request made
     * before the first chain ends changes what the first one queries.
     */
    String date = "";

    public EventsPresenter(EventsContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(final String date) {
        // Stored before branching because later steps read the field, not the parameter.
        this.date = date;
        if (ConnectionManager.isNetworkConnected(activity)) {
           callApiForGeneralEvents();
        }
        else {
            // Offline, only rows saved earlier are shown and no network error is reported.
            queryEventsFromNewDb();
        }
    }
    /**
     * On success the same list is written twice, as SchoolEventsObject rows and merged into
     * GeneralSchoolEventsDatabase rows; only the second write leads on to the view update.
     */
    private void callApi(final String date) {
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().getEvents(date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.EventsResponse  eventsResponse = (ResponseClass.EventsResponse) AppController.get(activity.getApplicationContext()).
                                getGson().fromJson(response.toString(), ResponseClass.EventsResponse.class);
                        saveToDatabase(eventsResponse.getResponse());
                        saveSchoolEventsToDatabase(eventsResponse.getResponse());

                    }

                    @Override
                    public void OnError(String message, String url, int responseCode, int errorCode) {
                        // Ends the chain here: no local query runs, so the view gets only the
                        // message.
                        view.onEventsError(message);
                    }
                });
    }
  /**
   * Builds one GeneralSchoolEventsDatabase row per school event and writes them in one async
   * transaction. When a stored row has the same eventdatebs, its general-event fields (id, holiday
   * flag, names, misc, status, year_date) are carried over, so the written row holds both kinds of
   * data; only the first match is used.
   */
  private void saveSchoolEventsToDatabase(List<SchoolEventsObject>list){
        RealmList<GeneralSchoolEventsDatabase> db=new RealmList<>();
        for(int i=0;i<list.size();i++){
            // The month key is the year joined to the formatted month with no separator, the
            // hyphen-free form queryEventsFromNewDb compares with; a date with no '-' throws on
            // refmonth[1], and a non-numeric month throws from parseInt.
            String[] refmonth = list.get(i).getEventdatebs().split("-");
            GeneralSchoolEventsDatabase eventsDatabase=RealmController.with(activity).getRealm()
                    .where(GeneralSchoolEventsDatabase.class).equalTo("eventdatebs",list.get(i).getEventdatebs()).findFirst();
            if(eventsDatabase!=null){
               GeneralSchoolEventsDatabase database= new GeneralSchoolEventsDatabase(list.get(i).getEventdatebs(),list.get(i).getEventtitle(),list.get(i).getDescription(),list.get(i).getEventtypename(),list.get(i).getEventDatemodel(),refmonth[0] + DateRoundOff.sendFormattedNumber(Integer.parseInt(refmonth[1])),
                       eventsDatabase.getEventid(),eventsDatabase.getIsholiday(),eventsDatabase.getEventname_nepali(),eventsDatabase.getEventname_english(),eventsDatabase.getMisc(),eventsDatabase.getStatus(),eventsDatabase.getYear_date());
               db.add(database);
            }else {
                db.add(new GeneralSchoolEventsDatabase(list.get(i).getEventdatebs(),list.get(i).getEventtitle(),list.get(i).getDescription(),list.get(i).getEventtypename(),list.get(i).getEventDatemodel(),refmonth[0] + DateRoundOff.sendFormattedNumber(Integer.parseInt(refmonth[1]))));
            }
        }
        // The transaction runs on a background thread; this instance is kept only to be closed in
        // whichever callback fires.
        final Realm defaultRealm = Realm.getDefaultInstance();
        defaultRealm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(db);
                    }
                },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        defaultRealm.close();
                        queryEventsFromNewDb();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        defaultRealm.close();
                        // Failure still falls through to the query, which then shows whatever rows
                        // were stored before.
                        queryEventsFromNewDb();
                    }
                }
        );
    }
    /**
     * Picks the path by whether any general event is stored: an empty table triggers the calendar
     * download first, and callApi then runs from its callbacks.
     */
    private void callApiForGeneralEvents() {
        RealmList<GeneralSchoolEventsDatabase> calendarEventsObjects = new RealmList<>();
        calendarEventsObjects.addAll(RealmController.with(activity).getRealm()
                .where(GeneralSchoolEventsDatabase.class).findAll());
        if (calendarEventsObjects.size() == 0) {
            requestGeneralEventsFromNetwork();
        }else {
            callApi(date);
        }
    }

    private void requestGeneralEventsFromNetwork() {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().requestGeneralEvents(host))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.CalanderResponse calanderResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.CalanderResponse.class);
                        saveGeneralEventsToDatabase(calanderResponse.getResponse());
                    }

                    @Override
                    public void OnError(String message, String url, int responseCode, int errorCode) {
                        // Fixed message; callApi is not reached, so no school events are requested
                        // on this path.
                        view.onEventsError("Could not load events.");
                    }
                });
    }

    /**
     * Converts downloaded calendar events into rows of type "general". Month and day of eventdate
     * go through sendFormattedNumber, and the month key is the year plus the formatted month
     * without a separator, the same form saveSchoolEventsToDatabase uses. A date with fewer than
     * three parts throws out of the loop before anything is written.
     */
    private void saveGeneralEventsToDatabase(List<CalendarEventFromNetworkObject> response) {
        RealmList<GeneralSchoolEventsDatabase> calendarEventsObjects = new RealmList<>();
        for (int i = 0; i < response.size(); i++) {
            // This array shadows the date field only inside the loop; the callApi(date) calls
            // below lie outside it and read the field.
            String[] date = response.get(i).getEventdate().split("-");
            calendarEventsObjects.add(new GeneralSchoolEventsDatabase(
                    date[0] + "-" + DateRoundOff.sendFormattedNumber(Integer.parseInt(date[1])) + "-" + DateRoundOff.sendFormattedNumber(Integer.parseInt(date[2])),
                    response.get(i).getEventid(),
                    response.get(i).getIsholiday(),
                    response.get(i).getEventname_nepali(),
                    response.get(i).getEventname_english(),
                    response.get(i).getMisc(),
                    response.get(i).getStatus(),
                    response.get(i).getYear_date(),
                    date[0] + DateRoundOff.sendFormattedNumber(Integer.parseInt(date[1])),
                    "general"
            ));
        }

        final Realm defaultRealm = Realm.getDefaultInstance();
        defaultRealm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(calendarEventsObjects);
                    }
                },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        defaultRealm.close();
                        // The school-events request follows whether or not this write succeeded.
                        callApi(date);
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        defaultRealm.close();
                        callApi(date);
                    }
                }
        );
    }


    /**
     * Stores school events in their own SchoolEventsObject table with the month key kept as
     * "year-month", e.g. eventdatebs "2075-04-12" gives "2075-04". Any exception while building
     * the list, such as a date with no '-', is caught and logged, and then nothing is written.
     * Both callbacks only log, so nothing here waits on this write.
     */
    private void saveToDatabase(List<SchoolEventsObject> response) {

        final RealmList<SchoolEventsObject> event_realm = new RealmList<>();
        try {
            for (int i = 0; i < response.size(); i++) {

                SchoolEventsObject eventobject = response.get(i);
                String[] date = eventobject.getEventdatebs().split("-");
                String refmonth = date[0] + "-" + date[1];
                event_realm.add(new SchoolEventsObject(eventobject.getEventtitle(),
                        eventobject.getEventdatebs(),
                        eventobject.getDescription(),
                        eventobject.getEventtypename(),
                        refmonth)
                );

            }
            final Realm defaultRealm = Realm.getDefaultInstance();
            defaultRealm.executeTransactionAsync(
                    new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(event_realm);
                        }
                    },
                    new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            defaultRealm.close();
                            Log.d("checker", "onSuccess: sucessfully added");
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            defaultRealm.close();
                            Log.d("checker", "onError: failed to add in realm");
                        }
                    }
            );
        } catch (Exception ex) {
            Log.d("checker", "saveToDatabase: " + ex);
        }

    }

    /**
     * Reads this month's rows sorted by eventdatebs ascending and copies each into an
     * EventsObject. The filter compares refmonth with the stored date minus its hyphens, e.g. a
     * request for "2075-04" matches refmonth "207504".
     */
    private void queryEventsFromNewDb() {
        RealmList<GeneralSchoolEventsDatabase> schoolevents = new RealmList<>();
        schoolevents.addAll(RealmController.with(activity).getRealm().where(GeneralSchoolEventsDatabase.class).equalTo("refmonth", date.replaceAll("-", "")).findAllSorted("eventdatebs", Sort.ASCENDING));
        List<EventsObject> objectList = new ArrayList<EventsObject>();
        for (int i = 0; i < schoolevents.size(); i++) {

            objectList.add(new EventsObject(schoolevents.get(i).getEventdatebs(),
                    schoolevents.get(i).getEventtile(),
                    schoolevents.get(i).getDescription(),
                    schoolevents.get(i).getEventtypename(),
                    schoolevents.get(i).getEventdatemodel(),
                    schoolevents.get(i).getRefmonth(),
                    schoolevents.get(i).getEventid(),
                    schoolevents.get(i).getIsholiday(),
                    schoolevents.get(i).getEventname_nepali(),
                    schoolevents.get(i).getEventname_english(),
                    schoolevents.get(i).getMisc(),
                    schoolevents.get(i).getStatus(),
                    schoolevents.get(i).getYear_date()));
        }
        // An empty match goes to its own callback rather than as an empty list.
        if (objectList.size() == 0) {
            view.onNoEventsFound();
        } else {
            view.onEventsResponse(objectList);
        }
    }


}
