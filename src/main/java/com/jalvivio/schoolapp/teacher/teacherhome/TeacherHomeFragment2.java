/*
 * Teacher home screen showing today's classes, recent notices and, for class teachers only, an
 * attendance summary with a chart. activityCreated creates two presenters, sets up the lists, and
 * then starts the routine and notice requests. The presenters answer through the on…Response,
 * on…Success and on…Error callbacks, which swap loader, error and list visibility. The three lists
 * are owned by the fragment and handed to the adapters once, so callbacks refill them in place and
 * notify. The attendance verification flag set by updateAttendanceSummary decides whether an
 * attendance tap opens TeacherAttendanceActivity (request 101) or the verified dialog.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.jalvivio.schoolapp.management.home.attendancesummary.ManagementAttendanceSummaryAdapter;
import com.jalvivio.schoolapp.notice.NoticeContractor;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.NoticePresenter;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineAdapter;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailActivity;
import com.jalvivio.schoolapp.teacher.viewteacherattendance.ViewTeacherAttendanceActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.GravitySnapHelper;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherHomeFragment2 extends BaseFragment implements TeacherHomeContractor.View, NoticeContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.recycler_today_class)
    RecyclerView recycler_today_class;

    @BindView(R.id.tv_view_more)
    TextView tv_view_more;


    @BindView(R.id.tv_view_all)
    TextView tv_view_all;

    @BindView(R.id.btn_attendance)
    Button btn_attendance;

    @BindView((R.id.tv_notice))
    TextView tv_notice;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView((R.id.error_class_routine))
    CustomErrorView error_class_routine;

    @BindView(R.id.class_loader)
    AVLoadingIndicatorView routine_loader;

    @BindView(R.id.notice_error)
    CustomErrorView notice_error;

    @BindView(R.id.recycler_notice)
    RecyclerView recyclerView_notice;

    @BindView(R.id.tv_total_students)
    TextView tv_total_students;

    @BindView(R.id.notice_loader)
    AVLoadingIndicatorView notice_loader;

    @BindView(R.id.fitchart)
    FitChart fitchart;

    @BindView(R.id.tv_attendance_status)
    TextView tv_attendance_status;

    @BindView(R.id.tv_attendance_percent)
    TextView tv_attendance_percent;

    @BindView(R.id.layout_take_attendance)
    RelativeLayout layout_take_attendance;

    @BindView(R.id.layout_attendance)
    RelativeLayout layout_attendance_taken;

    @BindView(R.id.tv_today_class)
    TextView tv_today_class;

    ManagementAttendanceSummaryAdapter stdattendancedetailadapter;

    TeacherHomePresenter presenter;

    NoticePresenter noticePresenter;

    TeacherRoutineAdapter adapter;

    /**
     * Replaced by the Summary returned from TeacherAttendanceActivity in onActivityResult.
     */
    Summary attendanceSummary = new Summary();

    /**
     * Empty until the first routine response; it is sent to the routine detail screen as
     * "weekday".
     */
    String current_weekday = "";

    List<TeacherRoutineObject> today_class_list = new ArrayList<>();

    NoticeHomeAdapter noticeAdapter;

    List<NoticeObject> notice_list = new ArrayList<>();

    /**
     * Passed to every notice request. onNoticeResponse's next_page parameter shadows this field,
     * so the field stays "0" in this class.
     */
    String next_page = "0";

    float present_percent = 0.0f,absent_percent = 0.0f;

    /**
     * Backs the summary adapter; updateAttendanceSummary rebuilds it as exactly two rows, present
     * then absent.
     */
    List<ParentAttendanceObject> mlist = new ArrayList<>();

    /**
     * True only when the latest summary had the status "Y". It then blocks a new attendance entry
     * and shows the verified dialog instead.
     */
    boolean attendance_verification_status = false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_home;
    }

    @Override
    public void activityCreated() {
        // setupViews must run before the requests below, because the response callbacks notify the
        // adapters it creates.
        presenter = new TeacherHomePresenter(this, getActivityContext().getApplicationContext());
        noticePresenter = new NoticePresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestTeacherTodayRoutine();
        requestNotice();
        // Attached once here. A routine error shows the same button again, and retrying reuses
        // this listener.
        error_class_routine.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTeacherTodayRoutine();
            }
        });

        checkClassTeacher();
    }

    private void checkClassTeacher(){
        // Class-teacher status is the lowercase "y", while the verification status compares
        // against the uppercase "Y".
        if(getPref(SharedKeys.IsClassTeacher).equals("y")){
            layout_attendance_taken.setVisibility(View.VISIBLE);
            requestAttendanceSummary();
        }else{
            layout_attendance_taken.setVisibility(View.GONE);
        }
    }

    public void requestAttendanceSummary() {
        // Shows zero counts and an unverified state until the presenter answers. A total of "0"
        // takes the zero-percent branch, so nothing divides by zero.
        updateAttendanceSummary("0","0","0","N");
        presenter.showAttendanceReport();
    }

    /**
     * Shows the loader and hides the error and the list. onNoticeResponse or onNoticeError later
     * reverses this.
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

    private void setupViews() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_today_class.setText(NepaliLanguage.todaysClasses);
            tv_view_more.setText(NepaliLanguage.viewMore);
            tv_notice.setText(NepaliLanguage.notice);
            tv_view_all.setText(NepaliLanguage.viewMore);
        }

        // Each adapter gets a list that the fragment keeps. Later clear/addAll calls on that same
        // list, followed by a notify, update the screen.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        stdattendancedetailadapter = new ManagementAttendanceSummaryAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(stdattendancedetailadapter);


        recycler_today_class.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TeacherRoutineAdapter(getActivityContext(), today_class_list);
        recycler_today_class.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Notices scroll horizontally, and the snap helper aligns each fling to the start edge.
        recyclerView_notice.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        noticeAdapter = new NoticeHomeAdapter(notice_list, getActivity());
        recyclerView_notice.setAdapter(noticeAdapter);
        noticeAdapter.notifyDataSetChanged();

        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(recyclerView_notice);

    }

    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> list, String current_weekday) {
        routine_loader.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.VISIBLE);
        today_class_list.clear();
        today_class_list.addAll(list);
        adapter.notifyDataSetChanged();
        // Kept for openTeacherRoutinePage, which forwards it along with the list.
        this.current_weekday = current_weekday;
    }

    @Override
    public void onTeacherResponseError(String error_message, int error_code, boolean status) {
        routine_loader.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.GONE);
        error_class_routine.setVisibility(View.VISIBLE);
        // The retry text is fixed in English even when the Nepali language is selected.
        error_class_routine.setupViewWithButton(error_code, error_message, status, "Retry");
    }

    @Override
    public void onTeacherAttendanceSuccess(TeacherAttendanceObject attendanceObject) {
        updateAttendanceSummary(attendanceObject.getPresentstudent(),attendanceObject.getAbsentstudent(),
                attendanceObject.getTotalStudent(),attendanceObject.getIsverified());
    }

    @Override
    public void onTeacherAttendanceError(String error_message, int error_code, boolean status) {
        // Only the status text changes. Counts, percents and the chart keep the zeros set by
        // requestAttendanceSummary.
        tv_attendance_status.setText(error_message);

    }

    @OnClick(R.id.layout_attendance)
    public void openAttendance() {
        // Non-class-teachers get no action. Class teachers either record attendance (result code
        // 101) or, once it is verified, see the dialog.
        if (getPref(SharedKeys.IsClassTeacher).equals("y")) {
            if(!attendance_verification_status) {
                startActivityForResult(new Intent(getActivityContext(), TeacherAttendanceActivity.class), 101);
            }else{
                showVerifiedDialog();
            }
        }
    }

    private void showVerifiedDialog(){
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verified);

        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);

        // OK opens the attendance view screen and closes the dialog; Cancel only closes it.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivityContext(), ViewTeacherAttendanceActivity.class));
                dialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @OnClick(R.id.btn_attendance)
    public void attendance(){
        openAttendance();
    }

    @OnClick(R.id.tv_view_more)
    public void viewMoreSchedule(){
        openTeacherRoutinePage();
    }

    @OnClick(R.id.layout_today_class)
    public void openTeacherRoutinePage(){
        Intent intent = new Intent(getActivityContext(), TeacherRoutineDetailActivity.class);
        intent.putExtra("weekday", current_weekday);
        // today_class_list is an ArrayList, which is Serializable, so the cast holds. The extra
        // carries the current contents of the list.
        intent.putExtra("list", (Serializable) today_class_list);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the 101 request is handled. The result must carry a
        // Summary under "response".
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            attendanceSummary = (Summary) data.getSerializableExtra("response");
            updateAttendanceSummary(attendanceSummary.getPresentcount(),attendanceSummary.getAbsentcount(),
                    attendanceSummary.getStudenttotal(),attendanceSummary.getIsVerified());
        }
    }

    /**
     * Percent = count / total * 100. For example, 18 present and 6 absent of 24 give 75 and 25.
     * When presentCount is null or the total is 0, both percents are 0. Otherwise totalCount and absentCount must
     * also be numeric strings, because Float.parseFloat throws on anything else.
     */
    private void updateAttendanceSummary(String presentCount, String absentCount, String totalCount, String verification_status){
        // A null or lowercase status counts as unverified.
        attendance_verification_status = "Y".equals(verification_status);

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_status.setText(NepaliLanguage.attendanceIsAvailable);
        }else {
            tv_status.setText("Attendance is available");
        }

        // The null check short-circuits, so the totals are not parsed when presentCount is null.
        // If presentCount is present but totalCount is null, parseFloat throws.
        if (presentCount == null || Float.parseFloat(totalCount) == 0f) {
            present_percent = 0f;
            absent_percent = 0f;
        } else {
            float temp = (Float.parseFloat(totalCount));
            float present_count = Float.parseFloat(presentCount);
            float absent_count = Float.parseFloat(absentCount);
            present_percent = (present_count / temp) * 100;
            absent_percent = (absent_count / temp) * 100;
        }

        // The int cast truncates rather than rounds, so 2 present of 3 gives 66.67 and shows as
        // "66%".
        tv_attendance_percent.setText(((int) present_percent) + "%");

        tv_total_students.setText(totalCount);

        // The chart gets the untruncated value, 66.67 in that example.
        fitchart.setValue(present_percent);

        // Each row pairs the raw count string with a truncated percent. For 1 present and 1 absent
        // of 3, both rows read 33, so the two rows can add up to less than 100.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            mlist.clear();
            mlist.add(new ParentAttendanceObject(NepaliLanguage.present, presentCount, R.color.active_color, (String.valueOf((int) present_percent))));
            mlist.add(new ParentAttendanceObject(NepaliLanguage.absent, absentCount, R.color.inactive_color, String.valueOf((int) absent_percent)));
        }  else {
            mlist.clear();
            mlist.add(new ParentAttendanceObject("Present", presentCount, R.color.active_color, (String.valueOf((int) present_percent))));
            mlist.add(new ParentAttendanceObject("Absent", absentCount, R.color.inactive_color, String.valueOf((int) absent_percent)));
        }
        // A single notify covers both rows, because the adapter was built on mlist.
        stdattendancedetailadapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticeResponse(List<NoticeObject> list, String next_page) {
        notice_loader.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.VISIBLE);
        notice_list.clear();
        // The previous notices are dropped, so this list always holds only the latest response.
        notice_list.addAll(list);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticeError(String errorMessage, int error_code, boolean canRetry) {
        notice_error.setVisibility(View.VISIBLE);
        notice_loader.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.GONE);
        notice_error.setupViewWithButton(error_code, errorMessage, canRetry, "Try Again");
        // A new listener is attached on every error, replacing the previous one; it repeats the
        // full notice request.
        notice_error.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestNotice();
            }
        });
    }
}
