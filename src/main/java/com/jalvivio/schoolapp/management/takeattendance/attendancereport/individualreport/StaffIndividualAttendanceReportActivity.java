/*
 * Shows one staff member's attendance for a date range. The header holds the photo, name, day
 * counts and a chart of the present percentage, and below it is a list of daily records. The
 * screen is opened with the summary row under "object" and the range under "startdate" and
 * "enddate". activityCreated reads these extras, builds the header from the summary, and asks
 * SelfAttendancePresenter for the daily records. The presenter answers through onResponseSuccess
 * or onErrorResponse, which switch the loader, list, error view and refresh spinner.
 * Pull-to-refresh and tapping the error view both repeat the same request.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.individualreport;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;
import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceAdapter;
import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceContractor;
import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceObject;
import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendancePresenter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StaffIndividualAttendanceReportActivity extends BaseActivity implements SelfAttendanceContractor.View{
    @BindView(R.id.chart)
    FitChart chart;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.tv_present_count)
    TextView tv_present_count;
    @BindView(R.id.tv_absent_count)
    TextView tv_absent_count;
    @BindView(R.id.tv_leave_count)
    TextView tv_leave_count;
    @BindView(R.id.img_background)
    ImageView img_background;
    @BindView(R.id.img_staff)
    CircleImageView img_staff;
    @BindView(R.id.view_background)
    View view_background;
    @BindView(R.id.tv_name)
    TextView tv_name;
    
    
    /**
     * The adapter holds this same list, so onResponseSuccess refills it in place instead of
     * assigning a new one.
     */
    List<SelfAttendanceObject> mlist =new ArrayList<>();
    StaffAttendanceReportObject obj;
    SelfAttendancePresenter presenter;
    SelfAttendanceAdapter adapter;
    String start_date,end_date;
    /**
     * Counts parsed from the summary for the chart; each stays 0 when its value is null.
     */
    float present_count=0;
    float absent_count=0;
    float leave_count=0;
    float total=0;
    
    @Override
    public int myLayout() {
        setFullScreen();
        return R.layout.activity_staff_individual_attendance_report;
    }

    @Override
    protected void activityCreated() {
        // The launching intent must carry a StaffAttendanceReportObject under "object". Without it
        // obj is null and the name lookup below fails.
        obj=(StaffAttendanceReportObject) getIntent().getSerializableExtra("object");
        start_date=getIntent().getStringExtra("startdate");
        end_date=getIntent().getStringExtra("enddate");
        pageTitle("", true);
        tv_name.setText(obj.getProfilename());
        // The presenter gets this activity as its view, plus the application context.
        presenter = new SelfAttendancePresenter(this,getActivityContext().getApplicationContext());
        // The header and adapter must exist before the first request, because the response
        // callbacks call adapter.notifyDataSetChanged.
        setupViews();
        requestData();
        
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }


    
    public void setupViews(){
        // Loads the photo into the round image. On failure, both images fall back to drawables and
        // the overlay view is hidden; returning true stops Glide from setting its own error image.
        // On success, the same URL is loaded again, centre-cropped, into the background, and
        // returning false lets Glide put the photo in the round image.
        Glide.with(getActivityContext())
                .load(obj.getPhoto())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        img_staff.setImageResource(R.drawable.ic_staff);
                        img_background.setImageResource(R.drawable.gradient_head);
                        view_background.setVisibility(View.GONE);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                      Glide.with(getActivityContext())
                                .load(obj.getPhoto())
                                .apply(RequestOptions.centerCropTransform())
                                .into(img_background);
                        return false;
                    }
                }).into(img_staff);
        // Each count is shown as given and also parsed as a float, so it must be numeric text.
        if (obj.getTotalpresentdays()!=null){
            tv_present_count.setText(obj.getTotalpresentdays());
            present_count=Float.parseFloat(obj.getTotalpresentdays());
        }
        if (obj.getTotalabsentdays()!=null){
            tv_absent_count.setText(obj.getTotalabsentdays());
            absent_count=Float.parseFloat(obj.getTotalabsentdays());
        }
        if (obj.getTotalleavedays()!=null){
            tv_leave_count.setText(obj.getTotalleavedays());
            leave_count=Float.parseFloat(obj.getTotalleavedays());
        }
        // The chart shows present days as a share of all recorded days. For example, 18 present, 1
        // absent and 1 leave give 18/20*100 = 90. With no recorded days the chart is set to 0 and
        // no division is done.
        total=(present_count+absent_count+leave_count);
        Float percent=total>0?(present_count/total)*100:0f;
        chart.setValue(percent);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new SelfAttendanceAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        
    }
    
    public void requestData(){
        // During pull-to-refresh the spinner already shows progress, so the list stays visible.
        // Otherwise the loader replaces the list until a response arrives.
        if (!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestDataForStaff(start_date,end_date,obj.getStaffid());
    }

    @Override
    public void onErrorResponse(int errorImage, String errorMessage) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorImage,errorMessage,true);
        // Tapping the error view retries the same range and staff id.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onResponseSuccess(List<SelfAttendanceObject> mlist) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        // Clearing and refilling keeps the list object the adapter was built with, so
        // notifyDataSetChanged shows the new rows.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();

    }

    /**
     * The range comes from the intent, so the default-date callback does nothing here.
     */
    @Override
    public void onInitialDateResponse(String startdate, String enddate) {

    }

    @OnClick(R.id.takemeback)
    public void closeActivity(){
        finish();
    }
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
