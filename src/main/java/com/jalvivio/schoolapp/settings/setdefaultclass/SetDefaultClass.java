package com.jalvivio.schoolapp.settings.setdefaultclass;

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
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the class section that class routine uses by default, and saves it to shared
 * preferences.
 */
public class SetDefaultClass extends BaseActivity implements SetDefaultClassContractor.View {


    @BindView(R.id.defaultclassrecyclerView)
    RecyclerView defaultclassrecyclerView;

    @BindView(R.id.tv_save)
    TextView tv_save;

    List<ClassSectionObject> defclasslist = new ArrayList<>();
    SetDefaultClassAdapter defAdapter;
    /**
     * Index into defclasslist that counts as selected. It stays 0 when the presenter finds no
     * saved match, even though that row is not marked.
     */
    int current_position = 0;

    SetDefaultClassPresenter presenter;

    @Override
    protected void activityCreated() {
        // Dismissed when the class list arrives.
        CustomProgressDialog.showDialog("Please Wait", "Loading", getActivityContext());
        pageTitle("Set Default Class", true);
        presenter = new SetDefaultClassPresenter(this, getActivityContext().getApplicationContext());
        defaultclassrecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        defAdapter = new SetDefaultClassAdapter(getActivityContext(), defclasslist, this);
        defaultclassrecyclerView.setAdapter(defAdapter);
        presenter.onRequestClassList();
    }


    @Override
    public void onClassSectionListResponse(List<ClassSectionObject> list, int current_position) {
        this.current_position = current_position;
        // Appends to the list the adapter already holds, so notifying is enough and no new adapter
        // is needed.
        defclasslist.addAll(list);
        defAdapter.notifyDataSetChanged();
        CustomProgressDialog.dismissDialog();
    }

    @Override
    public void onClassSectionListError(String message) {
        Log.d("checker", "onClassSectionListError: "+message);
        CustomProgressDialog.dismissDialog();
    }

    @Override
    public void onClassSelect(int position) {
        // Clearing the old row and marking the new one keeps exactly one row selected.
        if (current_position != position) {
            defclasslist.get(position).setSelectedStatus(true);
            defclasslist.get(current_position).setSelectedStatus(false);
            current_position = position;
            defAdapter.notifyDataSetChanged();
        } else {
            defclasslist.get(position).setSelectedStatus(true);
            defAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_save)
    public void save() {
        if (defclasslist.isEmpty()) return;
        tv_save.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.grey));
        CustomProgressDialog.showDialog("Please Wait", "Setting Defaults", getActivityContext());
        // Class id, section id and name are saved together so they always describe the same
        // section.
        setPref(SharedKeys.ClassRoutineClassId, defclasslist.get(current_position).getClassid());
        setPref(SharedKeys.ClassRoutineSectionId, defclasslist.get(current_position).getSectionid());
        setPref(SharedKeys.ClassRoutineClassSectionName, defclasslist.get(current_position).getClasssectionname());
        CustomProgressDialog.dismissDialog();
        // RESULT_OK tells the caller to reload with the new default. Leaving by back gives the
        // default RESULT_CANCELED.
        setResult(RESULT_OK,new Intent());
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
        return R.layout.activity_set_default_class;
    }
}
