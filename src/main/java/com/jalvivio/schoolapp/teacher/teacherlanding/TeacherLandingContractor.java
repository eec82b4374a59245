/*
 * Defines the two-sided contract for the teacher landing screen. The presenter builds tabs,
 * handles drawer selections and checks for a birthday, and it reports results back only through
 * the view callbacks.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

public interface TeacherLandingContractor {
    interface View{
        void tabMenuResponse(List<TablandingObject> response);
        void closeActivity();
        void onLogoutError(String msg);
        void todayIsBirthday();
    }

    interface Presenter{
        void requestTabs();
        void onNavigationItemSelected(int itemId);
        void checkBirthday();
    }
}
