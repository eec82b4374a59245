/*
 * Shows one saved homework entry to a teacher, either read-only or editable depending on the
 * "condition" extra, where "edit" enables editing. On creation it reads the intent extras, builds
 * the presenter, configures the fields and at once asks the presenter to load the saved entry; the
 * presenter answers through onDataResponse or onResponseError. In edit mode the update button
 * sends the field values back through the presenter, and a success dialog closes the screen once
 * acknowledged. The date field opens a separate picker activity whose result is written back into
 * the field.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

public class HomeworkReportActivity extends BaseActivity implements HomeworkReportContractor.View {

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;


    @BindView(R.id.tv_class)
    TextView tv_class;


    @BindView(R.id.et_select_date)
    EditText et_select_date;

    @BindView(R.id.et_hw_detail)
    EditText et_hw_detail;

    @BindView(R.id.et_remarks)
    EditText et_remarks;

    @BindView(R.id.tv_update)
    TextView tv_update;


    /**
     * condition selects edit or view mode; hw_date is the homework date used both to load the
     * entry and to identify it when saving.
     */
    String condition, hw_date;
    TeacherHomeworkObject teacherHomeworkObject;
    HomeworkReportPresenter presenter;
    /**
     * Set by onDataResponse and read by updateHomework for the entry's master and detail ids, so
     * an update relies on a completed load.
     */
    HomeworkSavedObject homeworkSavedObject;

    @Override
    protected void activityCreated() {
        // Extras are read before setupViews and requestData, which depend on the mode, the
        // homework object and the date.
        condition = getIntent().getStringExtra("condition");
        if (condition.equals("edit")) {
            pageTitle("Edit Homework", true);
        } else {
            pageTitle("Homework Report", true);
        }
        // The presenter is given the application context rather than this activity.
        presenter = new HomeworkReportPresenter(this, getActivityContext().getApplicationContext());
        teacherHomeworkObject = (TeacherHomeworkObject) getIntent().getSerializableExtra("obj");
        hw_date = getIntent().getStringExtra("date");
        setupViews();
        requestData();
    }

    private void setupViews() {
        if (condition.equals("edit")) {
            tv_update.setVisibility(View.VISIBLE);
        } else {
            tv_update.setVisibility(View.GONE);
            et_select_date.setEnabled(false);
            // Removing the key listener as well as disabling the field keeps the keyboard from
            // typing into the date in view-only mode.
            et_select_date.setKeyListener(null);
            et_hw_detail.setEnabled(false);
            et_remarks.setEnabled(false);
        }
    }

    @OnClick(R.id.et_select_date)
    public void openDatePicker() {
        // Request code 100 is how onActivityResult recognises the picker's reply.
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the date field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    et_select_date.setText(data.getStringExtra("date"));
                    break;
            }
        }
    }

    private void requestData() {
        // The progress dialog stays up until either presenter callback dismisses it.
        CustomProgressDialog.showDialog("Loading..", "Requesting homework", getActivityContext());
        presenter.requestData(teacherHomeworkObject, hw_date);
    }

    @Override
    public void onDataResponse(HomeworkSavedObject homeworkSavedObject) {
        this.homeworkSavedObject = homeworkSavedObject;
        CustomProgressDialog.dismissDialog();
        tv_subjectname.setText(teacherHomeworkObject.getSubjectname());
        tv_class.setText(teacherHomeworkObject.getClassname() + " (" + teacherHomeworkObject.getSectionname() + ")");
        // The date comes from the homework object passed in the intent, while detail and remarks
        // come from the loaded entry.
        et_select_date.setText(teacherHomeworkObject.getHomeworksubmissiondatebs());
        et_hw_detail.setText(homeworkSavedObject.getHomeworkdetail());
        et_remarks.setText(homeworkSavedObject.getRemarks());
    }

    @Override
    public void onResponseError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }


    @OnClick(R.id.tv_update)
    public void updateHomework() {
        CustomProgressDialog.showDialog("Please Wait..", "Updating Homework", getActivityContext());
        // Current field text goes out as the new date, detail and remarks; hw_date and the loaded
        // entry's ids tell the server which record to replace.
        presenter.createHomework(teacherHomeworkObject, homeworkSavedObject, et_select_date.getText().toString(), et_hw_detail.getText().toString(), et_remarks.getText().toString(), hw_date);
    }

    @Override
    public void onHomeworkUpdateSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        // The screen closes only after the user taps OK on the success dialog; errors leave it
        // open for another attempt.
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }


    @Override
    public void onHomeworkUpdateError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_view_homework_report;
    }
}
