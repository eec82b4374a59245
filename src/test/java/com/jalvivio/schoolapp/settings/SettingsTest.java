/*
 * Drives the settings screen through Robolectric for a teacher, a regular staff member, management
 * and a parent. Each test reads the list rows or checks which screen a tap starts. titles and tap
 * find rows by their visible text, so the tests depend on row labels rather than positions. The
 * row, click, open, next and started helpers come from StartTestCase. Each test signs in first,
 * because the rows offered and the landing reached after a language change depend on the user
 * type.
 */
package com.jalvivio.schoolapp.settings;

import android.content.Context;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.splashscreen.StartTestCase;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends StartTestCase {
    private static final String APP = "com.jalvivio.schoolapp.";

    /**
     * Reads each adapter position's label in order. A section header has no title view, so the
     * header id is tried when the title lookup returns null; a row with neither would throw on
     * getText.
     */
    private static List<String> titles(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView title = row(rows, i).findViewById(R.id.tv_setting_title);
            if (title == null) title = row(rows, i).findViewById(R.id.tv_setting_header);
            out.add(title.getText().toString());
        }
        return out;
    }

    /**
     * An unknown title gives indexOf -1, so the row lookup fails instead of clicking anything.
     */
    private static void tap(SettingActivity1 settings, String title) {
        RecyclerView rows = settings.findViewById(R.id.settingRecyclerView);
        click(row(rows, titles(rows).indexOf(title)));
    }

    @Test
    public void aTeachersSettingsOpenThePickersPasswordRemindersAndTheLanguageSwitch() {
        signIn("106", "t");
        pref(SharedKeys.ClassRoutineClassSectionName, "Five (A)");
        SettingActivity1 settings = open(SettingActivity1.class);
        RecyclerView rows = settings.findViewById(R.id.settingRecyclerView);
        assertEquals("[Set Defaults, Default Class Section, Default Exam/ Class Routine, Extra Settings, Change Password, Language, Logout, Notifications, My Attendance]",
                titles(rows).toString());
        // Row 1 is the Default Class Section row; its subtitle shows the class section stored in
        // the pref before the screen opened.
        assertEquals("Five (A)", ((TextView) row(rows, 1).findViewById(R.id.tv_setting_subtitle)).getText().toString());

        tap(settings, "Default Class Section");
        // These two pickers are started for a result, so they are read with
        // getNextStartedActivityForResult; the other screens are plain starts read through
        // started.
        assertEquals(APP + "settings.setdefaultclass.SetDefaultClass", shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tap(settings, "Default Exam/ Class Routine");
        assertEquals(APP + "settings.setdefaultexam.SetDefaultExam", shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tap(settings, "Change Password");
        assertEquals(APP + "changepassword.ChangePasswordActivity", started(settings));
        tap(settings, "My Attendance");
        assertEquals(APP + "settings.attendancesettings.AttendanceSettingActivity", started(settings));

        tap(settings, "Language");
        SwitchLanguageActivity language = next(settings, SwitchLanguageActivity.class);
        click(language.findViewById(R.id.layout_nepali));
        next(language, TeacherLandingActivity.class);
        // Choosing Nepali on the switch screen sends a teacher to the teacher landing and stores
        // the choice as "nepali".
        assertEquals("nepali", pref(SharedKeys.SelectedLanguage));
    }

    @Test
    public void aRegularStaffsLanguageSwitchOpensTheRegularLanding() {
        signIn("107", "r");
        SwitchLanguageActivity language = open(SwitchLanguageActivity.class);
        click(language.findViewById(R.id.layout_nepali));
        next(language, RegularLandingActivity.class);
    }

    @Test
    public void managementGetsTheSchoolLocationAndAParentTheShortMenu() {
        signIn("105", "s");
        // The GPS provider is enabled on the shadow location manager before the screen opens;
        // under that setup the School Location tap reaches the location screen.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SettingActivity1 settings = open(SettingActivity1.class);
        tap(settings, "School Location");
        assertEquals(APP + "management.updateschoollocation.UpdateSchoolLocationActivity", started(settings));

        // Only the user type changes to "p"; a fresh screen then gives the four-row list headed by
        // "Settings".
        pref(SharedKeys.CurrentUserType, "p");
        SettingActivity1 parentSettings = open(SettingActivity1.class);
        assertEquals("[Settings, Select Language, Change Password, Logout]",
                titles((RecyclerView) parentSettings.findViewById(R.id.settingRecyclerView)).toString());
    }
}
