/*
 * Lists the class sections a teacher can grade for one exam and opens a marks screen for the
 * tapped section. The exam id, exam name and a condition arrive as intent extras, plus a teacher
 * id when the condition is "school". The presenter fetches sections for that exam and teacher,
 * then calls onClassResponse or onErrorResponse, which switch between the loader, the list and the
 * error view. Taps reach onItemClick through the presenter.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.MarksAssignActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet.VerifiedMarksheetActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassSelectActivity extends BaseActivity implements ClassSelectContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    ClassSelectPresenter presenter;
    ClassSelectAdapter adapter;

    /**
     * The adapter receives this list instance; onClassResponse refills it in place rather than
     * assigning a new list, then notifies the adapter.
     */
    List<ClassSubjectObject> mlist = new ArrayList<>();
    String teacher_id;
    String exam_id;
    String exam_name;
    String condition;

    @Override
    protected void activityCreated() {
        pageTitle("Assign grades to a class", true);
        presenter = new ClassSelectPresenter(this, getActivityContext().getApplicationContext());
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
        condition = getIntent().getStringExtra("condition");
        exam_id = getIntent().getStringExtra("exam_id");
        exam_name = getIntent().getStringExtra("exam_name");
        if (condition.equals("school")) {
            // For any other condition teacher_id stays null, and requestData passes that null to
            // the presenter.
            teacher_id = getIntent().getStringExtra("teacher_id");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter gets the presenter, whose onItemClick relays a tapped section back to
        // onItemClick in this activity.
        adapter = new ClassSelectAdapter(getActivityContext(), mlist, presenter);
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the list stays
        // visible and the full-screen loader is skipped; a first load or retry hides the list
        // behind the loader.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(exam_id, teacher_id);
    }

    @Override
    public void onClassResponse(List<ClassSubjectObject> objects) {
        mlist.clear();
        mlist.addAll(objects);
        // Stops the pull-to-refresh spinner too, since the response may come from a swipe.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String errorResponse, int res) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // res is the image resource shown with the message, such as the ic_error drawable the
        // presenter sends for an empty list.
        error_view.setError(res, errorResponse, true);
        // Tapping the error view retries the same request with the same exam and teacher ids.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onItemClick(ClassSubjectObject classSubjectObject) {
        // A null verification flag and any value other than "V" both go to MarksAssignActivity.
        // Only "V" opens VerifiedMarksheetActivity.
        if (classSubjectObject.getIsverified() != null) {
            switch (classSubjectObject.getIsverified()) {
                case "V":
                    Intent intent = new Intent(getActivityContext(), VerifiedMarksheetActivity.class);
                    intent.putExtra("exam_id", exam_id);
                    intent.putExtra("exam_name", exam_name);
                    // Both destinations get the same exam_id, exam_name and classobject extras, so
                    // ClassSubjectObject must be storable as an intent extra.
                    intent.putExtra("classobject", classSubjectObject);
                    startActivity(intent);
                    break;
                default:
                    openMarksAssign(classSubjectObject);
                    break;
            }
        }else{
            openMarksAssign(classSubjectObject);
        }
    }

    public void openMarksAssign(ClassSubjectObject classSubjectObject) {
        Intent intent = new Intent(getActivityContext(), MarksAssignActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("exam_name", exam_name);
        intent.putExtra("classobject", classSubjectObject);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Reloads the class list each time the activity returns to the foreground, including on
        // return from either marks screen.
        super.onResume();
        requestData();
    }

    @Override
    public Activity getActivityContext() {
        return ClassSelectActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_exam;
    }
}
