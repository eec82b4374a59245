/*
 * Screen that lists the class sections for an ECA extra type and opens marks entry for the chosen
 * one. On creation it builds the presenter, connects the list to an adapter that shares mlist, and
 * requests data. Swipe-to-refresh and taps on the error view send the same request again. The
 * presenter's callbacks switch the screen between progress, list and error states. The condition
 * argument picks which activity's static examSaveObject supplies the extra type and receives the
 * chosen class and section.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherWiseTitleClassSectionFragment extends BaseFragment implements TeacherTitleClassSectionContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    TeacherTitleClassSectionAdapter adapter;
    TeacherTitleClassSectionPresenter presenter;

    /**
     * Shared with the adapter, so it is only cleared and refilled in place, never replaced.
     */
    List<TeacherTitleClassSectionObject> mlist = new ArrayList<>();

    /**
     * Set from the fragment arguments in setupViews. The value TeacherECAProcessActivity selects
     * that activity's shared object; any other value selects ECAProcessActivity's.
     */
    String condition = "";

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_title_class_seciton;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        presenter = new TeacherTitleClassSectionPresenter(this, getActivity().getApplicationContext());
        // setupViews must run before requestdata, because the request reads condition and the
        // response needs the adapter in place.
        setupViews();
        requestdata();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestdata();
            }
        });
    }

    private void requestdata() {
        // During a swipe refresh the swipe spinner already shows progress, so the list stays
        // visible; otherwise the progress bar replaces it.
        if (!swiper.isRefreshing()) {
            progress.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        if (condition.equals("TeacherECAProcessActivity"))
            presenter.requestData(TeacherECAProcessActivity.examSaveObject.getExtra_type());
        else
            presenter.requestData(ECAProcessActivity.examSaveObject.getExtra_type());
    }

    private void setupViews() {
        condition = getArguments().getString("condition");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TeacherTitleClassSectionAdapter(mlist, getActivity(), this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // The teacher flow also records the tapped row's setup id and title; the other flow copies
        // only the class and section ids and names.
        if (condition.equals("TeacherECAProcessActivity")) {
            TeacherECAProcessActivity.examSaveObject.setClassid(mlist.get(position).getClassid());
            TeacherECAProcessActivity.examSaveObject.setClassname(mlist.get(position).getClassname());
            TeacherECAProcessActivity.examSaveObject.setExternalmarkssetupid(mlist.get(position).getExternalmarkssetupid());
            TeacherECAProcessActivity.examSaveObject.setSectionid(mlist.get(position).getSectionid());
            TeacherECAProcessActivity.examSaveObject.setSectionname(mlist.get(position).getSectionname());
            TeacherECAProcessActivity.examSaveObject.setExternalMarksSetupTitle(mlist.get(position).getTitle());
            // The updated shared object is passed to the marks entry screen as the "object" extra.
            Intent intent = new Intent(getActivityContext(), ECAPortfolioMarksEntryActivity.class);
            intent.putExtra("object", TeacherECAProcessActivity.examSaveObject);
            startActivity(intent);
        } else {
            ECAProcessActivity.examSaveObject.setClassid(mlist.get(position).getClassid());
            ECAProcessActivity.examSaveObject.setClassname(mlist.get(position).getClassname());
            ECAProcessActivity.examSaveObject.setSectionid(mlist.get(position).getSectionid());
            ECAProcessActivity.examSaveObject.setSectionname(mlist.get(position).getSectionname());
            Intent intent = new Intent(getActivityContext(), ECAPortfolioMarksEntryActivity.class);
            intent.putExtra("object", ECAProcessActivity.examSaveObject);
            startActivity(intent);
        }
    }

    @Override
    public void onResponseSuccess(List<TeacherTitleClassSectionObject> responseList) {

        progress.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        // Refilling the shared list and then notifying redraws every row.
        mlist.clear();
        mlist.addAll(responseList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String title, int code) {
        progress.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(code, title, true);
        // Each error sets a new click listener that replaces the last one, so tapping the error
        // view retries the same request.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestdata();
            }
        });
    }

    @OnClick(R.id.tv_previous)
    public void goBack() {
        // Pops the top entry of the activity's fragment back stack, returning to the previous
        // step.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
