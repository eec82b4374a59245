/*
 * Drives sign-in from the form to the landing screens, with one account per case: a single-role
 * teacher, an account with two roles, parents with two children and with none, a wrong password,
 * and input that must never reach the server. Each test types into the login form, clicks the
 * button and follows the activity each screen starts. It then checks the stored preferences, the
 * Realm LoggedInUsersDb rows and the requests recorded by the inherited server field.
 */
package com.jalvivio.schoolapp.login;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.login.loginroleselector.LoginRoleSelectorActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.splashscreen.SplashScreenActivity;
import com.jalvivio.schoolapp.splashscreen.StartTestCase;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Before;
import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignInTest extends StartTestCase {

    /**
     * Runs before every test, so each one starts past the first-start step with the language
     * "english".
     */
    @Before
    public void pastTheFirstStart() {
        pastFirstStart("english");
    }

    @Test
    public void aTeacherSignsInFromTheSplashAndLandsWithTheSessionStored() {
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        // Lets 500 ms of queued work run so the splash has started the login screen before next
        // reads it.
        idle(500);
        LoginActivity login = next(splash, LoginActivity.class);
        type(login, R.id.et_mobile_number, "9841400001");
        type(login, R.id.et_password, "teacher123");
        click(login.findViewById(R.id.btn_login));

        next(login, TeacherLandingActivity.class);
        // The session lives in two places, which all must agree. Preferences hold the logged-in
        // flag, the user type "t", the class-teacher flag and the attendance class. Realm holds a
        // LoggedInUsersDb row for user 106. The stored ApiToken must also map back to user 106 on
        // the server.
        assertEquals("y", pref(SharedKeys.HasLoggedIn));
        assertEquals("t", pref(SharedKeys.CurrentUserType));
        assertEquals("106", server.sessionUser(pref(SharedKeys.ApiToken)));
        assertEquals("y", pref(SharedKeys.IsClassTeacher));
        assertEquals("1", pref(SharedKeys.ClassIdAttendance));
        // The one login request the server recorded carries the typed number under the field
        // mobilenumber.
        assertEquals("9841400001", server.requests("login").get(0).field("mobilenumber"));
        assertEquals("t", Realm.getDefaultInstance().where(LoggedInUsersDb.class).equalTo("userid", "106").findFirst().getUsertype());
    }

    @Test
    public void theFourInputChecksStopBeforeTheServer() {
        // The four checks run in order, and each one stops the click. An empty number sets a field
        // error. A short number shows a dialog. An empty password sets a field error. A password
        // shorter than six characters shows a dialog.
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.btn_login));
        assertEquals("Enter a mobile number.", ((EditText) login.findViewById(R.id.et_mobile_number)).getError().toString());

        // "98414" has 5 digits, short of the 10 the check needs.
        type(login, R.id.et_mobile_number, "98414");
        click(login.findViewById(R.id.btn_login));
        assertEquals("Enter a 10 digit numbers", dialogMessage());

        type(login, R.id.et_mobile_number, "9841400001");
        click(login.findViewById(R.id.btn_login));
        assertEquals("Enter a password", ((EditText) login.findViewById(R.id.et_password)).getError().toString());

        // "teach" has 5 characters, one below the 6-character minimum. After this last check the
        // server must still have no login request.
        type(login, R.id.et_password, "teach");
        click(login.findViewById(R.id.btn_login));
        assertEquals("Your password must be at least 6 characters long!", dialogMessage());
        assertTrue(server.requests("login").isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // A wrong password gives the server's rejection text in the dialog. HasLoggedIn stays
        // empty and started(login) is null, so no next screen is reported.
        final LoginActivity login = signInWith("9841400001", "teacher999");
        waitFor(() -> "The password you entered is incorrect.".equals(dialogMessage()));
        assertEquals("", pref(SharedKeys.HasLoggedIn));
        assertNull(started(login));
    }

    @Test
    public void severalRolesGoThroughTheRoleChoiceAndTheSavePasswordQuestion() {
        // An account with two roles gets a list of two roles. Picking row 0 (Teacher) leads to the
        // save-password screen, which echoes the role and the number.
        LoginActivity login = signInWith("9841600001", "multi123");
        LoginRoleSelectorActivity roles = next(login, LoginRoleSelectorActivity.class);
        RecyclerView list = roles.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(list, 0)); // Teacher

        SavePasswordConfirmActivity save = next(roles, SavePasswordConfirmActivity.class);
        assertEquals("Teacher", text(save, R.id.tv_logintype));
        assertEquals("9841600001", text(save, R.id.tv_mobile));
        // Yes on the save screen lands on the teacher home and marks the Realm row of user 108 as
        // remembering its password.
        click(save.findViewById(R.id.btn_yes));
        next(save, TeacherLandingActivity.class);
        // IsMultipleLogin is "y" after the role list has been used.
        assertEquals("y", pref(SharedKeys.IsMultipleLogin));
        assertTrue(RealmController.with(save).getRealm().where(LoggedInUsersDb.class).equalTo("userid", "108").findFirst().isRememberPassword());
    }

    @Test
    public void aParentWithTwoChildrenChoosesOne() {
        LoginActivity login = signInWith("9841100002", "parent456");
        ChildSelectionActivity children = next(login, ChildSelectionActivity.class);
        RecyclerView list = children.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second child.
        click(row(list, 1));
        click(children.findViewById(R.id.btn_ok));

        next(children, ParentLandingActivity.class);
        // The expected id is read from the server's own students table (the second row for parent
        // 2), not written into the test, so it follows the data.
        String second = server.db().where("students", "parentid", "2").get(1).get("studentid").getAsString();
        assertEquals(second, pref(SharedKeys.StudentId));
        assertEquals("y", pref(SharedKeys.HasMultipleChildren));
        assertEquals("p", pref(SharedKeys.CurrentUserType));
    }

    @Test
    public void aParentWithoutChildrenIsTurnedAway() {
        final LoginActivity login = signInWith("9841100003", "parent789");
        // The null check comes first because waitFor polls before any dialog is showing. contains
        // only asks that this sentence appears somewhere in the message.
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("No Child has been assigned to this number yet."));
        assertNull(started(login));
    }
}
