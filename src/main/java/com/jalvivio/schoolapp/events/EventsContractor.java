/*
 * Links the events screen and its presenter: the presenter takes a month string, and the view gets
 * events, an error or no events found.
 */
package com.jalvivio.schoolapp.events;

import java.util.List;

public interface EventsContractor {
    interface View{
        void onEventsResponse(List<EventsObject> eventsObjects);
        void onEventsError(String error);
        void onNoEventsFound();
    }
    interface Presenter{
        void requestData(String date);
    }
}
