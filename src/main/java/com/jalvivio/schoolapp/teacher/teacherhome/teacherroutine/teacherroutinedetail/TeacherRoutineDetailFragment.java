/*
 * Shows the routine list for one weekday, read from the fragment's "day" argument. activityCreated
 * creates the presenter, then setupViews attaches an adapter over mlist and reads the day, then
 * requestData shows the loader and asks the presenter for that day. The presenter answers through
 * onTeacherTodayDataResponse, which refills mlist in place, or through onTeacherResponseError,
 * which shows the error view and makes a tap on it repeat the request.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineAdapter;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherRoutineDetailFragment extends BaseFragment implements TeacherRoutineDetailContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    TeacherRoutineDetailPresenter presenter;
    TeacherRoutineAdapter adapter;

    /**
     * The adapter holds this same list, so it is refilled and never replaced.
     */
    List<TeacherRoutineObject> mlist = new ArrayList<>();

    String current_weekday = "";

    public int myLayout() {
        return R.layout.fragment_teacher_routine_detail;
    }

    public Activity getActivityContext() {
        return getActivity();
    }

    public void activityCreated() {

        presenter = new TeacherRoutineDetailPresenter(this, getActivity().getApplicationContext());
        // setupViews must run before requestData because it fills current_weekday; otherwise the
        // request would go out with the empty default.
        setupViews();
        requestData();
    }

    /**
     * Resets to the loading state on every call, so a retry from the error view also hides the
     * error.
     */
    public void requestData() {
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        presenter.requestTeacherRoutines(current_weekday);
    }

    private void setupViews() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new TeacherRoutineAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // getArguments() is null if no arguments were set, and this line would then throw; the
        // activity sets them on each fragment it creates.
        current_weekday=getArguments().getString("day");
    }

    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> list) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Clear then addAll keeps the list instance the adapter was built with.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTeacherResponseError(String title, int errorCode, boolean showRetry) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The presenter passes showRetry as false for a day with no entries and true for request
        // errors.
        error_view.setupViewWithButton(errorCode, title, showRetry, "Retry");
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }
}
