/*
 * Shows today's routine inside a list row. setupViews must be called with the hosting activity
 * after the views are bound. It creates the presenter and an adapter over mlist, then requestData
 * picks today's name from days_def and asks the presenter for it. The callbacks, shared with the
 * detail fragment's contract, switch between loader, list and error view. A tap on the error view
 * repeats the request for the day current at that moment.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutinerv;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineAdapter;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailContractor;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailPresenter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherRoutineRVView extends BaseRecyclerView implements TeacherRoutineDetailContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.card_view_all)
    public CardView card_view_all;

    TeacherRoutineDetailPresenter presenter;
    TeacherRoutineAdapter adapter;

    List<TeacherRoutineObject>mlist=new ArrayList<>();

    /**
     * requestData asks for the current day, and falls back to days_def[0] on a day not listed.
     */
    String[] days_def =new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};

    public TeacherRoutineRVView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Must run before requestData; the presenter and adapter stay null until it does.
     */
    public void setupViews(Activity activity){
        presenter=new TeacherRoutineDetailPresenter(this,activity.getApplicationContext());
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter=new TeacherRoutineAdapter(activity,mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        requestData();

    }

    public void requestData(){
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);

        // Calendar.SUNDAY is 1 and DAY_OF_WEEK runs from 1 to 7, so Sunday gives 0, Friday gives 5
        // and Saturday gives 6.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Example: on Saturday day is 6, which is not below the length of 6, so the request is for
        // "Sunday".
        presenter.requestTeacherRoutines(days_def[day < days_def.length ? day : 0]);
    }

    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> list) {
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        // Clear then addAll keeps the list instance the adapter holds.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTeacherResponseError(String title, int errorCode, boolean showRetry) {
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode,title,true);

        // setOnClickListener replaces any earlier listener, so repeated errors still leave only
        // one retry handler.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }
}
