/*
 * Lists homework submissions for a chosen date and opens a check or report screen for a tapped
 * item. The date starts as today's Nepali date and can be changed through a date picker, and every
 * load asks the presenter for that date. The presenter answers through onHomeworkResponse or
 * onHomeworkResponseError, which switch the screen between the list, the loader and the error
 * view. Loads happen on creation, on swipe-to-refresh, on retry, after a date is picked and on
 * each resume.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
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

public class SubmissionHomeworksFragment extends BaseFragment implements SubmissionHomeworksContractor.View{

    private static final int DATE_PICKER_REQUEST_CODE = 100;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tv_current_date)
    TextView tv_current_date;
    @BindView(R.id.selecteddatetxt)
    TextView selecteddatetxt;
    @BindView(R.id.layout_date_picker)
    RelativeLayout layout_date_picker;

    /**
     * Date currently shown and sent with every request; it is also passed on to the screens opened
     * from an item.
     */
    String hw_date;

    SubmissionHomeworkPresenter presenter;
    /**
     * The adapter keeps this same list instance, so responses are copied into it in place rather
     * than replacing it.
     */
    List<TeacherHomeworkObject> mlist = new ArrayList<>();
    SubmissionHomeworkAdapter adapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_submission_homeworks;
    }

    @Override
    public void activityCreated() {
        // The presenter holds the application context rather than the activity itself.
        presenter = new SubmissionHomeworkPresenter(this, getActivityContext().getApplicationContext());

        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            selecteddatetxt.setText(NepaliLanguage.selectedDate);
        }else
            selecteddatetxt.setText("Selected Date");

        // setupViews must run first: it sets hw_date and creates the adapter, and the first
        // request and its response both use them.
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
        // During a swipe refresh the swipe spinner already shows progress, so showing the centre
        // loader and hiding the list are skipped.
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }

        // Clears a previous error so that a retry starts from the loading state.
        error_view.setVisibility(View.GONE);

        presenter.requestHomeworks(hw_date);
    }

    public void setupViews() {
        hw_date = DateRoundOff.getTodayNepaliDate();
        tv_current_date.setText(hw_date);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter gets the presenter, so item taps travel from the adapter to the presenter
        // and then to onItemClick here.
        adapter = new SubmissionHomeworkAdapter(getActivityContext(),mlist, presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.layout_date_picker)
    public void openDatePicker(){
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), DATE_PICKER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode  == Activity.RESULT_OK){
            if(requestCode == DATE_PICKER_REQUEST_CODE){
                // Only an OK result from the picker request changes the date; a cancelled picker
                // leaves hw_date and the list as they were.
                hw_date = data.getStringExtra("date");

                tv_current_date.setText(data.getStringExtra("date"));
                requestData();
            }
        }
    }

    @Override
    public void onHomeworkResponse(List<TeacherHomeworkObject> list) {
        swiper.setRefreshing(false);

        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);

        // Clearing before adding replaces the old date's items; an empty response leaves the list
        // visible but empty.
        mlist.clear();
        mlist.addAll(list);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHomeworkResponseError(String error, int icon) {
        swiper.setRefreshing(false);

        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(icon,error,true,"Try Again");

        // The retry listener is set again on each error and reloads with the current hw_date.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onItemClick(TeacherHomeworkObject obj, String type) {
        // Only "check" opens the checking screen; any other type opens the report screen, with the
        // type passed as its condition.
        if(type.equals("check")){
            Intent intent = new Intent(getActivityContext() , CheckHomeworkActivity.class);
            intent.putExtra("obj", obj);

            intent.putExtra("date" , hw_date);

            startActivity(intent);
        }
        else{
            Intent intent = new Intent(getActivityContext() , HomeworkReportActivity.class);
            intent.putExtra("obj", obj);

            intent.putExtra("date" , hw_date);
            intent.putExtra("condition" , type);

            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so the data is fresh after returning from an opened screen.
        requestData();
    }
}
