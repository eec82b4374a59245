/*
 * A screen for taking attendance of one class section on one date, for the teacher passed in. It
 * reads its inputs from the launching intent, asks TeacherAttendancePresenter for the student list
 * and shows it in a three-column grid. The loader, the error view's retry and pull-to-refresh all
 * go through requestData. Saving runs in this order: a summary dialog, the presenter's save, an OK
 * dialog and then a verify dialog. Cancelling or finishing verification returns the Summary
 * through setResult and closes the screen. The presenter's callbacks drive every change to the
 * screen after loading.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancepanel;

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
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.AttendanceAdapter;
import com.jalvivio.schoolapp.teacher.teacherattendance.AttendanceFilter;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceContractor;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendancePresenter;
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

public class ManagementAttendanceActivity extends BaseActivity implements TeacherAttendanceContractor.View{
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    AttendanceAdapter adapter;
    List<AttendanceObject> mlist=new ArrayList<>();
    TeacherAttendancePresenter presenter;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * These four strings come from intent extras and are null when an extra is absent. They are
     * sent unchanged with each load and save.
     */
    String date;
    String classid;
    String  sectionid;
    String classname;
    @BindView(R.id.label_class)
    TextView label_class;
    @BindView(R.id.label_date)
    TextView label_date;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Its staff id goes with the save request, so it must be in the intent before the user saves.
     */
    TeacherListingObject teacherListingObject;
    /**
     * Set when the user accepts the "saved" dialog. onAttendanceVerified marks it verified and
     * returns it to the caller.
     */
    Summary summaryResponse;
    /**
     * Kept so that onAttendanceVerified can close the verify dialog after verification succeeds.
     */
    Dialog verifyDialog;



    @Override
    public int myLayout() {
        return R.layout.activity_management_attendance;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(NepaliLanguage.takeAttendance,true);
            tv_save.setText(NepaliLanguage.save);
        }else {
            pageTitle("Take Attendance", true);
        }

        hideShadow();
        // The presenter must exist before requestData, and receivingIntents must run before
        // setupViews and requestData, because both read date, classid and classname.
        presenter=new TeacherAttendancePresenter(getActivityContext().getApplicationContext(),this);

        receivingIntents();
        setupViews();
        requestData();

        // Retry and pull-to-refresh both reload through the same requestData path.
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

    private void receivingIntents() {
        classid=getIntent().getStringExtra("classid");
        sectionid=getIntent().getStringExtra("sectionid");
        classname=getIntent().getStringExtra("classname");
        date=getIntent().getStringExtra("date");
        teacherListingObject=(TeacherListingObject)getIntent().getSerializableExtra("teacher");
    }

    private void requestData() {
        // During a swipe refresh the list stays visible under the swipe spinner; otherwise the
        // full loader replaces the list.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestDataManagement(date,classid,sectionid);

    }

    private void setupViews() {

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            label_class.setText(NepaliLanguage.Class);
            label_date.setText(NepaliLanguage.date);
        }

        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter=new AttendanceAdapter(mlist,getActivityContext());

        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The label shows the intent's date extra, the date the list is read and saved for.
        tv_date.setText(DateRoundOff.convertToReadableNepali(date));
        tv_class.setText(classname);
    }


    /**
     * Replaces the contents of the list the adapter holds, then clears whichever loading indicator
     * was shown.
     */
    @Override
    public void onDataResponse(List<AttendanceObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponseError(String message, int icon, boolean hasRetry) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(icon,message,hasRetry,"Try Again!");
    }

    /**
     * Closes the progress dialog opened by the save button. The verify dialog only appears once
     * the user taps OK on the "saved" message.
     */
    @Override
    public void onSavedSuccess(final Summary response, final String attendancemasterid) {
        CustomProgressDialog.dismissDialog();

        new ClickableOkDialog( "Attendance has been saved", ManagementAttendanceActivity.this, new OkInterface() {
            @Override
            public void onOK() {
                summaryResponse=response;
                showVerifyDialog(response,attendancemasterid);
            }
        });

    }

    /**
     * The dialog cannot be cancelled, so the user must choose a button. Cancel returns the
     * unverified summary with RESULT_OK. OK starts verification and leaves the dialog open until
     * onAttendanceVerified closes it, so a failure only shows an error on top of it.
     */
    public void showVerifyDialog(final Summary response, final String attendancemasterid) {

        final Dialog dialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verify_attendance);
        dialog.setCancelable(false);
        verifyDialog=dialog;


        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent=new Intent();
                intent.putExtra("response",response);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.verifiyAttendance(attendancemasterid);
                CustomProgressDialog.showDialog("Verifiying attendance","Please wait..",getActivityContext());


            }
        });

        dialog.show();
    }

    @Override
    public void onSaveError(String msg) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg,ManagementAttendanceActivity.this);
    }

    @Override
    public void onAttendanceVerified() {
        CustomProgressDialog.dismissDialog();
        verifyDialog.dismiss();
        new ClickableOkDialog( "Attendance has been verified", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                // The summary is flagged "Y" before it is returned, so the caller receives the
                // verified state.
                summaryResponse.setIsVerified("Y");
                Intent intent=new Intent();
                intent.putExtra("response",summaryResponse);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void onAttendanceVerifyFailure(String msg) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg,getActivityContext());
    }

    @OnClick(R.id.img_context)
    public void openFilter(){
        AttendanceFilter attendanceFilter=new AttendanceFilter();
        attendanceFilter.setPresenter(presenter);
        attendanceFilter.show(getSupportFragmentManager(),attendanceFilter.getTag());
    }
    @OnClick(R.id.tv_save)
    public void saveProcess(){
        confirmAttendanceDialog();
    }

    /**
     * Shows counts from the adapter's modified list before saving. For example, three entries with
     * statuses true, false and true give present 2, absent 1 and total 3, so the total always
     * equals present plus absent.
     */
    public void confirmAttendanceDialog(){
        final Dialog dialog= new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_attendance_summary);
        TextView tv_absent,tv_present,tv_total;
        Button btn_save_attendance;

        tv_absent=dialog.findViewById(R.id.tv_absent);
        tv_present=dialog.findViewById(R.id.tv_present);
        tv_total=dialog.findViewById(R.id.tv_total);
        btn_save_attendance=dialog.findViewById(R.id.btn_save_attendance);

        List<AttendanceObject> modifyList=new ArrayList<>();
        modifyList.addAll(adapter.getModifyList());

        int present=0,absent=0;
        for (int i=0;i<modifyList.size();i++){
            if (modifyList.get(i).getAttendancestatus()){
                present++;
            }else {
                absent++;
            }
        }
        tv_absent.setText(""+absent);
        tv_present.setText(""+present);
        tv_total.setText(""+modifyList.size());

        btn_save_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                CustomProgressDialog.showDialog("Please wait..","Saving Attendance",getActivityContext());
                // getModifyList() is read again at click time, so the list saved is the adapter's
                // list at that moment, not the copy used for the counts.
                presenter.saveAttendanceManagement(adapter.getModifyList(),classid,sectionid,teacherListingObject.getStaffid(),date);
            }
        });

        dialog.show();
    }
}
