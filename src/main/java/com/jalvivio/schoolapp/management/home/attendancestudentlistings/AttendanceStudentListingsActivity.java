/*
 * Shows the students of one class section with their attendance for a chosen date, in a
 * three-column grid. The class id, section id, class name and first date arrive as intent extras.
 * Four things start a fetch: creation, swipe-to-refresh, the error view's retry button, and a new
 * date returned from DatePickerActivity. Each of them goes through requestData, which hides the
 * error view and shows the loader unless the swipe spinner is already running. Results arrive in
 * onStudentsResponse or onError, and both stop the spinner.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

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
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStudentListingsActivity extends BaseActivity implements  AttendanceStudentListingContractor.View {

    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.loader) AVLoadingIndicatorView loader;
    @BindView(R.id.tv_date) TextView tv_date;
    @BindView(R.id.error_view) CustomErrorView errorView;

    AttendanceStudentListingAdapter adapter;
    AttendanceStudentListingPresenter presenter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter's
     * reference stays valid.
     */
    List<StudentAttendaneObject> mlist = new ArrayList<>();
    /**
     * Date sent with each request. It is first set from the intent and later replaced by the date
     * picker's result.
     */
    String selected_date="";
    String classid,sectionid,classname;
    @Override
    protected void activityCreated() {
        classname = getIntent().getStringExtra("classname");
        // The title follows the stored language preference. Any value other than "nepali" gives
        // the English title.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(classname+" "+ NepaliLanguage.students,true);
        }else {
            pageTitle(classname+" Students",true);
        }
        // The presenter gets the application context, while the activity itself is passed as the
        // view.
        presenter = new AttendanceStudentListingPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        receivingIntents();
        // The call order matters here. setupViews must create the adapter before any response can
        // arrive. receivingIntents must fill classid, sectionid and selected_date before
        // requestData sends them.
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @OnClick(R.id.layout_filter)
    public void openDatePicker(){
        // Request code 100 is the value onActivityResult checks to recognise the picker's result.
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class),100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result for another request code, leaves the current date and
        // list unchanged.
        if (resultCode == RESULT_OK && requestCode==100){
            selected_date = data.getStringExtra("date");
            // The label shows the date converted by DateRoundOff.convertToReadableNepali, while
            // the raw string stays in selected_date for the request.
            tv_date.setText(DateRoundOff.convertToReadableNepali(selected_date));
            requestData();
        }
    }

    private void receivingIntents() {
        selected_date = getIntent().getStringExtra("date");
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("sectionid");
        String formate= DateRoundOff.convertToReadableNepali(selected_date);
        tv_date.setText(formate);
    }

    private void requestData() {
        // During a pull-to-refresh the swipe spinner already shows that loading is under way, so
        // the current list stays visible. Otherwise the list is hidden and the full loader is
        // shown.
        if (!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.GONE);
        presenter.requestData(classid,sectionid,selected_date);
    }

    private void setupViews() {
        // The adapter is built on the empty mlist before any data arrives, so the grid starts with
        // no items.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(),3));
        adapter = new AttendanceStudentListingAdapter(mlist, getActivityContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStudentsResponse(List<StudentAttendaneObject> response) {
        recyclerView.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        // Old rows are dropped before the new ones are added, so each response replaces the list
        // instead of appending to it.
        mlist.clear();
        mlist.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message, int errorcode, boolean showretry) {
        // An error hides the list and the loader and shows the error view. Its retry button, set
        // up in activityCreated, calls requestData again.
        recyclerView.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setupViewWithButton(errorcode,message,showretry,"Try A`gain");
    }

    @Override
    public int myLayout() {
        return R.layout.activity_student_attendance_listing;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
