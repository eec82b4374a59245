/*
 * Shows a searchable list of teachers, loaded through SelectTeacherPresenter and displayed by
 * SelectTeacherAdapter. A load starts when the screen opens, on a swipe refresh and from the error
 * view's retry button. Each load ends in onDataResponse or onErrorResponse. Typing in the search
 * box also ends in onDataResponse, because the presenter filters its stored data and returns the
 * new list through the same callback. mlist is shared with the adapter and refilled in place, so
 * notifyDataSetChanged is enough to show each new result.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SelectTeacherActivity extends BaseActivity implements SelectTeacherContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.selectteachertxt)
    TextView selectteachertxt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.et_query)
    EditText et_query;
    @BindView(R.id.teacherfeedbacktitle)
    TextView teacherfeedbacktitle;

    SelectTeacherPresenter presenter;
    SelectTeacherAdapter adapter;
    /**
     * This is the same list instance given to the adapter. It is cleared and refilled but never
     * replaced, because replacing it would leave the adapter showing the old object.
     */
    List<TeacherListingObject> mlist = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("Select a teacher", true);
        presenter = new SelectTeacherPresenter(this, getActivityContext());
        // setupViews has to create the adapter before requestData, because a response calls
        // adapter.notifyDataSetChanged in onDataResponse.
        setupViews();
        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // Retry runs the same path as the first load: it hides the error and shows the loader
        // again.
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
                // Every change to the text filters the presenter's last fetched list again on the
                // device; no new network request is made.
                presenter.filterList(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setupViews() {
        // Nepali text is used only when the stored language is exactly "nepali". If no language is
        // stored, the default "" selects the English strings.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
            teacherfeedbacktitle.setText(NepaliLanguage.teachers);
            et_query.setHint(NepaliLanguage.searchHere);
            selectteachertxt.setText(NepaliLanguage.selectATeacherToGiveFeedback);
        }else{
            teacherfeedbacktitle.setText("Teachers");
            et_query.setHint("Search here");
            selectteachertxt.setText("Select a teacher to give feedback");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelectTeacherAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        // During a swipe refresh the swipe spinner already shows progress, so the list stays
        // visible. Only other loads show the central loader and hide the list.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // Any earlier error view is hidden before the new attempt, so it cannot stay on screen
        // over fresh results.
        error_view.setVisibility(View.GONE);
        presenter.requestTeachers();
    }

    @Override
    public void onItemClick(TeacherListingObject teacherListingObject) {
    }

    @Override
    public void onDataResponse(List<TeacherListingObject> finalList) {
        // Both progress indicators are cleared, whichever of them the request used.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // The contents are replaced rather than added to, so a refresh does not duplicate
        // teachers.
        mlist.clear();
        mlist.addAll(finalList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int errorCode, boolean showRetry) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        // With nothing to show, the full error view with a retry button takes the screen. If data
        // is already listed, only a snackbar appears and the list stays. For example, a swipe
        // refresh that fails after a successful load shows just the snackbar.
        if (mlist.size() == 0) {
            recyclerview.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            // The retry button is shown only when showRetry is true, and its label is "Try Again".
            error_view.setupViewWithButton(errorCode, message, showRetry, "Try Again");
        } else {
            CustomSnackBar.showSnackBar(recyclerview, message);
        }
    }

    @OnClick(R.id.img_back2)
    @Override
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_teacher;
    }
}
