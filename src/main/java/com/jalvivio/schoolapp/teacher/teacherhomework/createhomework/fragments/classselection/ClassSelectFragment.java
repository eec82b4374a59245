/*
 * Shows the teacher's class-subject pairs from ClassSelectPresenter, marks one row as chosen, and
 * on Next either opens a blank homework form or first asks the server whether homework already
 * exists for today. activityCreated builds the presenter before setupViews because the adapter is
 * given that presenter. requestData then calls requestClass, whose result comes back through
 * classResponse or onErrorResponse. The presenter's onItemClick forwards to this fragment's
 * onItemClick, which moves the selection flag. mlist is handed to the adapter by reference, so it
 * is cleared and refilled in place and never replaced.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassSelectFragment extends BaseFragment implements ClassSelectContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.class_loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_class_routine)
    CustomErrorView errorView;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_title)
    TextView tv_title;
    ClassSelectPresenter presenter;
    ClassSelectAdapter adapter;
    /**
     * Shared with ClassSelectAdapter, so a new list here would leave the adapter showing the old
     * rows.
     */
    List<ClassSubjectObject> mlist = new ArrayList<>();
    /**
     * Index of the flagged row; it starts at 0, so the first load marks the first row.
     */
    int current_position = 0;
    /**
     * Starts as an empty object, so replaceWithHomeworkDetail still has a non-null value when no
     * row is flagged.
     */
    ClassSubjectObject selected_obj=new ClassSubjectObject();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The application context is passed so the presenter does not hold the Activity itself.
        presenter = new ClassSelectPresenter(getActivityContext().getApplicationContext(), this);
        setupViews();
        requestData();
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    /**
     * Next stays hidden until a list arrives. During pull-to-refresh the swipe spinner already
     * shows progress, so the loader stays hidden and the list stays visible.
     */
    public void requestData() {
        tv_next.setVisibility(View.GONE);
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.GONE);
        presenter.requestClass();
    }

    private void setupViews() {
        // Only the "nepali" preference swaps the labels; any other value keeps the layout's own
        // text.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_title.setText(NepaliLanguage.selectClassToAssignHomework);
            tv_next.setText(NepaliLanguage.next);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassSelectAdapter(getActivity(), mlist, presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void classResponse(List<ClassSubjectObject> response) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(response);
        // Marks the previously chosen index again after every reload, so a refresh keeps the same
        // position selected while it still exists. The position is kept by index, not by identity.
        if (current_position >= mlist.size()) {
            current_position = 0;
        }
        if (!mlist.isEmpty()) {
            mlist.get(current_position).setStatus(true);
        }
        adapter.notifyDataSetChanged();
        tv_next.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse(String error_message, int error_image, boolean isButton) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setupViewWithButton(error_image, error_message, isButton, "RETRY");
        tv_next.setVisibility(View.GONE);
    }

    /**
     * The old row is cleared before the index moves, so one row stays flagged. Example: from 0 to
     * 2, row 0 becomes false and row 2 becomes true. This assumes current_position is a valid
     * index in mlist.
     */
    @Override
    public void onItemClick(int position) {
        mlist.get(current_position).setStatus(false);
        current_position = position;
        mlist.get(current_position).setStatus(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHomeworkCheckError(String message) {
        // Closes the progress dialog that replaceWithHomeworkDetail opened before the check.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }

    @OnClick(R.id.tv_next)
    public void replaceWithHomeworkDetail() {
        // If several rows are flagged, the last one wins. If none is, selected_obj keeps its
        // earlier value.
        for (int i=0;i<mlist.size();i++)
        {
            if (mlist.get(i).isStatus())
            {
                selected_obj=mlist.get(i);
            }
        }
        // A non-null data status sends a server check with today's Nepali date, and the answer
        // comes back through onHomeworkCheckStatus or onHomeworkCheckError. Otherwise the form
        // opens at once with condition "new". Both paths cast the host to CreateHomeworkActivity.
        if (selected_obj.getDatastatus()!=null){
            CustomProgressDialog.showDialog("Checking Homework","Please wait..",getActivityContext());
            presenter.checkHomeworkExistence(DateRoundOff.getTodayNepaliDate(), selected_obj);
        }else {
            ((CreateHomeworkActivity) getActivity()).replaceHomeworkDetailFragment("bike", selected_obj,"new");
        }
    }

    @Override
    public void onHomeworkCheckStatus(String edit, HomeworkSavedObject obj) {
        // Reuses the selected_obj captured at the Next tap, together with the server's saved
        // homework. The "edit" condition makes HomeworkCreateFragment prefill its fields.
        CustomProgressDialog.dismissDialog();
        ((CreateHomeworkActivity) getActivity()).replaceHomeworkDetailForEdit("bike", selected_obj, obj,"edit");
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_class_select;
    }
}
