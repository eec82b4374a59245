/*
 * Walks through choosing a school and signing in, using the start test case's helpers and the test
 * server. The first test pages and searches the school list, opens the chosen school's sign-in and
 * signs in as a teacher. The second stores a saved sign-in in Realm and signs in with one tap.
 * Both decline saving the password and end on the teacher landing screen.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.login.OneTapLoginActivity;
import com.jalvivio.schoolapp.login.SavePasswordConfirmActivity;
import com.jalvivio.schoolapp.login.SmartSchoolLoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.splashscreen.StartTestCase;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;

public class MultiSchoolTest extends StartTestCase {

    @Test
    public void theSchoolListPagesSearchesAndOpensTheSchoolsSignIn() {
        OrganizationListingActivity schools = open(OrganizationListingActivity.class);
        final RecyclerView list = schools.findViewById(R.id.recyclerview);
        // Eleven items means the first page of ten schools plus the loader row at the end.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 11); // ten and the loader row
        // Scrolling to position 10, the loader row, asks for more. The request's page field is 10,
        // the number of schools already loaded, and the count then reaches 12.
        list.scrollToPosition(10);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("10", server.requests("organizationlist").get(1).field("page"));

        // Searching for pokhara leaves one school. Its sign-in screen opens with that school's
        // name, and orgid 147 is stored.
        type(schools, R.id.et_search, "pokhara");
        click(schools.findViewById(R.id.img_search));
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        click(row(list, 0));

        SmartSchoolLoginActivity signIn = next(schools, SmartSchoolLoginActivity.class);
        assertEquals("Janapriya Secondary School", text(signIn, R.id.tv_orgname));
        assertEquals("147", pref(SharedKeys.orgid));
        type(signIn, R.id.et_mobile_number, "9841400001");
        type(signIn, R.id.et_password, "teacher123");
        click(signIn.findViewById(R.id.btn_login));
        SavePasswordConfirmActivity save = next(signIn, SavePasswordConfirmActivity.class);
        click(save.findViewById(R.id.btn_no));
        next(save, TeacherLandingActivity.class);
    }

    @Test
    public void aSavedSignInOpensTheOneTapSignIn() {
        // The saved user and school are written in an async Realm transaction, and a failure is
        // rethrown as an AssertionError. idle(0) runs before the saved list opens so that the
        // write is in place.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            realm.copyToRealmOrUpdate(new LoggedInUsersDb("106", "t", "Ram Adhikari", "", "145", "9841400001", "teacher123", true));
            realm.copyToRealmOrUpdate(new LoggedInSchoolsDb("145", "Shree Himalaya Jyoti Secondary School", "", "Kathmandu", "Chandragiri Municipality"));
        }, error -> {
            throw new AssertionError(error);
        });
        idle(0);
        SavedLoginsActivity saved = open(SavedLoginsActivity.class);
        RecyclerView list = saved.findViewById(R.id.recyclerview);
        // The one row is the user saved above.
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0));

        OneTapLoginActivity oneTap = next(saved, OneTapLoginActivity.class);
        assertEquals("TEACHER", text(oneTap, R.id.tv_logintype));
        SavePasswordConfirmActivity save = next(oneTap, SavePasswordConfirmActivity.class); // the saved password signs in at once
        click(save.findViewById(R.id.btn_no));
        next(save, TeacherLandingActivity.class);
        // The server ties the new ApiToken to user 106, the saved teacher.
        assertEquals("106", server.sessionUser(pref(SharedKeys.ApiToken)));
    }
}
