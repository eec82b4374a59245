/*
 * Builds the teacher home screen from three independently loaded sections: today's classes, recent
 * notices and, for class teachers, today's attendance summary. activityCreated creates the two
 * presenters, sets up both lists and fires the routine and notice requests. Each request shows its
 * loader and hides the list and error view, and the matching success or error callback swaps them
 * back. The attendance summary is refreshed from presenter responses and from the take-attendance
 * screen's result, both through updateAttendanceSummary. That method sets
 * attendance_verification_status, which decides whether a tap on attendance opens the
 * take-attendance screen or a verified dialog.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.home.NoticeHomeAdapter;
import com.jalvivio.schoolapp.notice.NoticeContractor;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.NoticePresenter;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineAdapter;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailActivity;
import com.jalvivio.schoolapp.teacher.viewteacherattendance.ViewTeacherAttendanceActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.GravitySnapHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherHomeFragment1 extends BaseFragment implements TeacherHomeContractor.View, NoticeContractor.View {

    @BindView(R.id.tv_today_class)
    TextView tv_today_class;
    @BindView(R.id.tv_view_more)
    TextView tv_view_more;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_view_all)
    TextView tv_view_all;
    @BindView(R.id.tv_attendance_report)
    TextView tv_attendance_report;
    @BindView(R.id.tv_attendance_status)
    TextView tv_attendance_status;
    @BindView(R.id.btn_attendance)
    Button btn_attendance;
    @BindView(R.id.view_absent)
    CircleLabelValueView absent_label;
    @BindView(R.id.view_present)
    CircleLabelValueView present_label;
    @BindView(R.id.view_total)
    CircleLabelValueView total_label;
    @BindView(R.id.layout_attendance)
    RelativeLayout layout_attendance_taken;
    @BindView(R.id.layout_take_attendance)
    RelativeLayout layout_take_attendance;
    @BindView(R.id.recycler_today_class)
    RecyclerView recycler_today_class;
    TeacherRoutineAdapter adapter;

    @BindView(R.id.error_class_routine)
    CustomErrorView error_class_routine;
    @BindView(R.id.class_loader)
    AVLoadingIndicatorView routine_loader;

    @BindView(R.id.notice_error)
    CustomErrorView notice_error;
    @BindView(R.id.notice_loader)
    AVLoadingIndicatorView notice_loader;
    @BindView(R.id.recycler_notice)
    RecyclerView recyclerView_notice;
    NoticeHomeAdapter noticeAdapter;

    /**
     * Replaced by the Summary the take-attendance screen returns with request code 101.
     */
    Summary attendanceSummary = new Summary();
    /**
     * Empty until the first routine response, and passed to the routine detail page as "weekday".
     */
    String current_weekday = "";

    NoticePresenter noticePresenter;

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_home1;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    TeacherHomePresenter presenter;
    List<TeacherRoutineObject> today_class_list = new ArrayList<>();
    List<NoticeObject> notice_list = new ArrayList<>();
    /**
     * Stays "0" in this class, so each notice request asks for the same page.
     */
    String next_page = "0";
    /**
     * Adapters are attached in setupViews before any request goes out, because the callbacks
     * notify them. The routine retry button is wired once here, while the notice retry is wired in
     * onNoticeError.
     */
    @Override
    public void activityCreated() {
        presenter = new TeacherHomePresenter(this, getActivityContext().getApplicationContext());
        noticePresenter = new NoticePresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestTeacherTodayRoutine();
        requestNotice();
        error_class_routine.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTeacherTodayRoutine();
            }
        });

        checkClassTeacher();
    }

    /**
     * Only a saved flag of exactly "y" shows the attendance block and requests its data; any other
     * value hides it and skips the request.
     */
    private void checkClassTeacher() {
        if(getPref(SharedKeys.IsClassTeacher).equals("y")){
            layout_attendance_taken.setVisibility(View.VISIBLE);
            requestAttendanceSummary();
        } else {
            layout_attendance_taken.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the labels to zeros with an "N" flag first, so the button reads Take Attendance until
     * the report arrives.
     */
    public void requestAttendanceSummary() {
        updateAttendanceSummary("0", "0", "0", "N");
        presenter.showAttendanceReport();
    }

    /**
     * Shows the loader and hides both the list and the error view until onNoticeResponse or
     * onNoticeError runs.
     */
    public void requestNotice(){
        notice_loader.setVisibility(View.VISIBLE);
        notice_error.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.GONE);
        noticePresenter.requestData(next_page);
    }

    private void requestTeacherTodayRoutine() {
        routine_loader.setVisibility(View.VISIBLE);
        error_class_routine.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.GONE);
        presenter.requestTeacherRoutines();
    }

    /**
     * True only when the latest summary's flag is exactly "Y"; it gates openAttendance.
     */
    boolean attendance_verification_status = false;

    /**
     * Without the nepali setting the header texts stay as the layout defines them.
     */
    private void setupViews(){
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
           tv_attendance_report.setText(NepaliLanguage.attendanceReportToday);
           tv_today_class.setText(NepaliLanguage.todaysClasses);
           tv_view_more.setText(NepaliLanguage.viewMore);
           tv_notice.setText(NepaliLanguage.notice);
           tv_view_all.setText(NepaliLanguage.viewMore);

        }
        //recyclerview setup for routine
        recycler_today_class.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TeacherRoutineAdapter(getActivityContext(), today_class_list);
        recycler_today_class.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        //recycler view setup for notice
        recyclerView_notice.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        noticeAdapter = new NoticeHomeAdapter(notice_list, getActivity());
        recyclerView_notice.setAdapter(noticeAdapter);
        noticeAdapter.notifyDataSetChanged();

        GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(Gravity.START);
        gravitySnapHelper.attachToRecyclerView(recyclerView_notice);
    }

    /**
     * The new items are copied into the field list because the adapter holds that list; earlier
     * items are replaced, not kept.
     */
    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> today_class_list, String weekday) {
        routine_loader.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.VISIBLE);

        this.today_class_list.clear();
        this.today_class_list.addAll(today_class_list);
        adapter.notifyDataSetChanged();
        current_weekday = weekday;
    }

    /**
     * Hides the list and shows the error view with a Retry button that reruns
     * requestTeacherTodayRoutine.
     */
    @Override
    public void onTeacherResponseError(String message, int code, boolean error_state) {
        routine_loader.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.GONE);
        error_class_routine.setVisibility(View.VISIBLE);
        error_class_routine.setupViewWithButton(code, message, error_state, "Retry");
    }

    /**
     * Passes the raw strings through unparsed, so the labels show whatever text the response
     * holds.
     */
    @Override
    public void onTeacherAttendanceSuccess(TeacherAttendanceObject object) {
        updateAttendanceSummary(object.getPresentstudent(),
                object.getAbsentstudent(),
                object.getTotalStudent(),
                object.getIsverified()
                );
    }

    /**
     * Only the status text changes; the summary labels keep their previous values or the zeros
     * from requestAttendanceSummary.
     */
    @Override
    public void onTeacherAttendanceError(String msg, int code, boolean error_state) {
        tv_attendance_status.setText(msg);
    }

    @OnClick(R.id.tv_view_more)
    public void viewMoreSchedule(){

        openTeacherRoutinePage();
    }

    /**
     * Does nothing for teachers who are not class teachers. The request code 101 matches the check
     * in onActivityResult.
     */
    @OnClick(2131231198)
    public void openAttendance(){
        if(getPref(SharedKeys.IsClassTeacher).equals("y")){
            if (!attendance_verification_status){
                startActivityForResult(new Intent(getActivityContext(), TeacherAttendanceActivity.class), 101);
            } else {
                showVerifiedDialog();
            }
        }
    }

    /**
     * OK opens the screen for viewing taken attendance; both buttons then close the dialog.
     */
    private void showVerifiedDialog(){
        Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verified);
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        Button okay = dialog.findViewById(R.id.btn_ok);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(), ViewTeacherAttendanceActivity.class));
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Applies the same class-teacher and verification checks as openAttendance.
     */
    @OnClick(R.id.btn_attendance)
    public void attendance(){
        openAttendance();
    }

    /**
     * The cast to Serializable holds because today_class_list is only ever the ArrayList created
     * at its declaration and refilled in place.
     */
    @OnClick(2131231261)
    public void openTeacherRoutinePage() {
        Intent intent = new Intent(getActivityContext(), TeacherRoutineDetailActivity.class);
        intent.putExtra("weekday",current_weekday);
        intent.putExtra("list", (Serializable) today_class_list);
        startActivity(intent);
    }

    /**
     * Only a RESULT_OK answer to request 101 updates the summary, and it expects a Summary under
     * "response"; a cancelled screen leaves the labels unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 101 ){
                attendanceSummary =(Summary)data.getSerializableExtra("response");
                updateAttendanceSummary(attendanceSummary.getPresentcount(),
                        attendanceSummary.getAbsentcount(),
                        attendanceSummary.getStudenttotal(),
                        attendanceSummary.getIsVerified()
                );
            }
        }
    }

    /**
     * "Y".equals tolerates a null flag. For example "Y" gives a green Verified button, while null,
     * "N" or lowercase "y" give Take Attendance.
     */
    private void updateAttendanceSummary(String presentstudent, String absentstudent, String studenttotal, String isVerified) {
        if("Y".equals(isVerified)){
            attendance_verification_status = true;
        } else {
            attendance_verification_status = false;
        }
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            present_label.setupView(NepaliLanguage.present, presentstudent, R.color.attendance_present_color, NepaliLanguage.students);
            absent_label.setupView(NepaliLanguage.absent, absentstudent, R.color.attendance_absent_color, NepaliLanguage.students);
            total_label.setupView(NepaliLanguage.total, studenttotal, R.color.attendance_total_color, NepaliLanguage.students);
        } else {
            present_label.setupView("Present", presentstudent, R.color.attendance_present_color, "Students");
            absent_label.setupView("Absent", absentstudent, R.color.attendance_absent_color, "Students");
            total_label.setupView("Total", studenttotal, R.color.attendance_total_color, "Students");
        }

        if(attendance_verification_status){
            btn_attendance.setText("Verified");
            // MULTIPLY tints the button's existing background drawable rather than replacing it.
            btn_attendance.getBackground().setColorFilter(ContextCompat.getColor(getActivityContext(), android.R.color.holo_green_dark), PorterDuff.Mode.MULTIPLY);
        } else {
            btn_attendance.setText("Take Attendance");
            btn_attendance.getBackground().setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.active_color), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * The shown notices are replaced by this page's items; nextPage is not stored.
     */
    @Override
    public void onNoticeResponse(List<NoticeObject> noticeList, String nextPage) {
        notice_loader.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.VISIBLE);
        notice_list.clear();
        notice_list.addAll(noticeList);
        noticeAdapter.notifyDataSetChanged();
    }

    /**
     * Each error sets a new retry listener that replaces the previous one, so one tap triggers one
     * requestNotice.
     */
    @Override
    public void onNoticeError(String msg, int code, boolean error_state) {
        notice_error.setVisibility(View.VISIBLE);
        notice_loader.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.GONE);
        notice_error.setupViewWithButton(code, msg, error_state, "Try Again");
        notice_error.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestNotice();
            }
        });
    }
}
