/*
 * Form for the deadline, detail and remarks of one class-subject, used both to create and to
 * update homework. setupViews reads the fragment arguments "condition" and "object", and in edit
 * mode also "object_save", then prefills the labels and fields. createHomework calls one of the
 * presenter's two createHomework overloads. The presenter answers through onHomeworkCreateSuccess
 * or onHomeworkCreateError. The arguments must be set before activityCreated runs, since the
 * bundle is read without a check.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;

public class HomeworkCreateFragment extends BaseFragment implements HomeworkCreateContractor.View {

    @BindView(R.id.et_select_date)
    EditText et_select_date;
    @BindView(R.id.et_hw_detail)
    EditText et_hw_detail;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.label_deadline)
    TextView label_deadline;
    @BindView(R.id.label_homework_detail)
    TextView label_homework_detail;
    @BindView(R.id.label_remarks)
    TextView label_remarks;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_previous)
    TextView tv_previous;
    HomeworkCreatePresenter presenter;
    ClassSubjectObject obj;
    /**
     * Set from the "condition" argument; "new" means create, and any other value is handled as an
     * update.
     */
    String condition = "";
    /**
     * Filled only in edit mode and passed back to the presenter so the existing record is updated.
     */
    HomeworkSavedObject homeworkSavedObject;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context rather than the Activity.
        presenter = new HomeworkCreatePresenter(this, getActivity().getApplicationContext());
        setupViews();
    }

    private void setupViews() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            label_deadline.setText(NepaliLanguage.deadlineForHomework);
            label_homework_detail.setText(NepaliLanguage.homeworkDetails);
            label_remarks.setText(NepaliLanguage.remarks);
            tv_previous.setText(NepaliLanguage.previous);
            tv_create.setText(NepaliLanguage.createHomework);
        }
        Bundle bundle = this.getArguments();
        condition = bundle.getString("condition");
        obj = (ClassSubjectObject) bundle.getSerializable("object");
        tv_subjectname.setText(obj.getSubjectname());
        // With a section the text reads like "5 (A)"; without one, only the class name is shown.
        if (obj.getSectionname()!=null) {
            tv_class.setText(obj.getClassname()+" ("+obj.getSectionname()+")");
        }else {
            tv_class.setText(obj.getClassname());
        }
        // Values other than "new" and "edit" leave the button text and fields as the layout set
        // them.
        switch (condition) {
            case "new":
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                    tv_create.setText(NepaliLanguage.createHomework);
                else
                    tv_create.setText("Create Homework");
                break;
            case "edit":
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                    tv_create.setText(NepaliLanguage.updateHomework);
                else
                    tv_create.setText("Update Homework");
                // Edit mode requires the "object_save" argument, which is supplied by
                // ClassSelectFragment's onHomeworkCheckStatus path.
                homeworkSavedObject = (HomeworkSavedObject) bundle.getSerializable("object_save");
                et_select_date.setText(homeworkSavedObject.getHomeworksubmissiondate());
                et_hw_detail.setText(homeworkSavedObject.getHomeworkdetail());
                et_remarks.setText(homeworkSavedObject.getRemarks());
                break;
        }
    }

    @OnClick(R.id.et_select_date)
    public void openDatePicker() {
        DatePickerDialog d = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePicker, int year, int month, int day) {
                // The listener's month is shifted by one before formatting, so a month value of 0
                // is written as month 1.
                et_select_date.setText(year + "-" + DateRoundOff.sendFormattedNumber(month + 1) + "-" + DateRoundOff.sendFormattedNumber(day));
            }
        });
        d.show(getFragmentManager(), "dpd");
    }

    @OnClick(R.id.tv_previous)
    public void goBack() {
        // Pops the back stack to return to the previous fragment; the activity stays open.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.tv_create)
    public void createHomework() {
        // Both branches send today's Nepali date along with the typed text. The update branch also
        // passes the saved homework object.
        if (condition.equals("new")) {
            CustomProgressDialog.showDialog("Please Wait..", "Creating Homework", getActivityContext());
            presenter.createHomework(obj, et_select_date.getText().toString(), et_hw_detail.getText().toString(), et_remarks.getText().toString(), DateRoundOff.getTodayNepaliDate());
        } else {
            CustomProgressDialog.showDialog("Please Wait..", "Updating Homework", getActivityContext());
            presenter.createHomework(obj, homeworkSavedObject, et_select_date.getText().toString(), et_hw_detail.getText().toString(), et_remarks.getText().toString(), DateRoundOff.getTodayNepaliDate());
        }
    }

    @Override
    public void onHomeworkCreateError(String message) {
        // Closes the progress dialog opened in createHomework before showing the message.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public void onHomeworkCreateSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                // The host activity closes only after the user taps OK, so the success message
                // stays visible until then.
                getActivityContext().finish();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_homework_create;
    }
}
