/*
 * Follows the app's start routing from the splash screen. On a first start it goes through the
 * walkthrough slides and the language choice to sign-in; on later starts it goes straight to the
 * screen the stored prefs select. The splash waits before starting its next screen, so each check
 * idles the main looper for two seconds first. Prefs written within a test persist, so each later
 * check adds to the prefs of the earlier ones.
 */
package com.jalvivio.schoolapp.splashscreen;

import android.widget.Button;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.languageselection.LanguageSelectionActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.jalvivio.schoolapp.walkthrough.SliderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FirstStartTest extends StartTestCase {

    @Test
    public void firstStartWalksThroughTheSlidesAndLanguageToSignIn() {
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        idle(2000);
        SliderActivity slider = next(splash, SliderActivity.class);
        Button nextButton = slider.findViewById(R.id.viewpager_nexbtn);
        // Four Next taps reach the last slide, where the button reads Finish; the fifth tap leaves
        // for the language choice.
        for (int i = 0; i < 4; i++) click(nextButton);
        assertEquals("Finish", nextButton.getText().toString());

        click(nextButton);
        LanguageSelectionActivity language = next(slider, LanguageSelectionActivity.class);
        // The slider marks the language screen as reached from the splash through the "from"
        // extra.
        assertEquals("splash", language.getIntent().getStringExtra("from"));
        click(language.findViewById(R.id.layout_nepali));

        LoginActivity login = next(language, LoginActivity.class);
        assertEquals(NepaliLanguage.login, text(login, R.id.btn_login));
        assertEquals("1", pref(SharedKeys.Walkthrough));
        assertEquals("nepali", pref(SharedKeys.SelectedLanguage));
    }

    @Test
    public void skipLeavesTheSlidesForTheLanguageChoice() {
        SliderActivity slider = open(SliderActivity.class);
        click(slider.findViewById(R.id.skiptext));
        assertEquals(LanguageSelectionActivity.class.getName(), started(slider));
    }

    @Test
    public void laterStartsGoByTheStoredPrefs() {
        pref(SharedKeys.Walkthrough, "1");
        assertEquals(LanguageSelectionActivity.class.getName(), routeFromSplash());
        pref(SharedKeys.IsLanguageSelected, "y");
        assertEquals(LoginActivity.class.getName(), routeFromSplash());

        pref(SharedKeys.HasLoggedIn, "y");
        // Each pair is a user type code and the landing the splash should open for it; "p" and "c"
        // share the parent landing. The type is the assertion message, so a failure names it.
        String[][] landings = {{"p", ParentLandingActivity.class.getName()}, {"c", ParentLandingActivity.class.getName()},
                {"s", ManagementLandingActivity.class.getName()}, {"t", TeacherLandingActivity.class.getName()},
                {"r", RegularLandingActivity.class.getName()}};
        for (String[] landing : landings) {
            pref(SharedKeys.CurrentUserType, landing[0]);
            assertEquals(landing[0], landing[1], routeFromSplash());
        }
    }

    /**
     * Opens a fresh splash, lets its two-second delay pass and returns the class name of the
     * screen it started, or null if none.
     */
    private String routeFromSplash() {
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        idle(2000);
        return started(splash);
    }
}
