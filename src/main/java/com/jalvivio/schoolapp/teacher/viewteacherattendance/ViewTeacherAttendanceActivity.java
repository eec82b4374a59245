/*
 * Shows an attendance list read-only under today's Nepali date, as a three-column grid with a
 * present/total count. On creation it sets the title, builds the presenter, prepares the views and
 * asks the presenter for data. The presenter answers through onDataResponse or
 * onDataResponseError, which switch between the loader, the grid and the error view. The retry
 * button and pull-to-refresh both run the same request again. Labels and the title use Nepali text
 * when the stored language is "nepali".
 */
package com.jalvivio.schoolapp.teacher.viewteacherattendance;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.AttendanceAdapter;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceContractor;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendancePresenter;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ViewTeacherAttendanceActivity extends BaseActivity implements TeacherAttendanceContractor.View {

    TeacherAttendancePresenter presenter;
    AttendanceAdapter adapter;
    /**
     * Backing list passed to the adapter; each response refills this same object with clear and
     * addAll instead of assigning a new list.
     */
    List<AttendanceObject> mlist = new ArrayList<>();
    Summary summaryResponse;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_date)
    TextView tv_date;


    @BindView(R.id.tv_class)
    TextView tv_class;


    @BindView(R.id.tv_attendance_summary)
    TextView tv_attendance_summary;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.label_date)
    TextView label_date;

    @BindView(R.id.label_class)
    TextView label_class;

    /**
     * Order matters here: setupViews creates the adapter that onDataResponse notifies, and the
     * presenter must exist before requestData calls it.
     */
    @Override
    protected void activityCreated() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            pageTitle(NepaliLanguage.takeAttendance, true);

        } else {
            pageTitle("Take Attendance", true);
        }
        hideShadow();
        presenter = new TeacherAttendancePresenter(getActivityContext().getApplicationContext(), this);
        setupViews();
        requestData();




        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    /**
     * When a swipe started the request, its own spinner already shows progress, so the full-screen
     * loader appears and the grid hides only on first load or retry. The error view is hidden on
     * every call so an earlier failure does not stay on screen.
     */
    private void requestData() {
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }

        error_view.setVisibility(View.GONE);
        presenter.requestData("");

    }


    private void setupViews() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_class.setText(NepaliLanguage.Class);
            label_date.setText(NepaliLanguage.date);
        }

        // Lays the attendance entries out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new AttendanceAdapter(mlist, getActivityContext(), "view");
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        tv_date.setText(DateRoundOff.getReadableTodayNepaliDate());
        if (getPref(SharedKeys.ClassTeacherSectionName) != null) {
            // Example: class "5" with section "A" shows "5 (A) "; with no stored section only the
            // class name is shown.
            tv_class.setText(getPref(SharedKeys.ClassTeacherClassName) + " (" + getPref(SharedKeys.ClassTeacherSectionName) + ") ");
        } else {
            tv_class.setText(getPref(SharedKeys.ClassTeacherClassName));
        }
    }

    @Override
    public void onDataResponse(List<AttendanceObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        int totaldays = list.size();
        int present = 0;
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getAttendancestatus()) {
                present++;
            }
        }

        // Example: three records with two present give "2/3"; an empty list gives "0/0".
        tv_attendance_summary.setText(present + "/" + totaldays);

    }


    @Override
    public void onDataResponseError(String title, int toastType, boolean isRetryButtonShown) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(toastType, title, isRetryButtonShown, "Try Again!");
    }

    @Override
    public void onSavedSuccess(Summary summary, String text) {

    }

    @Override
    public void onSaveError(String type) {

    }

    @Override
    public void onAttendanceVerified() {

    }

    @Override
    public void onAttendanceVerifyFailure(String error) {

    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_view_teacher_attendance;
    }
}
