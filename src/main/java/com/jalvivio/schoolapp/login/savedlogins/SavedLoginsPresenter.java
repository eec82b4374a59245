/*
 * Reads saved accounts and organizations from Realm and reports them to the view synchronously.
 * Each request clears its holding list and refills it with every row of its table. It then builds
 * plain copies in a second list and calls back with the Realm-filled list and its size.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.app.Activity;

import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SavedLoginsPresenter implements SavedLoginsContractor.Presenter
{
    SavedLoginsContractor.View view;

    Activity activity;

    /**
     * An unmanaged RealmList used as an in-memory container. Clearing it never deletes rows from
     * the database.
     */
    RealmList<LoggedInUsersDb> dblist = new RealmList<>();

    RealmList<LoggedInSchoolsDb> dbs = new RealmList<>();

    List<LoggedInUsersDb> userlist = new ArrayList<>();

    List<LoggedInSchoolsDb> schoollist = new ArrayList<>();

    public SavedLoginsPresenter(SavedLoginsContractor.View view, Activity activity)
    {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestSavedLogins()
    {
        // Clearing first stops repeated calls from stacking duplicate entries for every row.
        dblist.clear();
        dblist.addAll(RealmController.with(activity).getRealm().where(LoggedInUsersDb.class).findAll());

        userlist.clear();

        for(int i=0; i<dblist.size(); i++)
        {
            userlist.add(new LoggedInUsersDb(dblist.get(i).getUserid(),
                    dblist.get(i).getUsertype(), dblist.get(i).getUserfullname(), dblist.get(i).getUserimage(),
                    dblist.get(i).getUserorgid(), dblist.get(i).getMobile_number(), dblist.get(i).getPassword(),
                    dblist.get(i).isRememberPassword()));
        }

        // userlist holds one copy per row, so this is true exactly when the table has at least one
        // account. Zero rows sends the screen to onNoDataFount instead.
        if(userlist.size() != 0)
        {
            view.onSavedLoginsResponse(dblist, dblist.size());
        }
        else
        {
            view.onNoDataFount();
        }

    }

    @Override
    public void requestSavedOrganizations()
    {
        dbs.clear();
        dbs.addAll(RealmController.with(activity).getRealm().where(LoggedInSchoolsDb.class).findAll());

        schoollist.clear();

        for(int i=0; i<dbs.size(); i++)
        {
            schoollist.add(new LoggedInSchoolsDb(dbs.get(i).getOrgid(), dbs.get(i).getOrganizationname(),
                    dbs.get(i).getOrglogo(), dbs.get(i).getOrgdistrict(), dbs.get(i).getOrgmunicipality()));
        }

        // Both branches report the list. An empty table still reaches the view with count 0, so
        // the heading reads "Recent Organizations (0)".
        if(dbs.size() != 0)
        {
            view.onSavedOrganizationsResponse(dbs, dbs.size());
        }
        else
        {
            view.onSavedOrganizationsResponse(dbs, 0);
        }
    }
}
