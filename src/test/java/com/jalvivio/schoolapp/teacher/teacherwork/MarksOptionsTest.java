/*
 * Checks where the two cards of the class teachers' marks options screen lead. The normal entry
 * card opens exam selection. The extra entry card opens one of two ECA process screens, chosen by
 * the stored IsClassTeacher preference ("y" or "n").
 */
package com.jalvivio.schoolapp.teacher.teacherwork;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksassignoptionsforclassteachers.MarksAssignOptionsTeacherActivity;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MarksOptionsTest extends TeacherWorkTestCase {

    /**
     * Builds a new screen on each call, so a preference changed between calls applies to it. It
     * then clicks the card and returns the class name of the activity the click asked to start.
     */
    private String opens(int card) {
        MarksAssignOptionsTeacherActivity a = Robolectric.buildActivity(MarksAssignOptionsTeacherActivity.class).setup().get();
        a.findViewById(card).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void normalEntryOpensTheExamsAndExtraEntryTheClassTeachersOrTheTeachersSteps() {
        signInTeacher();
        assertEquals(ExamSelectActivity.class.getName(), opens(R.id.card_normal_entry));
        pref(SharedKeys.IsClassTeacher, "y");
        assertEquals(ECAProcessActivity.class.getName(), opens(R.id.card_extra_entry));
        pref(SharedKeys.IsClassTeacher, "n");
        assertEquals(TeacherECAProcessActivity.class.getName(), opens(R.id.card_extra_entry));
    }
}
