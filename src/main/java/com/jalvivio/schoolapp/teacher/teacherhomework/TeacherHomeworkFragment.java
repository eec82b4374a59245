/*
 * Shows a teacher's homework-check summary for one date as a two-column grid, with two tabs in a
 * view pager above it. activityCreated builds the presenter, sets up the views, sets today's
 * Nepali date and makes the first request. Swipe-to-refresh, the error view's retry button and a
 * newly picked date all go through requestData, which passes current_date to the presenter. The
 * presenter answers through onHomeworkResponse or onResponseError, and each of these stops the
 * refresh spinner and switches which view is visible. mlist is the list given to the grid adapter,
 * and current_date is reused by the request and by openHomeworkChecker.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks.CreatedHomeworksFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks.SubmissionHomeworksFragment;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkFragment extends BaseFragment implements TeacherHomeworkContractor.View {

    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.loader) AVLoadingIndicatorView loader;
    @BindView(R.id.error_view) CustomErrorView error_view;
    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    TeacherHomeworkAdapter adapter;
    @BindView(R.id.tv_selected_date) TextView tv_selected_date;
    TeacherHomeworkPresenter presenter;
    @BindView(R.id.layout_create_hw) CardView layout_create_hw;

    @BindView(R.id.tv_showing_homework_for) TextView tv_showing_homework_for;
    @BindView(R.id.tv_tap_to_select_another_date) TextView tv_tap_to_select_another_date;
    @BindView(R.id.tv_create_homework) TextView tv_create_homework;
    @BindView(R.id.would_you_like) TextView would_you_like;

    @BindView(R.id.tabs_homework_switch)
    TabLayout tabs_homework_switch;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    SectionsPageAdapter viewpagerAdapter;

    /**
     * Given to the adapter's constructor in setupViews, so results replace its contents in place
     * rather than replacing the list.
     */
    List<TeacherHomeworkObject> mlist = new ArrayList<>();

    /**
     * Empty until activityCreated sets it to today, which happens before the first request.
     */
    String current_date = "";

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_homework;
    }

    @Override
    public void activityCreated() {
        // Must come before setupViews, because the grid adapter is built with this presenter and
        // would otherwise get null.
        presenter = new TeacherHomeworkPresenter(this, getActivity().getApplicationContext());

        setupViews();

        current_date = DateRoundOff.getTodayNepaliDate();
        tv_selected_date.setText(current_date);

        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * Resets the screen to a loading state and asks for the summary of current_date; the reply
     * arrives later through onHomeworkResponse or onResponseError.
     */
    public void requestData() {
        // During a pull-to-refresh the swipe layout already shows its own spinner, so the list
        // stays visible and the centre loader is not shown.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }

        // Clears an earlier error so a retry does not leave the old message on screen under the
        // new loader.
        error_view.setVisibility(View.GONE);
        presenter.requestData(current_date);
    }

    private void setupViews() {
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        viewpager.setAdapter(viewpagerAdapter);

        // A missing preference reads as "", so only an explicit "nepali" setting gives Nepali tab
        // titles; anything else gives the English ones.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")){
            viewpagerAdapter.addFragment(new CreatedHomeworksFragment(), NepaliLanguage.createAssignments);
            viewpagerAdapter.addFragment(new SubmissionHomeworksFragment(), NepaliLanguage.checkAssignments);
        }
        else{
            viewpagerAdapter.addFragment(new CreatedHomeworksFragment(), "Create Assignments");
            viewpagerAdapter.addFragment(new SubmissionHomeworksFragment(), "Check Assignments");
        }
        viewpagerAdapter.notifyDataSetChanged();

        tabs_homework_switch.setupWithViewPager(viewpager);

        // There is no else branch: unless the language is Nepali, these labels keep the text they
        // already have from the layout.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_showing_homework_for.setText(NepaliLanguage.showingHomeworkFor);
            tv_tap_to_select_another_date.setText(NepaliLanguage.tapToSelectAnotherDate);
            tv_create_homework.setText(NepaliLanguage.createHomework);
            would_you_like.setText(NepaliLanguage.wouldYouLikeToGiveANewHomework);
        }

        // The grid has two columns, so the homework cards are laid out in pairs.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        adapter = new TeacherHomeworkAdapter(getActivity(), mlist, presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHomeworkResponse(List<TeacherHomeworkObject> list) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Clear and refill the same list that the adapter was given, then notify, so the grid
        // shows exactly the new result and no rows left from the previous date.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message, int errorCode, boolean showRetry) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);

        // showRetry decides whether the retry button is shown; it is labelled "RETRY" and its
        // listener calls requestData.
        error_view.setupViewWithButton(errorCode, message, showRetry, "RETRY");
    }

    @Override
    public void openHomeworkChecker(TeacherHomeworkObject object) {
        Intent intent = new Intent(getActivityContext(), CheckHomeworkActivity.class);
        intent.putExtra("obj", object);
        // Sends the date currently shown, so the checker works on the same day as this summary and
        // not always today.
        intent.putExtra("date", current_date);
        startActivity(intent);
    }

    @OnClick(R.id.date_filter)
    public void openDateFilter(){
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, so monthOfYear 0 is sent as month 1; the year,
                // month and day are joined with hyphens, and the list is then reloaded for that
                // date.
                current_date = year + "-" + DateRoundOff.sendFormattedNumber(monthOfYear + 1) + "-" + DateRoundOff.sendFormattedNumber(dayOfMonth);
                tv_selected_date.setText(current_date);
                requestData();
            }
        });
        datePickerDialog.show(getFragmentManager(), "dpd");
    }

    @OnClick(R.id.tv_create_homework)
    public void createHomework(){
        // Opens the create screen with no extras; this screen does not reload when that screen
        // closes.
        startActivity(new Intent(getActivityContext(), CreateHomeworkActivity.class));
    }

}
