/*
 * Screen that lists class sections for an attendance date and starts attendance for the one
 * chosen. activityCreated builds the presenter and the adapter around the shared mlist, then
 * requestData asks the presenter for the current date's sections. Results come back through the
 * ClassListingContractor.View callbacks, which refill mlist or show the error view. A row tap goes
 * from the adapter to the presenter and back to onItemSelected, which looks up the class teacher
 * before opening ManagementAttendanceActivity. The date picker (request 100) and the attendance
 * screen (request 200) both return through onActivityResult, which reloads the list.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancepanel.ManagementAttendanceActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassListingActivity extends BaseActivity implements ClassListingContractor.View {
    @BindView(R.id.et_query)
    EditText et_query;

    @BindView(R.id.date_filter)
    TextView tv_date_filter;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.classlistTxt)
    TextView classlistTxt;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    ClassListingAdapter adapter;
    ClassListingPresenter presenter;
    /**
     * The adapter reads this same list instance. It is cleared and refilled in place, never
     * replaced, so the adapter's reference stays valid.
     */
    List<ClassSectionObject> mlist = new ArrayList<>();

    /**
     * Date sent with each section request and passed on to the attendance screen. It starts as
     * today's Nepali date and is replaced by the picker's result.
     */
    String date;

    @OnClick(R.id.img_back2)
    public void closeActivity() {
        finish();
    }

    @OnClick(R.id.layout_date_picker)
    public void openDatePicker() {
        // onActivityResult matches request code 100 to read the picked date.
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), 100);
    }

    @Override
    protected void activityCreated() {
        pageTitle("", false);

        // The presenter must exist before setupViews, because the adapter receives it to forward
        // row clicks.
        presenter = new ClassListingPresenter(this, getActivityContext().getApplicationContext());
        setupViews();

        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        // date keeps the raw form used in requests, while the header shows a readable conversion
        // of the same day.
        date = DateRoundOff.getTodayNepaliDate();
        setModifiedText("Attendance date : ", DateRoundOff.convertToReadableNepali(DateRoundOff.getTodayNepaliDate()));

        // The heading is translated only for Nepali; for any other language the layout's own text
        // stays.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            classlistTxt.setText(NepaliLanguage.classList);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassListingAdapter(mlist, getActivityContext(), presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the centre loader
        // replaces the list only when no swipe refresh is running.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);

        // The answer arrives later through ClassFilterResponse or onResponseError, and both stop
        // the swipe spinner.
        presenter.reqeustClassSections(date);
    }

    @Override
    public void ClassFilterResponse(List<ClassSectionObject> classSectionObjects) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);

        // Clearing and then calling addAll keeps the adapter's list reference. The presenter calls
        // this only with a non-empty list.
        mlist.clear();
        mlist.addAll(classSectionObjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message, int resourceId, boolean isRequestError) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);

        error_view.setVisibility(View.VISIBLE);
        error_view.setError(resourceId, message, true);
        // Tapping the error view retries the request with the same date.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelected(int position, String id) {
        // A section whose isverified is "Y" is blocked. A null value, or any other value such as a
        // pending one, goes on to the teacher lookup.
        if (mlist.get(position).getIsverified() != null) {
            if (mlist.get(position).getIsverified().equals("Y")) {
                new OkDialog("Attendance has been verified and cannot be taken again.", getActivityContext());
            } else
                checkForTeachers(position);
        } else
            checkForTeachers(position);
    }

    // Preliminary process before taking attendance
    public void checkForTeachers(int position) {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            CustomProgressDialog.showDialog(NepaliLanguage.pleaseWait, NepaliLanguage.loading, getActivityContext());
        } else {
            CustomProgressDialog.showDialog("Please wait..", "Loading", getActivityContext());
        }
        // The progress dialog stays open until onTeacherSelectionSuccess or onTeacherSelectError
        // dismisses it.
        presenter.requestForClassTeacher(mlist.get(position).getClassid(), mlist.get(position).getSectionid(), mlist.get(position).getClasssectionname());
    }

    @Override
    public void onTeacherSelectError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public void onTeacherSelectionSuccess(TeacherListingObject teacherListingObject, String classid, String sectionid, String classname) {
        CustomProgressDialog.dismissDialog();
        // The presenter's chosen teacher is passed along with the class ids and the current date,
        // so attendance is taken for the date shown in the header.
        Intent intent = new Intent(getActivityContext(), ManagementAttendanceActivity.class);
        intent.putExtra("classid", classid);
        intent.putExtra("sectionid", sectionid);
        intent.putExtra("classname", classname);
        intent.putExtra("date", date);
        intent.putExtra("teacher", teacherListingObject);
        // With request code 200, onActivityResult reloads the list so the row's status reflects
        // the attendance just taken.
        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the picker keeps the old date and list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    date = data.getStringExtra("date");
                    setModifiedText("Attendance date : ", data.getStringExtra("readable_date"));
                    requestData();
                    break;
                case 200:
                    requestData();
                    break;
            }
        }
    }

    /**
     * Bolds only the value part. "Attendance date : " is 18 characters, so with a 10-character
     * value the span covers indexes 18 to 28.
     */
    public void setModifiedText(String grade, String value) {
        String joinedText = grade + value;
        SpannableStringBuilder spannablePhone = new SpannableStringBuilder(grade + value);
        spannablePhone.setSpan(new StyleSpan(Typeface.BOLD), grade.length(), joinedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_date_filter.setText(spannablePhone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the swipe spinner first makes requestData skip the full-screen loader, so
        // returning to the screen refreshes without hiding the list.
        swiper.setRefreshing(true);
        requestData();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_class_listing;
    }
}
