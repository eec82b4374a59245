/*
 * Lets the user pick one class from a list fetched by SetDefaultExamPresenter and saves it as the
 * exam routine default. activityCreated shows a progress dialog and asks the presenter for
 * classes. The presenter answers through onDataResponse or onResponseError, and both close the
 * dialog. defExamList is the list the adapter was built with, so it is filled in place and
 * followed by notifyDataSetChanged. current_position indexes the chosen row and is read by save,
 * which writes that class's id and name to preferences, blanks the section id, returns RESULT_OK
 * and finishes.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class SetDefaultExam extends BaseActivity implements SetDefaultExamContractor.View {
    SetDefaultExamPresenter presenter;
    SetDefaultExamAdapter adapter;
    @BindView(R.id.defaultexamrecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Index into defExamList of the selected row; it starts at 0 and is replaced by the
     * presenter's pick in onDataResponse.
     */
    int current_position = 0;
    /**
     * Filled in place and then announced with notifyDataSetChanged, since the adapter was handed
     * this instance when it was created.
     */
    List<ClassOnlyFilterObject> defExamList = new ArrayList<>();

    @Override
    protected void activityCreated() {
        // The dialog stays up until onDataResponse or onResponseError dismisses it.
        CustomProgressDialog.showDialog("Please Wait", "Loading", getActivityContext());
        pageTitle("Set Default exam", true);
        presenter = new SetDefaultExamPresenter(this, getActivityContext().getApplicationContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SetDefaultExamAdapter(getActivityContext(), defExamList, this);
        recyclerView.setAdapter(adapter);
        presenter.onRequestExamClass();
    }

    /**
     * Moves the single selection: it marks the tapped row, clears the previous one and redraws.
     * Tapping the row that is already at the current position only marks it and redraws.
     */
    @Override
    public void onClassSelect(int current_position) {
        if (this.current_position != current_position) {
            defExamList.get(current_position).setSelected(true);
            defExamList.get(this.current_position).setSelected(false);
            this.current_position = current_position;
            adapter.notifyDataSetChanged();
        } else {
            defExamList.get(current_position).setSelected(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataResponse(List<ClassOnlyFilterObject> list, int current_position) {
        this.current_position = current_position;
        // Rows are appended rather than replaced; this screen requests data once, in
        // activityCreated.
        defExamList.addAll(list);
        adapter.notifyDataSetChanged();
        CustomProgressDialog.dismissDialog();
    }

    @Override
    public void onResponseError(String message) {
        Log.d("checker", "onResponseError: " + message);
        CustomProgressDialog.dismissDialog();
    }

    @OnClick(R.id.tv_save)
    public void save() {
        // With no rows, get(current_position) below would throw, so an empty list saves nothing
        // and the screen stays open.
        if (defExamList.isEmpty()) return;
        tv_save.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.grey));
        CustomProgressDialog.showDialog("Please Wait", "Setting Defaults", getActivityContext());
        setPref(SharedKeys.ExamRoutineClassId, defExamList.get(current_position).getClassid());
        setPref(SharedKeys.ExamRoutineClassName, defExamList.get(current_position).getClassname());
        // Writing an empty value drops any section id stored alongside a previous default class.
        setPref(SharedKeys.ExamRoutineSectionId, "");
        setResult(RESULT_OK, new Intent());
        CustomProgressDialog.dismissDialog();
        finish();
    }

    @Override
    @OnClick(R.id.img_back2)
    public void onBackPressed() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_set_default_exam;
    }
}
