/*
 * Shows the class teacher's attendance summary for today inside a list row. setUpViews must run
 * first. It stores the activity and host view, labels the card in English or Nepali from the saved
 * language, attaches an adapter to mlist and asks the presenter for the report. The presenter
 * answers through onTeacherAttendanceSuccess or onTeacherAttendanceError. Success stores the
 * response, computes present and absent percentages, drives the chart and refills mlist. Error
 * switches the card to a warning state with zero counts. A click on the button checks the last
 * stored response before handing off to the host view.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendanceView extends BaseRecyclerView implements TeacherHomeContractor.View {

    /**
     * Set by setUpViews and used afterwards for preferences, colors and dialogs.
     */
    Activity activity;
    TeacherHomePresenter presenter;
    @BindView(R.id.tv_attendance_percent)
    TextView tv_attendance_percent;
    @BindView(R.id.totalstuTxt)
    TextView totalstuTxt;
    @BindView(R.id.attendanceTxt)
    TextView attendanceTxt;
    @BindView(R.id.attendanceReport)
    TextView attendance_report;
    @BindView(R.id.tv_total_students)
    TextView tv_total_students;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the same list object as mlist, so refilling mlist and notifying is enough to redraw
     * the rows.
     */
    TeacherAttendanceSumaryAdapter adapter;
    @BindView(R.id.tv_attendance_status)
    TextView tv_attendance_status;
    @BindView(R.id.btn_attendance)
    Button btn_attendance;
    @BindView(R.id.fitchart)
    FitChart fitchart;
    @BindView(R.id.alertimg)
    ImageView alertimg;
    @BindView(R.id.wholeschoolattendanceReportTxt)
    TextView cell_caption;
    @BindView(R.id.tvattendancestatusrelativelayout)
    CardView attrelative;

    @BindView(R.id.card_view_all)
    CardView card_view_all;

    /**
     * Receives the take-attendance request when the button is allowed to proceed.
     */
    TeacherHomeInterface.View homeView;



    /**
     * Only passes the row view on; all setup waits for setUpViews.
     */
    public TeacherAttendanceView(@NonNull View itemView) {
        super(itemView);

    }

    /**
     * The adapter is created before the report is requested, so a response callback always finds
     * it set when it calls notifyDataSetChanged.
     */
    public void setUpViews(Activity activity, TeacherHomeInterface.View v){

         homeView = v;
        this.activity = activity;
        presenter = new TeacherHomePresenter(this,activity.getApplicationContext());
        // An empty or null section shows the class name alone; otherwise the label reads class
        // then section in brackets, for example 5 and A give "5(A)".
        String section = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassTeacherSectionName, "");
        if(section == null || section.isEmpty()) {
            tv_total_students.setText(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassTeacherClassName, ""));
        } else {
            tv_total_students.setText(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassTeacherClassName, "") + "(" + SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassTeacherSectionName, "") + ")");
        }

        // Any saved language other than exactly "nepali", including the default "", gives the
        // English labels.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "").equals("nepali")){

            attendance_report.setText(NepaliLanguage.attendanceReport);
            cell_caption.setText(NepaliLanguage.todaysAttendanceReportForYourClass);
            totalstuTxt.setText(NepaliLanguage.classname);
            attendanceTxt.setText(NepaliLanguage.attendance);
            btn_attendance.setText(NepaliLanguage.takeAttendance);
        } else {
            attendance_report.setText("Attendance Report");
            cell_caption.setText("Today's Attendance report for you class.");
            totalstuTxt.setText("Class ");
            attendanceTxt.setText("Attendance");
            btn_attendance.setText("Take Attendance");
        }

                // This row never offers the view-all card.
                card_view_all.setVisibility(View.GONE);

        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TeacherAttendanceSumaryAdapter(mlist, activity);
        recyclerview.setAdapter(adapter);
        presenter.showAttendanceReport();

    }

    /**
     * Always holds two rows, Present then Absent, rebuilt by each callback.
     */
    List<ParentAttendanceObject> mlist = new ArrayList<>();
    /**
     * Kept across callbacks: the error handler shows whatever percentages the last success left, 0
     * if none came.
     */
    float present_percent = 0f;
    float absent_percent = 0f;
    /**
     * Handed as-is to the host view's openTakeAttendance.
     */
    boolean attendance_verification_status = false;

     /**
      * Only an isverified flag of exactly "Y" on the last response blocks the host view and shows
      * a dialog; a null flag or any other value lets the request through.
      */
     @OnClick(R.id.btn_attendance)
    public void openAttendance() {
        if(object.getIsverified() != null && object.getIsverified().equals("Y")){
            new OkDialog("Attendance has been verified and cannot be taken again.", activity);
        } else {

            homeView.openTakeAttendance(attendance_verification_status);

        }
    }

    /**
     * Starts as an empty object, so a click before any response still has something to read.
     */
    TeacherAttendanceObject object = new TeacherAttendanceObject();
    @Override
    public void onTeacherAttendanceSuccess(TeacherAttendanceObject object) {
        this.object = object;

        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "").equals("nepali")){
            tv_attendance_status.setText(NepaliLanguage.attendanceIsAvailable);
        } else {
            tv_attendance_status.setText("Attendance is available");

        }
          // A verified icon and green colors mark the state where attendance is available.
          alertimg.setImageResource(R.drawable.ic_verified);
          tv_attendance_status.setTextColor(ContextCompat.getColor(activity,R.color.school_color));
          attrelative.setBackgroundColor(ContextCompat.getColor(activity,R.color.lightgreen));

        // With no total or a total of 0, both percentages are 0. Otherwise every count must parse
        // as a number, because Float.parseFloat throws on null or non-numeric text.
        if(object.getTotalStudent() == null || Float.parseFloat(object.getTotalStudent()) == 0f){
            present_percent = 0f;
            absent_percent = 0f;
        } else {
            float totalstudent = Float.parseFloat(object.getTotalStudent());
            float presentstudent = Float.parseFloat(object.getPresentstudent());
            float absentstudent = Float.parseFloat(object.getAbsentstudent());
            // Example: 30 present of 40 gives 75.0, shown as "75%". 2 of 3 gives 66.67, shown as
            // "66%" because the int cast truncates.
            present_percent = presentstudent / totalstudent * 100;
            absent_percent = absentstudent / totalstudent * 100;
        }
        // The chart and the big label both use the present share; the label drops the fraction.
        tv_attendance_percent.setText(((int) present_percent) + "%");
        fitchart.setValue(present_percent);

        // Same language check as above, made through the inherited getPref helper.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){

            // Counts are passed as the raw strings from the response, percentages as truncated
            // whole numbers.
            mlist.clear();
            mlist.add(new ParentAttendanceObject(NepaliLanguage.present, object.getPresentstudent(), R.color.active_color, String.valueOf((int) present_percent)));
            mlist.add(new ParentAttendanceObject(NepaliLanguage.absent, object.getAbsentstudent(), R.color.inactive_color, String.valueOf((int) absent_percent)));

        } else {
            mlist.clear();
            mlist.add(new ParentAttendanceObject("Present", object.getPresentstudent(), R.color.active_color, String.valueOf((int) present_percent)));
            mlist.add(new ParentAttendanceObject("Absent", object.getAbsentstudent(), R.color.inactive_color, String.valueOf((int) absent_percent)));

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The status shows a fixed not-taken message chosen by language. The rows always use English
     * labels and zero counts.
     */
    @Override
    public void onTeacherAttendanceError(String msg, int code, boolean error_state) {
        tv_attendance_status.setText(msg);

        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "").equals("nepali")){
            tv_attendance_status.setText(NepaliLanguage.todaysAttendanceHasNotBeenTaken);

        } else {
        tv_attendance_status.setText("ATTENDANCE NOT TAKEN");
        }
        alertimg.setImageResource(R.drawable.ic_warning);


        tv_attendance_status.setTextColor(ContextCompat.getColor(activity,R.color.attendancenottakentext));
        attrelative.setBackgroundColor(ContextCompat.getColor(activity,R.color.attendancenottakenbackground));
        mlist.clear();
        mlist.add(new ParentAttendanceObject("Present", "0", R.color.active_color, String.valueOf((int) present_percent)));
        mlist.add(new ParentAttendanceObject("Absent", "0", R.color.inactive_color, String.valueOf((int) absent_percent)));
        adapter.notifyDataSetChanged();
    }

    /**
     * This row only requests the attendance report, so routine results need no handling here.
     */
    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> today_class_list, String weekday) {

    }


    @Override
    public void onTeacherResponseError(String message, int code, boolean error_state) {

    }
}
