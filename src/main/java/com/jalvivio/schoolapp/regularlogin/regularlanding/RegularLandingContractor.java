/*
 * Defines the contract between the regular landing screen and its presenter. View lists the
 * callbacks the activity implements, and Presenter lists the requests it accepts, such as loading
 * tabs and handling drawer items.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding;

import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

public interface RegularLandingContractor {

    interface View {
        void todayIsBirthday();

        void tabMenuResponse(List<TablandingObject> tabObjectList);

        void onLogoutError(String msg);

        void closeActivity();
    }

    interface Presenter {
        void checkUpdates();

        void checkBirthday();

        void requestTabs();

        void onNavigationItemSelected(int id);
    }
}
