/*
 * Lists the external mark titles for the extra type already stored in ECAProcessActivity's
 * examSaveObject and lets the user pick one. The presenter is built with the application context
 * and this view, and replies through onResponseSuccess or onErrorResponse; the adapter shares
 * mlist, which is refilled in place. Selection is tracked by each item's flag together with
 * current_position. Next writes the chosen title's setup id and title back into examSaveObject and
 * asks the activity for the class list; previous restyles the step label and pops the back stack.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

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
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * This Screen will allow the school to choose the titles of extra curricular activities
 * that will correspond to the selected extra curricular types.
 */
public class ExtraTitleChooserFragment extends BaseFragment implements ExtraTitleChooserContractor.View {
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
    List<ExternalTitleObject> mlist = new ArrayList<>();
    ExtraTitleChooserAdapter adapter;
    ExtraTitleChooserPresenter presenter;
    /**
     * Read once in activityCreated; refreshes reuse this value.
     */
    String type;
    int current_position = 0;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_extra_title_chooser;
    }

    @Override
    public void activityCreated() {
        // The type must already be set on the static examSaveObject by an earlier step; it is not
        // read again on refresh.
        type = ECAProcessActivity.examSaveObject.getExtra_type();
        presenter = new ExtraTitleChooserPresenter(getActivityContext().getApplicationContext(), this);
        setupViews();
        requestData();
        swiper.setOnRefreshListener(() -> requestData());
        // Marks the title step as current (black on white) and the class step as not yet reached
        // (dark gray on bg_color).
        ECAProcessActivity.tv_title_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
        ECAProcessActivity.tv_title_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));

    }

    public void requestData() {
        // While swiping, the swiper's own spinner is the progress indicator; otherwise the loader
        // replaces the list.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);

        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(type);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExtraTitleChooserAdapter(getActivityContext(), mlist, this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseSuccess(List<ExternalTitleObject> data) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(data);
        // Selection restarts at item 0; an empty list hides next, since there is nothing to
        // submit.
        current_position = 0;

        if (mlist.size() != 0) {
            mlist.get(0).setSelected(true);
            tv_next.setVisibility(View.VISIBLE);
        } else {
            tv_next.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onErrorResponse(String error, int type) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(type, error, true);
        // Tapping the error view retries with the same type.
        error_view.setOnClickListener(view -> requestData());

    }

    @Override
    public void onItemSelected(int position) {
        // Repeat taps on the selected row are ignored; otherwise the selection flag moves from
        // current_position to the tapped row.
        if (current_position != position) {
            mlist.get(current_position).setSelected(false);
            mlist.get(position).setSelected(true);
            current_position = position;
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_next)
    public void nextProcess() {
        // Every flagged item is copied; if several were flagged, the last one wins, and if none
        // were, examSaveObject keeps its earlier values.
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getSelected()) {
                ECAProcessActivity.examSaveObject.setExternalmarkssetupid(mlist.get(i).getExternalmarkssetupid());
                ECAProcessActivity.examSaveObject.setExternalMarksSetupTitle(mlist.get(i).getTitle());
            }
        }

        ((ECAProcessActivity) (getActivity())).replaceClassList();
    }

    @OnClick(R.id.tv_previous)
    public void goBack() {
        // Returns the title step label to the not-reached style, the reverse of the styling in
        // activityCreated.
        ECAProcessActivity.tv_title_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
        ECAProcessActivity.tv_title_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
