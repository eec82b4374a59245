/*
 * Shows a list of exam types fetched through ExamSelectPresenter and lets the user pick one before
 * moving on in the ECA marks flow. On creation the fragment builds the presenter, attaches an
 * adapter that shares the examTypeObjects list, and asks for data; the presenter answers through
 * onDataResponse or onResponseError. Selection is kept both in each item's selected flag and in
 * current_position, which onItemSelect keeps in step. Tapping next copies the selected exam's id
 * and name into a static examSaveObject on the host activity, chosen by the stored user type and
 * class-teacher flag, then asks that activity to show the next step.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectContractor;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectPresenter;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment inflates the layout for selection of Exam Type that is to have ECA marks assigned to a class
 */
public class    ExamSelectFragment extends BaseFragment implements ExamSelectContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.tv_next)
    TextView tv_next;
    ExamSelectFragmentAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();
    /**
     * Index of the item whose selected flag is set; reset to 0 whenever new data arrives, to match
     * the first item being flagged.
     */
    int current_position = 0;
    ExamSelectPresenter presenter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_exam_select;
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestData runs below, because requestData calls it.
        presenter = new ExamSelectPresenter(this, getActivity().getApplicationContext());
        // The adapter is attached before the request starts, so it exists when onDataResponse
        // calls notifyDataSetChanged.
        setupViews();
        requestData();
        // Pull-to-refresh reuses requestData; the swiper is then refreshing, so the full-screen
        // loader is skipped.
        swiper.setOnRefreshListener(this::requestData);
        // Styles the exam-select step label on ECAProcessActivity as the current step; any
        // exception is ignored and the data load above goes ahead regardless.
        try {
            ECAProcessActivity.tv_exam_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
            ECAProcessActivity.tv_exam_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        } catch (Exception e) {

        }
    }


    public void requestData() {

        // During a swipe refresh the swiper's own spinner shows progress and the list stays
        // visible; on first load or a retry the list is hidden behind the loader.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        // Hides any earlier error before the new request.
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExamSelectFragmentAdapter(getActivity(), examTypeObjects, this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDataResponse(List<ExamTypeObject> data) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        examTypeObjects.clear();
        examTypeObjects.addAll(data);
        // Selection restarts at the first item: after loading three exams, item 0 is flagged and
        // current_position is 0. With an empty list nothing can be picked, so next is hidden,
        // which also keeps next() from reading get(0) on an empty list.
        current_position = 0;

        if (examTypeObjects.size() != 0) {
            examTypeObjects.get(0).setSelected_status(true);
            tv_next.setVisibility(View.VISIBLE);
        } else {
            tv_next.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onResponseError(String error, int type) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        error_view.setError(type, error, true);
        // Tapping the error view repeats the same request.
        error_view.setOnClickListener(view -> requestData());

    }

    @Override
    public void onItemSelect(int position) {
        // Taps on the already-selected row do nothing. Otherwise the new row is set, the old one
        // cleared and the list redrawn; moving from 0 to 2 sets item 2 and clears item 0.
        if (current_position != position) {
            examTypeObjects.get(position).setSelected_status(true);
            examTypeObjects.get(current_position).setSelected_status(false);
            this.current_position = position;
            adapter.notifyDataSetChanged();
        }
    }

//On Clicking TV_NEXT
    @OnClick(R.id.tv_next)
    public void next() {

        //If Current User Type is Teacher, figure out if he is Class Teacher or not
        if (SharedPrefsHelper.getSharedPreferences(getContext(), SharedKeys.CurrentUserType, "").equals("t")) {

            //if yes, put object of ECAProcessActivity.
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher, "").equals("y")) {
                // The exam id and name are stored in the static examSaveObject before the screen
                // is replaced, so they are already set when the next step is shown. The cast
                // requires the host to be ECAProcessActivity.
                ECAProcessActivity.examSaveObject.setExam_id(examTypeObjects.get(current_position).getExamtypeid());
                ECAProcessActivity.examSaveObject.setExam_name(examTypeObjects.get(current_position).getExamtypename());
                ((ECAProcessActivity) getActivity()).replaceECAProfileChooser();
            }

            //If Teacher is not a Class teacher then put object of TeacherECAProcessActivity
            else {
                // This branch casts the host to TeacherECAProcessActivity instead, and writes to
                // that activity's own examSaveObject.
                TeacherECAProcessActivity.examSaveObject.setExam_id(examTypeObjects.get(current_position).getExamtypeid());
                TeacherECAProcessActivity.examSaveObject.setExam_name(examTypeObjects.get(current_position).getExamtypename());
                ((TeacherECAProcessActivity) getActivity()).replaceECAProfileChooser();
            }
        } else {
            // Any stored user type other than "t" follows the same path as a class teacher.
            ECAProcessActivity.examSaveObject.setExam_id(examTypeObjects.get(current_position).getExamtypeid());
            ECAProcessActivity.examSaveObject.setExam_name(examTypeObjects.get(current_position).getExamtypename());
            ((ECAProcessActivity) getActivity()).replaceECAProfileChooser();
        }
    }
}
