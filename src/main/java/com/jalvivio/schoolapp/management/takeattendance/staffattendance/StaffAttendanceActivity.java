/*
 * Loads staff attendance records for one selected date, shows them in a three-column grid, and
 * lets the user edit check-in and check-out times and verification flags before saving the whole
 * list back. The activity owns mlist, and the adapter is built on that same list object. Loaded
 * results are therefore copied into it in place, and the edits made in the adapter or by the
 * verify actions are what saveAttendance sends. Requests go through StaffAttendancePresenter,
 * which answers through the StaffAttendanceContractor.View callbacks below. Choosing a date in the
 * picker replaces current_date and triggers a fresh load.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportListActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance.NotifyForAttendanceActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffAttendanceActivity extends BaseActivity implements StaffAttendanceContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tv_current_date)
    TextView tv_current_date;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Date shown in the header and sent to the presenter for both loading and saving; set to today
     * in setupViews and replaced by the date picker's result.
     */
    String current_date;
    int max_booking = 4;
    StaffAttendanceAdapter adapter;
    /**
     * Shared by reference with the adapter, so it must be changed in place (clear, addAll,
     * setters) for the grid to see the changes.
     */
    List<StaffAttendanceManagementObject> mlist = new ArrayList<>();
    StaffAttendancePresenter presenter;

    @Override
    protected void activityCreated() {
        pageTitle("Staff Attendance", true);
        hideShadow();
        // The presenter must exist before requestData runs, because requestData calls into it.
        presenter = new StaffAttendancePresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestData();

        // Pull-to-refresh reloads the same date; the swipe spinner is the progress indicator in
        // that case.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    private void setupViews() {
        current_date = DateRoundOff.getTodayNepaliDate();
        tv_current_date.setText(DateRoundOff.convertToReadableNepali(current_date));
        int mNoOfColumns = 3;
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), mNoOfColumns));
        adapter = new StaffAttendanceAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public void requestData(){
        // The centre loader is shown and the grid hidden only when the load did not come from a
        // pull-to-refresh, so a refresh keeps the old rows visible under the spinner.
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // Save and error views stay hidden until the presenter answers; onResponseSuccess or
        // onErrorResponse sets them again.
        tv_save.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        presenter.requestData(current_date);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_staff_attendance;
    }



    @OnClick(R.id.takemeback)
    public void takeMeBack(){
        finish();
    }

    @OnClick(R.id.img_report)
    public void showReport(){
        startActivity(new Intent(getActivityContext(), StaffAttendanceReportListActivity.class));
    }

    @OnClick(R.id.layout_date_filter)
    public void openDateFilter(){
        // Request code 100 is what onActivityResult checks to recognise the picker's result.
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class),100);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,@Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 100 changes the date; a cancelled picker leaves current_date
        // and the list untouched. The new date is read from the "date" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                current_date = data.getStringExtra("date");
                tv_current_date.setText(DateRoundOff.convertToReadableNepali(current_date));
                requestData();
            }
        }
    }

    @Override
    public void onResponseSuccess(List<StaffAttendanceManagementObject> list) {
        tv_save.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        // Contents are swapped rather than the list replaced, since the adapter holds this same
        // list object.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String response, int errorCode) {
        // The grid is hidden and the save button stays hidden from requestData, so nothing can be
        // saved until a load succeeds; tapping the error view retries the same date.
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);

        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode, response, true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @OnClick(R.id.tv_save)
    public void saveAttendance(){
        // The dialog opened here is closed by onSavedSuccessfully or onSaveFailure. The whole
        // current list, edits included, is sent for current_date.
        CustomProgressDialog.showDialog("Saving Attendance","Please wait..",getActivityContext());
        presenter.saveAttendance(mlist,current_date);
    }

    @Override
    public void onSavedSuccessfully() {
        CustomProgressDialog.dismissDialog();
        new OkDialog("Attenedance has been saved.",getActivityContext());
    }

    @Override
    public void onSaveFailure(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }

    @OnClick(R.id.img_notification)
    public void openSendNotificationPanel(){

        // collects the staff with neither a check-in nor a check-out time
        List<StaffAttendanceManagementObject> list = new ArrayList<>();
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).getCheckintime()==null &&mlist.get(i).getCheckouttime()==null){
                list.add(mlist.get(i));
            }
        }
        // The filtered list travels as a Serializable extra under "list", which works because both
        // ArrayList and StaffAttendanceManagementObject are Serializable. If every record has a
        // time, an empty list is still sent.
        Intent intent = new Intent(getActivityContext(), NotifyForAttendanceActivity.class);
        intent.putExtra("list",(Serializable)list);
        startActivity(intent);
    }


    @OnClick(R.id.img_context)
    public void openContextMenu(){
        // The bottom sheet gets the presenter so its options can call verifyCheckins or
        // verifyCheckouts, which the presenter forwards back to this activity.
        StaffAttendanceVerifyOptionsFragment fragment = new StaffAttendanceVerifyOptionsFragment();
        fragment.setPresenter(presenter);
        fragment.show(getSupportFragmentManager(),fragment.getTag());
    }

    @Override
    public void verifyCheckins() {
        // Marks the check-in as verified ("Y") for each record that has a check-in time; records
        // without one keep their current status. Nothing reaches the server until saveAttendance.
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).getCheckintime() != null){
                mlist.get(i).setInvstatus("Y");
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void verifyCheckouts() {
        // Same as verifyCheckins but for check-out times and outvstatus.
        for (int i = 0; i < mlist.size(); i++) {
            if(mlist.get(i).getCheckouttime() != null){
                mlist.get(i).setOutvstatus("Y");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
