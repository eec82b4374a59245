/*
 * Screen where a class teacher marks today's attendance for the class section stored in
 * preferences. activityCreated builds the grid and asks the presenter for the roster, and the
 * presenter replies through the View callbacks. Those replies fill mlist, which the adapter
 * shares, so taps on the grid and the bulk actions of the filter sheet all change the list that is
 * later saved. Saving runs from the confirm dialog to presenter.saveAttendance to onSavedSuccess,
 * which opens the verify dialog; either cancelling or verifying ends the screen with the Summary
 * as a RESULT_OK result.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The class teacher takes today's attendance of the class section kept in the attendance prefs.
 * It saves, optionally verifies, and returns the Summary to the caller as RESULT_OK under the
 * extra "response".
 */
public class TeacherAttendanceActivity extends BaseActivity implements TeacherAttendanceContractor.View {
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.label_class)
    TextView label_class;
    @BindView(R.id.label_date)
    TextView label_date;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    AttendanceAdapter adapter;
    /**
     * The only roster list: onDataResponse refills it in place rather than replacing it, so the
     * adapter keeps working on the same instance.
     */
    List<AttendanceObject> mlist = new ArrayList<>();
    TeacherAttendancePresenter presenter;
    /**
     * Set when the user accepts the saved notice, and read by onAttendanceVerified, which marks it
     * verified before returning it.
     */
    Summary summaryResponse;
    /**
     * Kept so that onAttendanceVerified can close the verify dialog after its success notice.
     */
    private Dialog verifyDialog;

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_attendance;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        // When the language pref is "nepali" the title and the save label use Nepali strings; any
        // other value keeps the English title.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            pageTitle(NepaliLanguage.takeAttendance, true);
            tv_save.setText(NepaliLanguage.save);
        } else {
            pageTitle("Take Attendance", true);
        }
        hideShadow();
        // The presenter gets the application context rather than the activity, plus this activity
        // as its View.
        presenter = new TeacherAttendancePresenter(getActivityContext().getApplicationContext(), this);
        setupViews();
        requestData();

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    private void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the list stays
        // visible and the centred loader stays hidden.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // The same call serves the first load, the retry button and pull-to-refresh; each reply
        // comes back through onDataResponse or onDataResponseError.
        presenter.requestData("");
    }

    private void setupViews() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_class.setText(NepaliLanguage.Class);
            label_date.setText(NepaliLanguage.date);
        }
        // Three student cards per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new AttendanceAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        tv_date.setText(DateRoundOff.getReadableTodayNepaliDate());
        // Header text built from prefs: for example class "5" and section "A" give "5 (A) ".
        tv_class.setText(getPref(SharedKeys.ClassTeacherClassName) + " (" + getPref(SharedKeys.ClassTeacherSectionName) + ") ");
    }

    @Override
    public void onDataResponse(List<AttendanceObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Clearing and refilling keeps mlist as the adapter's list; assigning a new list would
        // leave the adapter showing the old one.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides both the loader and the list so that only the error view shows; its retry button is
     * shown when hasRetry is true.
     */
    @Override
    public void onDataResponseError(String message, int icon, boolean hasRetry) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(icon, message, hasRetry, "Try Again!");
    }

    /**
     * Closes the progress dialog opened when the save began; the verify step appears only after
     * the user accepts the saved notice.
     */
    @Override
    public void onSavedSuccess(final Summary response, final String attendancemasterid) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Attendance has been saved", TeacherAttendanceActivity.this, new OkInterface() {
            @Override
            public void onOK() {
                summaryResponse = response;
                showVerifyDialog(response, attendancemasterid);
            }
        });
    }

    /**
     * This dialog cannot be cancelled, so the user must choose: cancel returns the unverified
     * Summary, and OK asks the presenter to verify the saved record by attendancemasterid.
     */
    public void showVerifyDialog(final Summary response, final String attendancemasterid) {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verify_attendance);
        dialog.setCancelable(false);
        verifyDialog = dialog;

        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The caller receives the Summary under "response" with RESULT_OK even when
                // verification is skipped.
                Intent intent = new Intent();
                intent.putExtra("response", response);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The verify dialog stays open behind the progress dialog; onAttendanceVerified or
                // onAttendanceVerifyFailure later closes the progress.
                presenter.verifiyAttendance(attendancemasterid);
                CustomProgressDialog.showDialog("Verifiying attendance", "Please wait..", getActivityContext());
            }
        });
        dialog.show();
    }

    /**
     * On failure the screen stays open with the marked roster intact, so the user can save again.
     */
    @Override
    public void onSaveError(String msg) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, TeacherAttendanceActivity.this);
    }

    @Override
    public void onAttendanceVerified() {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Attendance has been verified", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                verifyDialog.dismiss();
                // The Summary is flagged "Y" locally before it is returned, so the caller receives
                // it already marked as verified.
                summaryResponse.setIsVerified("Y");
                Intent intent = new Intent();
                intent.putExtra("response", summaryResponse);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onAttendanceVerifyFailure(String msg) {
        // The verify dialog stays open, so the user can try OK again or cancel.
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, getActivityContext());
    }

    @OnClick(R.id.img_context)
    public void openFilter() {
        AttendanceFilter attendanceFilter = new AttendanceFilter();
        // The sheet sends its bulk present and absent actions to this same presenter; without
        // setPresenter its taps would only close the sheet.
        attendanceFilter.setPresenter(presenter);
        attendanceFilter.show(getSupportFragmentManager(), attendanceFilter.getTag());
    }

    @OnClick(R.id.tv_save)
    public void saveProcess() {
        confirmAttendanceDialog();
    }

    /**
     * Shows the present/absent/total counts of the marked roster before saving.
     */
    public void confirmAttendanceDialog() {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_attendance_summary);
        TextView tv_absent = dialog.findViewById(R.id.tv_absent);
        TextView tv_present = dialog.findViewById(R.id.tv_present);
        TextView tv_total = dialog.findViewById(R.id.tv_total);
        Button btn_save_attendance = dialog.findViewById(R.id.btn_save_attendance);

        // Counts come from the adapter's live list: a roster of 30 with 26 marked present shows
        // present 26, absent 4, total 30.
        int present = 0, absent = 0;
        for (AttendanceObject object : adapter.getModifyList()) {
            if (object.getAttendancestatus()) {
                present++;
            } else {
                absent++;
            }
        }
        // Concatenating with "" turns the int into text; an int passed directly to setText would
        // be taken as a string resource id.
        tv_absent.setText("" + absent);
        tv_present.setText("" + present);
        tv_total.setText("" + adapter.getModifyList().size());

        btn_save_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CustomProgressDialog.showDialog("Please wait..", "Saving Attendance", getActivityContext());
                // The presenter receives the same list the grid edited and answers through
                // onSavedSuccess or onSaveError.
                presenter.saveAttendance(adapter.getModifyList());
            }
        });
        dialog.show();
    }
}
