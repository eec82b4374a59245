/*
 * Tests of CreateHomeworkActivity: choosing a class and subject, picking a deadline in its date
 * dialog, and then saving, updating or being refused. chooseClass opens the screen, waits for the
 * four class rows, clicks one and moves on to the detail form. pickDeadline sets the dialog's day
 * picker to its highest value and confirms. The tests then query the homeworks table to confirm
 * what was stored, including today's date, the deadline and the signed-in staff id.
 */
package com.jalvivio.schoolapp.teacher.teacherwork;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static schoolserver.Db.s;

public class CreateHomeworkTest extends TeacherWorkTestCase {

    /**
     * Positions follow the seeded class list, as the test comments show; for example, 2 is Six A
     * English.
     */
    private CreateHomeworkActivity chooseClass(int position) {
        final CreateHomeworkActivity a = Robolectric.buildActivity(CreateHomeworkActivity.class).setup().get();
        final RecyclerView list = a.findViewById(R.id.recyclerview);
        // The adapter may still be null while the list loads, so it is checked before its count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        a.findViewById(R.id.tv_next).performClick();
        // The detail field exists only once the next step is shown.
        waitFor(() -> a.findViewById(R.id.et_hw_detail) != null);
        return a;
    }

    /** Opens the deadline picker and picks the last day of the current month; answers that day. */
    private int pickDeadline(CreateHomeworkActivity a) {
        a.findViewById(R.id.et_select_date).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // Pickers are collected depth-first in child order, and the third one found is taken as
        // the day.
        NumberPicker dayPicker = findPickers(d.getWindow().getDecorView())[2];
        // The day picker's maximum is the last day of the month shown.
        int day = dayPicker.getMaxValue();
        dayPicker.setValue(day);
        ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        return day;
    }

    /**
     * Collects every NumberPicker under root with a depth-first walk.
     */
    private static NumberPicker[] findPickers(android.view.View root) {
        java.util.List<NumberPicker> out = new java.util.ArrayList<>();
        collectPickers(root, out);
        return out.toArray(new NumberPicker[0]);
    }

    private static void collectPickers(android.view.View v, java.util.List<NumberPicker> out) {
        // A picker's own children are not searched, so each picker is counted once.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
            return;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectPickers(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void aNewHomeworkIsSavedForTheChosenClassWithThePickedDeadline() {
        signInTeacher();
        String today = DateRoundOff.getTodayNepaliDate();
        CreateHomeworkActivity a = chooseClass(2);                         // Six A, English
        assertEquals("English", ((TextView) a.findViewById(R.id.tv_subjectname)).getText().toString());
        assertEquals("Six (A)", ((TextView) a.findViewById(R.id.tv_class)).getText().toString());
        // The first eight characters of today's date keep the year and month with their
        // separators, and the picked day is appended; a day of 30 adds "30".
        String deadline = today.substring(0, 8) + pickDeadline(a);
        assertEquals(deadline, ((EditText) a.findViewById(R.id.et_select_date)).getText().toString());
        ((EditText) a.findViewById(R.id.et_hw_detail)).setText("Learn ten new words.");
        ((EditText) a.findViewById(R.id.et_remarks)).setText("Use a dictionary");
        a.findViewById(R.id.tv_create).performClick();
        waitFor(() -> dialogMessage().equals("Your homework has been created."));

        // Class 2, section 1, subject 6 are the ids behind the row chosen at position 2.
        List<JsonObject> kept = server.db().where("homeworks", "classid", "2", "sectionid", "1", "subjectid", "6");
        assertEquals(1, kept.size());
        assertEquals(today, s(kept.get(0), "homeworkdate"));
        assertEquals(deadline, s(kept.get(0), "homeworksubmissiondate"));
        assertEquals("Learn ten new words.", s(kept.get(0), "homeworkdetail"));
        // 2 is the staff id of the signed-in teacher.
        assertEquals("2", s(kept.get(0), "staffid"));
        clickDialog(R.id.btn_ok);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aClassWithHomeworkTodayOpensItForEditingAndUpdatesIt() {
        signInTeacher();
        String today = DateRoundOff.getTodayNepaliDate();
        // Five A English already has homework given today, so choosing that row switches the
        // screen to edit mode.
        JsonObject hw = homework("1", "1", "1", today, today);
        CreateHomeworkActivity a = chooseClass(0);                         // Five A, English: given today
        // Choosing the row fetches the existing homework with exactly one homeworkedit request.
        assertEquals(1, server.requests("homeworkedit").size());
        assertEquals("Update Homework", ((TextView) a.findViewById(R.id.tv_create)).getText().toString());
        EditText detail = a.findViewById(R.id.et_hw_detail);
        assertEquals("Write an essay on your village.", detail.getText().toString());
        detail.setText("Write an essay on your school.");
        a.findViewById(R.id.tv_create).performClick();
        waitFor(() -> dialogMessage().equals("Your homework has been updated."));
        // There is still only one row for that class and day, so the update added none.
        assertEquals(1, server.db().where("homeworks", "classid", "1", "sectionid", "1", "subjectid", "1", "homeworkdate", today).size());
        assertEquals("Write an essay on your school.", s(hw, "homeworkdetail"));
    }

    @Test
    public void anEmptyDetailIsRefusedWithTheServersMessage() {
        signInTeacher();
        CreateHomeworkActivity a = chooseClass(1);
        // A deadline is picked, but no detail is typed.
        pickDeadline(a);
        a.findViewById(R.id.tv_create).performClick();
        // Nothing is stored for class 1, section 2, subject 1 after the refusal.
        waitFor(() -> dialogMessage().equals("Please enter the homework detail."));
        assertEquals(0, server.db().where("homeworks", "classid", "1", "sectionid", "2", "subjectid", "1").size());
    }
}
