/*
 * Drives the parent's create-appointment screen. On creation it builds the presenter, shows a
 * progress dialog and asks for the student's class teacher, whose name fills the teacher field
 * when the presenter reports back. The date comes from a picker activity returned under request
 * code 100, and the time from a TimePickerDialog; each is written into its own text field. Each
 * presenter callback dismisses the progress dialog first, so the dialog opened in
 * requestClassTeacher stays up until one of them runs.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

public class CreateParentAppointmentActivity extends BaseActivity implements CreateParentAppointmentContractor.View {
    @BindView(R.id.et_select_date)
    EditText et_select_date;
    @BindView(R.id.et_select_time)
    EditText et_select_time;
    @BindView(R.id.tv_class_teacher_name)
    TextView tv_class_teacher_name;
    @BindView(R.id.img_class_teacher)
    CircleImageView img_class_teacher;

    CreateParentAppontmentPresenter presenter;
    TeacherListingObject classTeacherObject;

    @Override
    protected void activityCreated() {

        pageTitle("Appointment", false);

        // The presenter gets the application context, which it uses for preferences and for the
        // network request.
        presenter = new CreateParentAppontmentPresenter(this, getActivityContext().getApplicationContext());

        /*Retrieve class teacher name*/
        requestClassTeacher();

    }

    public void requestClassTeacher() {
        CustomProgressDialog.showDialog("Please Wait..", "Searching class teacher", getActivityContext());
        presenter.requestClassTeacher();
    }

    /**
     * Request code 100 here must match the check in onActivityResult, or the chosen date is never
     * written.
     */
    @OnClick({R.id.layout_date_picker, R.id.et_select_date})
    public void openDatePicker() {
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), 100);
    }

    @OnClick({R.id.layout_time_picker, R.id.et_select_time})
    public void openTimePicker() {
        // The picker opens at the current hour and minute.
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivityContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // hourOfDay runs from 0 to 23 even though the dialog shows a 12-hour clock, and
                // the numbers are joined without padding, so 14 and 5 become "14:5".
                et_select_time.setText(hourOfDay + ":" + minute);
            }
        }, hour, minute, false);
        timePickerDialog.setTitle("Select Appointment Time");
        timePickerDialog.show();

    }

    @Override
    @OnClick(R.id.img_back2)
    public void goBack() {
        finish();
    }

    @Override
    public void onClassTeacherResponse(TeacherListingObject classTeacherObject) {
        CustomProgressDialog.dismissDialog();
        this.classTeacherObject = classTeacherObject;
        tv_class_teacher_name.setText(this.classTeacherObject.getFirstname() + " " + this.classTeacherObject.getLastname());

    }

    @Override
    public void onClassTeacherError(String msg) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, getActivityContext());
    }

    @Override
    public void onNoClassTeacherFound(String msg) {
        CustomProgressDialog.dismissDialog();
        // The OK button closes the screen, so the parent cannot go on without a class teacher.
        new ClickableOkDialog(msg, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 100 is read, and its "date" extra replaces the
        // date field's text.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            et_select_date.setText(data.getStringExtra("date"));
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_parent_appointment;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
