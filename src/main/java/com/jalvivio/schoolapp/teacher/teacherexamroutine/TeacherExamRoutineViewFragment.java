/*
 * Shows one tab page of the exam routine: the rows for a single exam type. It reads the exam type
 * id from its arguments and the class and section ids from TeacherExamRoutineFragment's static
 * fields. It sends them through its own presenter and fills a RecyclerView whose adapter shares
 * mlist. Pull to refresh and a tap on the error view both run the same request again; the exam
 * list callbacks are not used here.
 */
package com.jalvivio.schoolapp.teacher.teacherexamroutine;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineAdapter;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineContractor;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutinePresenter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherExamRoutineViewFragment extends BaseFragment implements ExamRoutineContractor.View {
    String selected_exam_id;
    ExamRoutinePresenter presenter;
    ExamRoutineAdapter adapter;
    /**
     * This list is handed to the adapter in setupViews, and each response replaces its contents in
     * place, so the adapter always sees current rows.
     */
    List<ExamRoutineObject> mlist=new ArrayList<>();

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;


    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_exam_routine_view;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        presenter=new ExamRoutinePresenter(getActivity().getApplicationContext(),this);
        // setupViews must run before requestData, so the adapter exists by the time onDataResponse
        // calls notifyDataSetChanged.
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void requestData() {
        // The id comes from the Bundle that TeacherExamRoutineFragment.setupViews attached under
        // "exam_id" when it created this page.
        selected_exam_id=getArguments().getString("exam_id");
        // During a swipe refresh the swipe spinner already shows progress, so the full loader and
        // the hidden list are used only for the first load and for retries.
        if (!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // Class and section are read from the parent's statics at call time, so each request uses
        // whatever class was chosen last.
        presenter.requestData(TeacherExamRoutineFragment.selected_class_id,TeacherExamRoutineFragment.selected_section_id,selected_exam_id);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new ExamRoutineAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> list) {

    }

    @Override
    public void onExamListError(String error, int code) {

    }

    @Override
    public void onDataResponse(List<ExamRoutineObject> list) {
        // Stops the swipe spinner on every response, whether or not the request came from a swipe.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String error, int code) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(code,error,true,"Try Again");
        // Tapping anywhere on the error view repeats requestData with the same exam id.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }
}
