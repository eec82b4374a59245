/*
 * Contract between the parent landing screen and its presenter: requests go to Presenter, and
 * results come back through View callbacks.
 */
package com.jalvivio.schoolapp.parent.landing;

import java.util.List;

public interface ParentLandingContractor {
    interface View {
        void tabMenuResponse(List<TablandingObject> tablandingObjectList);

        void onLogoutError(String message);

        void isTodayBirthday(int id);

        void closeActivity();
    }

    interface Presenter {
        void requestTabs();

        void onNavigationItemSelected(int id);

        void checkBirthday();
    }
}
