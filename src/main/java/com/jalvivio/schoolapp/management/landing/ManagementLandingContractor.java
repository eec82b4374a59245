/*
 * Defines the contract between the management landing screen and its presenter. The presenter
 * receives menu taps and check requests. It answers through the view callbacks for tabs, logout
 * errors, birthdays, the location banner and closing the screen.
 */
package com.jalvivio.schoolapp.management.landing;

import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

public interface ManagementLandingContractor {

    interface Presenter{
        void onNavigationItemSelected(int id);

        void requestTabs();

        void checkBirthday();

        void checkSchoolLocation();

        void checkUpdates();
    }

    interface View {
        void tabMenuResponse(List<TablandingObject> tabItems);

        void onLogoutError(String message);

        void todayIsBirthday();

        void showUpdateInTop();

        void finishActivity();
    }
}
