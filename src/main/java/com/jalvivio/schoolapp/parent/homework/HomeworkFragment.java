/*
 * Shows a parent's homework list for one date, today's by default, and reloads it through
 * HomeworkPresenter when the screen is created, on a swipe, on a tap on the error view, or after a
 * new date is picked. Every load goes through requestData, which shows progress and then waits for
 * the presenter to call back either onHomeworkResponse or onHomeworkError. The list mlist is
 * created here and handed to the adapter once, so each result is copied into it rather than
 * replacing it.
 */
package com.jalvivio.schoolapp.parent.homework;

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
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkTodayAdapter;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HomeworkFragment extends BaseFragment implements HomeworkContractor.View{

    HomeworkPresenter presenter;
    /**
     * This is the same list instance the adapter holds. Replacing the reference instead of
     * clearing and refilling it would leave the adapter showing the old rows.
     */
    List<HomeworkParentObject> mlist = new ArrayList<>();
    HomeworkTodayAdapter homeworkTodayAdapter;
    @BindView(R.id.tv_hw_date)TextView tv_hw_date;
    @BindView(R.id.error_view)CustomErrorView error_view;
    @BindView(R.id.recyclerview)RecyclerView recyclerview;
    @BindView(R.id.loader)AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)SwipeRefreshLayout swiper;
    /**
     * This is the date sent to the server as the homework filter, in year-month-day form as built
     * by openFilter. setupViews sets it to today before the first request is made.
     */
    String hw_date = "";

    @Override
    public int myLayout() {
        return R.layout.fragment_homework;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        presenter = new HomeworkPresenter(this, getActivityContext().getApplicationContext());
        // setupViews must run before requestData because it assigns hw_date and creates the
        // adapter that onHomeworkResponse notifies.
        setupViews();
        requestData();

        // A pull-to-refresh and a tap on the error view both repeat the request for the date
        // currently chosen.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

    }

    public void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the list stays
        // visible and the full-screen loader is skipped. Otherwise the loader takes the list's
        // place until a callback arrives.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);

        // The result comes back later through onHomeworkResponse or onHomeworkError. Both clear
        // the refresh spinner and hide the loader.
        presenter.requestHomeworks(hw_date);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        homeworkTodayAdapter = new HomeworkTodayAdapter(mlist, getActivity());
        recyclerview.setAdapter(homeworkTodayAdapter);
        homeworkTodayAdapter.notifyDataSetChanged();
        hw_date = DateRoundOff.getTodayNepaliDate();
        tv_hw_date.setText(hw_date);
    }


    @Override
    public void onHomeworkResponse(List<HomeworkParentObject> objects) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        // The list is cleared before the copy so results for a previous date do not remain. If the
        // response list is empty, the list is shown with no rows rather than the error view.
        mlist.clear();
        mlist.addAll(objects);
        homeworkTodayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHomeworkError(String errorString, int drawable, boolean showbutton) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);

        error_view.setVisibility(View.VISIBLE);
        // The drawable and the button flag come from the presenter, and the button is labelled
        // "Try Again.". The listener on error_view set in activityCreated performs the retry.
        error_view.setupViewWithButton(drawable, errorString, showbutton, "Try Again.");
    }

    @OnClick(R.id.layout_datepicker)
    public void openFilter() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The +1 turns the picker's zero-based month into a calendar month number, so a
                // monthOfYear of 0 is sent as month 1. Month and day both pass through
                // sendFormattedNumber before they are joined with dashes.
                hw_date = year+"-"+DateRoundOff.sendFormattedNumber(monthOfYear+1)+"-"+ DateRoundOff.sendFormattedNumber(dayOfMonth);
                tv_hw_date.setText(hw_date);
                requestData();
            }
        });

        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        dpd.show(getChildFragmentManager(), "dpd");
    }


}
