/*
 * Covers the two switches in the parent drawer header: picking another child and moving to another
 * role of the same account. Each flow sets the preferences that enable the header control, taps
 * it, follows each started activity with next, and checks the preferences or server session left
 * behind. One test makes the child-list request throw, to check that OK does nothing while no list
 * is loaded.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.splashscreen.StartTestCase;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.ActiveButton;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SwitchChildAndRoleTest extends StartTestCase {

    @Test
    public void switchChildListsTheParentsChildrenAndLandsWithTheOneChosen() {
        signIn("102", "p");
        // Sets the flag that the switch-child button's visibility is checked against below.
        pref(SharedKeys.HasMultipleChildren, "y");
        ParentLandingActivity landing = open(ParentLandingActivity.class);
        ActiveButton switchChild = ((NavigationView) landing.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.btn_change_student);
        assertEquals(View.VISIBLE, switchChild.getVisibility());
        assertEquals("Switch Child", switchChild.tv_button.getText().toString());

        click(switchChild);
        ChildSelectionActivity children = next(landing, ChildSelectionActivity.class);
        // The selection screen is expected to receive condition "landing" from this entry point.
        // The list then waits for the two children the fixture gives this parent.
        assertEquals("landing", children.getIntent().getStringExtra("condition"));
        final RecyclerView list = children.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1));
        click(children.findViewById(R.id.btn_ok));

        next(children, ParentLandingActivity.class);
        // The expected id comes from the fixture: the second student whose parentid is 2. That
        // matches row 1 tapped above, so the list is expected in fixture order.
        assertEquals(server.db().where("students", "parentid", "2").get(1).get("studentid").getAsString(), pref(SharedKeys.StudentId));
    }

    @Test
    public void okWhileTheChildListFailedToLoadStaysOnTheScreen() {
        // Every childlist request throws on the server side, so the selection screen ends on its
        // error view with nothing to pick.
        server.on("childlist", req -> {
            throw new IllegalStateException("database offline");
        });
        signIn("102", "p");
        pref(SharedKeys.HasMultipleChildren, "y");
        ParentLandingActivity landing = open(ParentLandingActivity.class);
        click(((NavigationView) landing.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.btn_change_student));
        ChildSelectionActivity children = next(landing, ChildSelectionActivity.class);
        final CustomErrorView error = children.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        click(children.findViewById(R.id.btn_ok));
        // With no list loaded, OK must neither start an activity nor finish the screen.
        assertNull(started(children));
        assertEquals(false, children.isFinishing());
    }

    @Test
    public void switchRoleSignsInAgainAndOpensTheOtherRolesLanding() {
        signIn("108", "p");
        // The role switch signs in again, so the multiple-login flag and the stored mobile number
        // and password are all set before the landing opens.
        pref(SharedKeys.IsMultipleLogin, "y");
        pref(SharedKeys.LoginMobile, "9841600001");
        pref(SharedKeys.LoginPassword, "multi123");
        ParentLandingActivity landing = open(ParentLandingActivity.class);
        click(((NavigationView) landing.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.layout_current_role));

        MultipleLoginSelectorActivity roles = next(landing, MultipleLoginSelectorActivity.class);
        final RecyclerView list = roles.findViewById(R.id.recyclerview);
        // The adapter may still be null before the roles load, so it is checked before its count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        click(row(list, 0)); // Teacher

        next(roles, TeacherLandingActivity.class);
        assertEquals("t", pref(SharedKeys.CurrentUserType));
        // The token stored after the switch must map to user 108 on the server, which shows the
        // new session belongs to the same account.
        assertEquals("108", server.sessionUser(pref(SharedKeys.ApiToken)));
    }
}
