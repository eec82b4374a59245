/*
 * Tests the parent's appointment flow. From the list, the create button starts the create screen,
 * which asks the server for the class teacher and fills in the name. The screen then takes a date
 * from the date-picker activity and a time from a time dialog. A second test points the child at
 * class 3, which has no class teacher, and checks that the dialog's OK button closes the screen.
 */
package com.jalvivio.schoolapp.parent.appointment;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.ParentTestCase;
import com.jalvivio.schoolapp.parent.appointment.appointmentlist.AppointmentParentListActivity;
import com.jalvivio.schoolapp.parent.appointment.createappointment.CreateParentAppointmentActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppointmentTest extends ParentTestCase {

    @Test
    public void newAppointmentFindsTheClassTeacherAndTakesADateAndTime() {
        signInParent();
        AppointmentParentListActivity list = Robolectric.buildActivity(AppointmentParentListActivity.class).setup().get();
        click(list.findViewById(R.id.layout_create_new));
        // The intent the list started is replayed into a new activity, so the create screen gets
        // the same extras.
        Intent opened = shadowOf(list).getNextStartedActivity();
        final CreateParentAppointmentActivity a = Robolectric.buildActivity(CreateParentAppointmentActivity.class, opened).setup().get();
        // The name view stays empty until the teacher list reply arrives.
        waitFor(() -> text(a, R.id.tv_class_teacher_name).length() > 0);
        assertEquals("Sunita Karki", text(a, R.id.tv_class_teacher_name));
        // The first teacherlist request must carry isclassteacher = "Y".
        assertEquals("Y", server.requests("teacherlist").get(0).field("isclassteacher"));

        click(a.findViewById(R.id.et_select_date));
        // The picker is started for a result, so the test feeds the result back with receiveResult
        // instead of running DatePickerActivity.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(DatePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The result carries the date under the "date" extra, and the screen copies it into the
        // field as is.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("date", "2083-09-10"));
        assertEquals("2083-09-10", text(a, R.id.et_select_date));

        click(a.findViewById(R.id.et_select_time));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are not zero-padded, so 14:05 shows as "14:5".
        time.updateTime(14, 5);
        click(time.getButton(TimePickerDialog.BUTTON_POSITIVE));
        assertEquals("14:5", text(a, R.id.et_select_time));
    }

    @Test
    public void aClassWithoutClassTeacherSaysSoAndClosesOnOk() {
        signInParent();
        // Overriding the class id after signInParent switches the teacher lookup to class 3.
        pref(SharedKeys.StudentCLassID, "3");
        final CreateParentAppointmentActivity a = Robolectric.buildActivity(CreateParentAppointmentActivity.class).setup().get();
        // Waits until the request has been made and the latest dialog is the one holding btn_ok,
        // so no earlier dialog is inspected.
        waitFor(() -> server.requests("teacherlist").size() == 1 && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        Dialog ok = ShadowDialog.getLatestDialog();
        assertEquals("No Class Teacher Found, Please Try again Later.", ((TextView) ok.findViewById(R.id.tv_msg)).getText().toString());
        click(ok.findViewById(R.id.btn_ok));
        // Pressing OK finishes the activity.
        assertTrue(a.isFinishing());
    }
}
