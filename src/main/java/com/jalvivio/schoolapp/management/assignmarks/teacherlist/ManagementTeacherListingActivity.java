/*
 * Lists the school's teachers for marks assignment. The exam id and name come in with the
 * launching intent and are passed on to ClassSelectActivity, together with the user id of the
 * tapped teacher. SelectTeacherPresenter loads the data through requestTeachers and handles typed
 * filtering through filterList. Results arrive in onDataResponse, which refills the shared list.
 * onErrorResponse shows the full error view only when no teachers are loaded yet; otherwise it
 * shows a snackbar and keeps the rows.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherContractor;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherPresenter;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.classselect.ClassSelectActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ManagementTeacherListingActivity extends BaseActivity implements SelectTeacherContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ManagementTeacherListingAdapter adapter;
    List<TeacherListingObject> mlist = new ArrayList<>();
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.et_query)
    EditText et_query;
    SelectTeacherPresenter presenter;
    /**
     * Read from the intent extras in setupViews; either is null if the caller left that extra out,
     * and it is forwarded unchanged in onItemClick.
     */
    String exam_id,exam_name;
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Teachers",true);
        presenter = new SelectTeacherPresenter(this, getActivityContext().getApplicationContext());
        // setupViews comes first so the adapter and the exam extras are ready before any response
        // or tap arrives.
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // Retry is bound once, to the error view's retry button only, not to the whole error view.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        searchInList();
    }

    private void searchInList() {
        et_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every text change and sends the full current query, not just the new
                // characters.
                presenter.filterList(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void requestData() {
        // The full-screen loader is skipped during a swipe refresh, whose own spinner is already
        // visible.
        if (!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestTeachers();
    }

    private void setupViews() {
        exam_id = getIntent().getStringExtra("exam_id");
        exam_name = getIntent().getStringExtra("exam_name");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // Shares the mlist instance, so onDataResponse must change that list in place for the
        // adapter to see new rows.
        adapter = new ManagementTeacherListingAdapter(mlist, getActivityContext(), this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_management_teacher_listing;
    }

    @OnClick(R.id.img_back2)
    public void dismissActivity() {
        finish();
    }

    @Override
    public void onDataResponse(List<TeacherListingObject> mlist) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // The parameter has the same name as the field, so this. is needed to reach the adapter's
        // list.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int code, boolean showRetry) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        // Example: the first load fails, so the list is empty and the error view appears with a
        // "Try Again" button, shown only if showRetry is set. A refresh that fails after teachers
        // were loaded shows a snackbar, and the existing rows stay visible.
        if (mlist.size() == 0) {
            recyclerview.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setupViewWithButton(code, message, showRetry, "Try Again");
        } else {
            CustomSnackBar.showSnackBar(recyclerview, message);
        }
    }

    @Override
    public void onItemClick(TeacherListingObject object) {
        // The extra keys must match what ClassSelectActivity reads; condition is always "school"
        // on this path.
        Intent intent = new Intent(getActivityContext(), ClassSelectActivity.class);
        intent.putExtra("exam_id",exam_id);
        intent.putExtra("exam_name",exam_name);
        intent.putExtra("condition","school");
        intent.putExtra("teacher_id",object.getUserid());
        startActivity(intent);
    }
}
