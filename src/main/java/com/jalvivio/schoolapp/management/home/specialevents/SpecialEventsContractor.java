/*
 * Declares the two display callbacks for today's calendar and school events and the single call
 * that starts checking for them.
 */
package com.jalvivio.schoolapp.management.home.specialevents;

import com.jalvivio.schoolapp.events.SchoolEventsObject;

public interface SpecialEventsContractor {

    interface View {
        void onTodayGeneralEvent(CalendarEventObject mCalendarEventObject);
        void onSchoolEvent(SchoolEventsObject schoolEventsObject);
    }

    interface Presenter {
        void checkData();
    }

}
