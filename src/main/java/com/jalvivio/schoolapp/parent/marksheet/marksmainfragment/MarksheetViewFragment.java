/*
 * Shows one exam's marksheet as a list, with pull-to-refresh and a tappable error view to retry.
 * On creation it reads the exam id and name from the fragment arguments and the class and section
 * ids from shared preferences, then asks MarksheetMainPresenter for the data. The presenter calls
 * back onResponseSuccess, which builds a new MarksheetMainAdapter over the result, or
 * onErrorResponse, which hides the list and shows the message.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksmainfragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.marksheet.MarksheetMainAdapter;
import com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class MarksheetViewFragment extends BaseFragment implements MarksheetMainContractor.View {

    @BindView(R.id.parentMarksheetRecycler)
    RecyclerView parentMarksheetRecycler;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;


    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    MarksheetMainAdapter adapter;
    MarksheetMainPresenter presenter;
    MarksResponseObject obj;

    String classid;
    String sectionid;
    String examtypeid;
    String examname;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The arguments must carry "exam_id" and "examname"; if the fragment was created with no
        // arguments bundle, the getString calls throw.
        Bundle bundle = getArguments();
        examtypeid = bundle.getString("exam_id");
        examname = bundle.getString("examname");

        presenter = new MarksheetMainPresenter(this,getActivityContext().getApplicationContext());
         // Class and section ids are read only once here, so every refresh and retry resends the
         // same values until the fragment is recreated.
         classid  =  SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.StudentCLassID,"");
         sectionid=  SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.StudentSectionId,"");

        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();

            }
        });


    }

    public void requestData() {

        // During a swipe refresh the list stays visible under the swipe spinner; only a first load
        // or a retry from the error view swaps the list for the full-screen loader.
        if(!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            parentMarksheetRecycler.setVisibility(View.GONE);
        }

        error_view.setVisibility(View.GONE);

        presenter.onRequestMarksheetDetail(classid,sectionid,examtypeid,examname);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_marksheetview;
    }


    @Override
    public void onResponseSuccess(MarksResponseObject obj) {

        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        parentMarksheetRecycler.setVisibility(View.VISIBLE);

        this.obj = new MarksResponseObject();
        this.obj = obj;

        // A new layout manager and adapter are set on every response, so a refresh replaces the
        // whole list instead of updating the old adapter.
        parentMarksheetRecycler.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MarksheetMainAdapter(getActivity(),this.obj);
        parentMarksheetRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onErrorResponse(String message,int marksheetIcon) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);

        swiper.setRefreshing(false);
        parentMarksheetRecycler.setVisibility(View.GONE);
        error_view.setError(marksheetIcon,message,true);
        // Tapping the error view reruns requestData, which hides the error view again and repeats
        // the same request.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }
}
