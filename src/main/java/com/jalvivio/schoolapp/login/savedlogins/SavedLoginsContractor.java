/*
 * Pairs the saved-logins screen with its presenter. The presenter loads saved accounts and
 * organizations, and the view receives each list with its count, or onNoDataFount.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;

import java.util.List;

public interface SavedLoginsContractor
{
    interface View
    {
        void onSavedLoginsResponse(List<LoggedInUsersDb> allusers, int count);
        void onSavedOrganizationsResponse(List<LoggedInSchoolsDb> organizations, int count);
        void onNoDataFount();

    }

    interface Presenter
    {
        void requestSavedLogins();
        void requestSavedOrganizations();
    }
}
