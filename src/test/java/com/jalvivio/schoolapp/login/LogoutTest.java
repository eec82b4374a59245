/*
 * Covers logging out from the parent drawer, the settings list and the management profile. Each
 * path asks for confirmation and, after Yes, must open the login screen. The drawer test also
 * checks that the server session ends, that only the language prefs survive and that the same
 * credentials sign in again.
 */
package com.jalvivio.schoolapp.login;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.splashscreen.StartTestCase;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LogoutTest extends StartTestCase {

    @Test
    public void loggingOutFromTheDrawerKeepsOnlyTheLanguageAndSigningInAgainWorks() {
        pastFirstStart("english");
        ParentLandingActivity landing = next(signInWith("9841100001", "parent123"), ParentLandingActivity.class);
        String token = pref(SharedKeys.ApiToken);

        // Calls the drawer's item handler directly with the logout menu item rather than opening
        // the drawer.
        landing.onNavigationItemSelected(((android.support.design.widget.NavigationView) landing.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_logout));
        assertEquals("Are you sure you want to logout?", dialogMessage());
        answerYes();
        // The login screen must be started in a new, cleared task. Masking the flags ignores any
        // others that are set.
        int newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearedTask, next(landing, LoginActivity.class).getIntent().getFlags() & newClearedTask);
        assertNull(server.sessionUser(token));
        assertEquals("", pref(SharedKeys.HasLoggedIn));
        assertEquals("", pref(SharedKeys.UserId));
        assertEquals("english", pref(SharedKeys.SelectedLanguage));
        assertEquals("y", pref(SharedKeys.IsLanguageSelected));

        next(signInWith("9841100001", "parent123"), ParentLandingActivity.class);
        assertEquals("101", server.sessionUser(pref(SharedKeys.ApiToken)));
    }

    @Test
    public void settingsAndTheProfileLogOutToo() {
        signIn("106", "t");
        SettingActivity1 settings = open(SettingActivity1.class);
        RecyclerView rows = settings.findViewById(R.id.settingRecyclerView);
        // Scans every settings row and clicks the one titled Logout; rows without that title view
        // are skipped.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView title = row(rows, i).findViewById(R.id.tv_setting_title);
            if (title != null && title.getText().toString().equals("Logout")) click(row(rows, i));
        }
        answerYes();
        next(settings, LoginActivity.class);
        assertEquals(1, server.requests("logoutapp").size());

        // A second user signs in after the first logout, so the profile screen's own logout button
        // must clear the new token.
        signIn("105", "s");
        ManagementProfileActivity profile = open(ManagementProfileActivity.class);
        click(profile.findViewById(R.id.tv_logout));
        answerYes();
        next(profile, LoginActivity.class);
        assertEquals("", pref(SharedKeys.ApiToken));
    }
}
