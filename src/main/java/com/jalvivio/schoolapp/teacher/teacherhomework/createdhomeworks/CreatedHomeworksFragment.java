/*
 * Lists the homework a teacher created for one date and lets them pick another date, open a
 * homework's report or create new homework. activityCreated builds the presenter, sets the
 * language-dependent label, sets the date to today, wires the list and sends the first request.
 * Swipe refresh, error retry, a date pick and each onResume all reload through requestData. The
 * presenter answers through onDataResponse or onResponseError, which switch between the loader,
 * the list and the error view. mlist is shared with the adapter, so it is refilled in place rather
 * than reassigned.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport.HomeworkReportActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CreatedHomeworksFragment extends BaseFragment implements CreatedHomeworksContractor.View {


    CreatedHomeworksPresenter presenter;

    @BindView(R.id.tv_current_date)
    TextView tv_current_date;
    @BindView(R.id.selected_datetxt)
    TextView selected_datetxt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.fab_add_hw)
    FloatingActionButton fab_add_hw;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    CreatedHomeworksAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so clear and addAll it rather than
     * assigning a new list.
     */
    List<TeacherHomeworkObject> mlist = new ArrayList<>();

    /**
     * Date sent with each request and passed on to the report screen; starts as today's Nepali
     * date and changes after a date pick.
     */
    String hw_date;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter stores the application context, not the activity.
        presenter = new CreatedHomeworksPresenter(getActivityContext().getApplicationContext(), this);
        String language = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "");
        if (language.equals("nepali")) {
            selected_datetxt.setText(NepaliLanguage.selectedDate);
        } else {
            selected_datetxt.setText("Selected Date");
        }
        // setupViews sets hw_date, so it must run before requestData; the other way round, the
        // first request would send null.
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void requestData() {
        // During a swipe refresh the list stays visible under the spinner. Only a non-swipe load
        // hides the list behind the loader.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // The error view is hidden before each request, so a retry starts from the loading state.
        error_view.setVisibility(View.GONE);
        presenter.requestHomework(hw_date);
    }

    private void setupViews() {
        hw_date = DateRoundOff.getTodayNepaliDate();
        tv_current_date.setText(hw_date);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new CreatedHomeworksAdapter(getActivityContext(), mlist, presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_created_homeworks;
    }

    @OnClick(R.id.layout_date_picker)
    public void openDatePicker() {
        // onActivityResult matches request code 100 to read the picked date.
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), 100);
    }

    @OnClick(R.id.fab_add_hw)
    public void createHomework() {
        startActivity(new Intent(getActivityContext(), CreateHomeworkActivity.class));
    }

    @Override
    public void onDataResponse(List<TeacherHomeworkObject> data) {
        // Stops both the swipe spinner and the loader, whichever one started this request.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        // An empty list from the server shows an empty list, not the error view.
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String errorMsg, int errorDrawable) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        String language = SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.SelectedLanguage,"");
        if (language.equals("nepali")) {
            error_view.setupViewWithButton(errorDrawable, errorMsg, true, NepaliLanguage.tryAgain);
        } else {
            error_view.setupViewWithButton(errorDrawable, errorMsg, true, "Try Again");
        }
        // The retry listener is replaced on each error, so repeated errors still leave one
        // listener that reloads once.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onItemClick(TeacherHomeworkObject obj, String isoffline) {
        Intent intent = new Intent(getActivityContext(), HomeworkReportActivity.class);
        intent.putExtra("obj", obj);
        // The report screen gets the current date along with the item and the offline flag
        // forwarded from the presenter.
        intent.putExtra("date", hw_date);
        intent.putExtra("condition", isoffline);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // On RESULT_OK with code 100, the "date" extra becomes both the shown date and the
                // date for the next request.
                hw_date = data.getStringExtra("date");
                tv_current_date.setText(data.getStringExtra("date"));
                requestData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after returning from
        // CreateHomeworkActivity, so new items appear.
        requestData();
    }
}
