/*
 * Checks the two settings screens that choose a default class, one for the class routine and one
 * for the exam routine. Each test stores a current default, opens the picker, and waits for its
 * list. It checks that the stored choice is pre-marked, taps another radio button, saves, reads
 * the new values back from shared preferences, and expects the screen to return RESULT_OK.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DefaultPickersTest extends SharedTestCase {

    private static RadioButton choice(RecyclerView rv, int position) {
        // Each row holds one radio button. Tapping it is what changes the checked choice.
        return row(rv, position).findViewById(R.id.rb_choice);
    }

    private String savedPref(String key) {
        // Reads the raw stored value, or an empty string when the key is missing.
        return SharedPrefsHelper.getSharedPreferences(context, key, "");
    }

    @Test
    public void defaultClassIsPreMarkedAndSaveStoresTheNewChoice() {
        signIn("106", "t");
        // Class id 1 with section id 2 is expected to appear as row 1, labelled Five B, and to be
        // checked on opening.
        pref(SharedKeys.ClassRoutineClassId, "1");
        pref(SharedKeys.ClassRoutineSectionId, "2");
        SetDefaultClass a = Robolectric.buildActivity(SetDefaultClass.class, new Intent(context, SetDefaultClass.class)).setup().get();
        final RecyclerView rv = a.findViewById(R.id.defaultclassrecyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("Five B", choice(rv, 1).getText().toString());
        assertTrue(choice(rv, 1).isChecked());

        // Tapping another row unchecks the previous one, so only one choice stays marked.
        tap(choice(rv, 2));
        assertTrue(choice(rv, 2).isChecked());
        assertFalse(choice(rv, 1).isChecked());
        tap(a.findViewById(R.id.tv_save));
        // Saving row 2, Six A, stores class 2, section 1 and the combined class-and-section name.
        assertEquals("2", savedPref(SharedKeys.ClassRoutineClassId));
        assertEquals("1", savedPref(SharedKeys.ClassRoutineSectionId));
        assertEquals("Six A", savedPref(SharedKeys.ClassRoutineClassSectionName));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void defaultExamClassIsPreMarkedAndSaveStoresTheNewChoice() {
        signIn("101", "p");
        // The exam picker stores a class id and a class name but no section id. Class 3 is
        // expected at row 2.
        pref(SharedKeys.ExamRoutineClassId, "3");
        SetDefaultExam a = Robolectric.buildActivity(SetDefaultExam.class, new Intent(context, SetDefaultExam.class)).setup().get();
        final RecyclerView rv = a.findViewById(R.id.defaultexamrecyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(choice(rv, 2).isChecked());

        tap(choice(rv, 0));
        tap(a.findViewById(R.id.tv_save));
        // Row 0 is class 1, named Five.
        assertEquals("1", savedPref(SharedKeys.ExamRoutineClassId));
        assertEquals("Five", savedPref(SharedKeys.ExamRoutineClassName));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
