/*
 * Lists classes from the server. Tapping a class fetches its sections, then either shows a section
 * picker dialog or, when there are none, opens the ECA portfolio marks entry screen directly.
 * ClassListingPresenter makes the requests and calls back the View methods here. mlist and seclist
 * are shared by reference with ClassListFragmentAdapter and SectionAdapter. current_class_position
 * ties a later section choice to the class that was tapped, and every exit writes the choice into
 * ECAProcessActivity.examSaveObject before the activity is started.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassListingFragment extends BaseFragment implements ClassListingContractor.View{


    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    /**
     * Holds the latest section picker; it is replaced each time sections are shown.
     */
    Dialog dialog;
    RecyclerView dialog_rv;


    ClassListFragmentAdapter adapter;
    SectionAdapter sectionAdapter;
    /**
     * The adapter holds this list object, so it is only changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    List<ClassOnlyFilterObject> mlist = new ArrayList<>();
    List<ClassSectionObject> seclist = new ArrayList<>();

    ClassListingPresenter presenter;
    /**
     * Index into mlist of the last tapped class, read by the section callbacks once the network
     * reply arrives.
     */
    int current_class_position = 0;

    public ClassListingFragment() {
    }




    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context, which it uses for its requests.
        presenter=new ClassListingPresenter(ClassListingFragment.this,getActivity().getApplicationContext());
        setupViews();
        requestData();
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.black));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        // Pull-to-refresh reuses requestData, which skips the full-screen loader while the swipe
        // spinner is already showing.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                requestData();
            }
        });
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new ClassListFragmentAdapter(getActivityContext(),mlist,ClassListingFragment.this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    public void requestData()
    {
        // While a swipe refresh is running the list stays visible with its spinner; otherwise the
        // loader replaces the list.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // Hides any earlier error before each attempt, because onErrorResponse is the only place
        // that shows it.
        error_view.setVisibility(View.GONE);
        presenter.requestClassListing();
    }

    @Override
    public void onItemSelected(int position) {
        // Saved before the request so that the asynchronous section callbacks know which class was
        // tapped.
        current_class_position=position;
        String cid = mlist.get(position).getClassid();
        requestSections(cid);
    }

    public void requestSections(String classid) {
        // Each section callback dismisses this progress dialog.
        CustomProgressDialog.showDialog("Please wait...", "Loading", getActivityContext());
        presenter.requestClassSection(classid);
    }

    @Override
    public void onSectionSelect(int position) {

        // The class comes from current_class_position and the section from the tapped seclist
        // position, since the dialog lists sections only.
        ECAProcessActivity.examSaveObject.setClassid(mlist.get(current_class_position).getClassid());
        ECAProcessActivity.examSaveObject.setClassname(mlist.get(current_class_position).getClassname());
        ECAProcessActivity.examSaveObject.setSectionid(seclist.get(position).getSectionid());
        ECAProcessActivity.examSaveObject.setSectionname(seclist.get(position).getClasssectionname());
        // The check guards the case where this is reached without a dialog having been created.
        if (dialog != null) dialog.dismiss();
        Intent intent = new Intent(getActivityContext(), ECAPortfolioMarksEntryActivity.class);
        intent.putExtra("object",ECAProcessActivity.examSaveObject);
        startActivity(intent);
    }

    @Override
    public void onClassListingResponse(List<ClassOnlyFilterObject> classes) {
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        // Refills in place so the shared adapter list stays the same object.
        mlist.clear();
        mlist.addAll(classes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String msg, int code) {
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        error_view.setError(code,msg,true);
        // Tapping the error view retries; the listener is set again on each error, replacing the
        // previous one.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onClassSectionResponse(List<ClassSectionObject> response) {
        CustomProgressDialog.dismissDialog();
        // seclist is refilled before the dialog is built, so SectionAdapter gets the new sections.
        seclist.clear();
        seclist.addAll(response);
        if(response.size()!=0)
        {
            showDialogForSections();
        }else{
            ECAProcessActivity.examSaveObject.setClassid(mlist.get(current_class_position).getClassid());
            ECAProcessActivity.examSaveObject.setClassname(mlist.get(current_class_position).getClassname());
            ECAProcessActivity.examSaveObject.setSectionid("");
            ECAProcessActivity.examSaveObject.setSectionname("");
            Intent intent = new Intent(getActivityContext(), ECAPortfolioMarksEntryActivity.class);
            intent.putExtra("object",ECAProcessActivity.examSaveObject);
            startActivity(intent);

        }
    }

    @Override
    public void onNoSectionsFound() {
        CustomProgressDialog.dismissDialog();
        ECAProcessActivity.examSaveObject.setClassid(mlist.get(current_class_position).getClassid());
        ECAProcessActivity.examSaveObject.setClassname(mlist.get(current_class_position).getClassname());
        ECAProcessActivity.examSaveObject.setSectionid("");
        ECAProcessActivity.examSaveObject.setSectionname("");
        Intent intent = new Intent(getActivityContext(), ECAPortfolioMarksEntryActivity.class);
        intent.putExtra("object",ECAProcessActivity.examSaveObject);
        startActivity(intent);
    }

    public void showDialogForSections()
    {
        // A new dialog is built on every call, and the field keeps only the newest one.
        dialog=new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_list);
        dialog_rv=(RecyclerView)dialog.findViewById(R.id.recylerview);
        dialog_rv.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // This fragment is the callback, so a section tap reaches onSectionSelect.
        sectionAdapter = new SectionAdapter(getActivity(), seclist, this);
        dialog_rv.setAdapter(sectionAdapter);
        sectionAdapter.notifyDataSetChanged();

        dialog.show();

    }

    @Override
    public void onClassSectionError(String msg, int code) {
        CustomProgressDialog.dismissDialog();
        // The code argument is not used here; only the message is shown.
        new OkDialog(msg,getActivityContext());
    }




    @OnClick(R.id.tv_previous)
    public void goBack()
    {
        // Restores the status label's gray, unselected look before popping back.
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));

        getActivity().getSupportFragmentManager().popBackStack();

    }
    @Override
    public int myLayout() {
        return R.layout.fragment_class_listing;
    }
}
