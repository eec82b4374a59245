/*
 * Lists each class's attendance counts for a chosen date and opens the student list for a tapped
 * class. The activity owns the row list and the date. The presenter fetches data and calls back
 * onAttendanceResponse or onAttendanceError, and a row tap travels from the adapter to the
 * presenter and then to onItemClick. The date starts as today's Nepali date and changes through
 * DatePickerActivity under request code 100. The first load, pull-to-refresh, retry and date
 * change all go through requestData, which sends the current selected_date.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.home.attendancestudentlistings.AttendanceStudentListingsActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceClassListingActivity extends BaseActivity implements AttendanceClassListingContractor.View{

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.error_view)
    CustomErrorView errorView;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.tv_date)
    TextView tv_date;

    AttendanceClassListingAdapter adapter;

    /**
     * This is the same list instance the adapter reads, so responses must be copied into it rather
     * than replacing the reference.
     */
    List<AttendanceClassListingObject> mlist = new ArrayList<>();

    AttendanceClassListingPresenter presenter;

    /**
     * Date sent with each request and forwarded to the student listing. It is set on start and
     * replaced by a successful date picker result.
     */
    String selected_date = "";

    @Override
    protected void activityCreated() {

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(NepaliLanguage.attendanceDetail,true);
        } else {
            pageTitle("Attendance Detail",true);
        }
        // Created before setupViews because the adapter is constructed with the presenter. The
        // presenter gets the application context, not the activity.
        presenter = new AttendanceClassListingPresenter(this, getActivityContext().getApplicationContext());

        setupViews();
        // Set after the adapter exists but before the first requestData, which sends it.
        selected_date = DateRoundOff.getTodayNepaliDate();

        tv_date.setText(DateRoundOff.convertToReadableNepali(selected_date));

        //request data
        requestData();

        //setup refresh
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        //retry on error
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    private void setupViews(){

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new AttendanceClassListingAdapter(getActivityContext(),mlist,presenter);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * During a pull-to-refresh the swipe indicator shows progress, so the list stays visible and
     * the full-screen loader is skipped. Otherwise the list is hidden behind the loader. Any
     * earlier error view is hidden before the new request starts.
     */
    private void requestData(){
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.GONE);

        presenter.requestAttendance(selected_date);
    }

    @Override
    public void onAttendanceResponse(List<AttendanceClassListingObject> mlist) {

        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);


        // Clearing and refilling the shared list keeps the adapter's reference valid. Assigning a
        // new list here would leave the adapter reading the old one.
        this.mlist.clear();
        this.mlist.addAll(mlist);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttendanceError(String message, int errorcode, boolean showerror) {

        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        // Shows the presenter's message and code with a "Try Again" button, which activityCreated
        // wires to requestData.
        errorView.setupViewWithButton(errorcode,message,showerror,"Try Again");


    }

    /**
     * Reached by a row tap forwarded through the presenter. The extras carry the current date, the
     * class id, section id and class name to the student listing screen under these keys.
     */
    @Override
    public void onItemClick(String class_id, String section_id, String class_name) {

        Intent i = new Intent(getActivityContext(), AttendanceStudentListingsActivity.class);
        i.putExtra("date",selected_date);
        i.putExtra("classid",class_id);
        i.putExtra("sectionid",section_id);
        i.putExtra("classname",class_name);
        startActivity(i);
    }

    @OnClick(R.id.layout_filter)
    public void openDatePicker(){

        // Request code 100 is matched in onActivityResult to pick up the chosen date.
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class),100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 100 changes the date and reloads. A cancelled picker
        // leaves selected_date and the list as they were.
        if(resultCode == RESULT_OK && requestCode == 100){
            selected_date = data.getStringExtra("date");

            tv_date.setText(DateRoundOff.convertToReadableNepali(selected_date));

            requestData();
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_attendance_class_listing;
    }
}
