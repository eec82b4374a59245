/*
 * Shows today's homework for a child inside one RecyclerView card, with a loader and an error
 * view. setupViews must run first. It creates the presenter, sets the labels in Nepali or English
 * from the saved language, attaches a HomeworkTodayAdapter built on mlist and starts the request.
 * While the request runs only the loader shows; the presenter's callback then shows either the
 * list or the error view, and a click on the error view starts the request again.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkTodayAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ParentHomeworkView extends BaseRecyclerView implements ParentHomeworkContractor.View {

    @BindView(R.id.recycler_homeworks)
    RecyclerView recycler_homeworks;
    @BindView(R.id.label_homework)
    TextView label_homework;
    @BindView(R.id.hw_error)
    CustomErrorView hw_error;
    @BindView(R.id.hw_loader)
    AVLoadingIndicatorView hw_loader;
    @BindView(R.id.todayassignedhomework)
    TextView todayassignedhomework;

    Activity activity;
    List<HomeworkParentObject> mlist = new ArrayList<>();
    HomeworkTodayAdapter homeworkTodayAdapter;

    ParentHomeworkPresenter presenter;

    public ParentHomeworkView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(Activity activity) {
        this.activity = activity;
        presenter = new ParentHomeworkPresenter(this, activity.getApplicationContext());
        String languagPref = SharedPrefsHelper.getSharedPreferences(itemView.getContext(), SharedKeys.SelectedLanguage, "");
        // Any saved language other than exactly "nepali", including none, gives the English
        // labels.
        if (languagPref.equals("nepali")) {
            label_homework.setText(NepaliLanguage.homework);
            todayassignedhomework.setText(NepaliLanguage.todayAssignedHomeWork);
        } else {
            label_homework.setText("Homework");
            todayassignedhomework.setText("Homeworks that has been assigned today");
        }
        recycler_homeworks.setLayoutManager(new LinearLayoutManager(activity));
        homeworkTodayAdapter = new HomeworkTodayAdapter(mlist, activity);
        recycler_homeworks.setAdapter(homeworkTodayAdapter);
        homeworkTodayAdapter.notifyDataSetChanged();
        requestChildHomeworksForToday();
    }

    /**
     * Hides the list and any earlier error while the request runs; the error view's click also
     * uses this method to retry.
     */
    public void requestChildHomeworksForToday() {
        hw_loader.setVisibility(View.VISIBLE);
        hw_error.setVisibility(View.GONE);
        recycler_homeworks.setVisibility(View.GONE);
        presenter.requestTodayHomeworks();
    }

    @Override
    public void onTodayHomeworkResponse(List<HomeworkParentObject> list) {
        hw_loader.setVisibility(View.GONE);
        recycler_homeworks.setVisibility(View.VISIBLE);
        // mlist is the list given to HomeworkTodayAdapter in setupViews; it is cleared and
        // refilled in place, then the adapter is told that the whole data set changed.
        mlist.clear();
        mlist.addAll(list);
        homeworkTodayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTodayHomeworkError(String message, int code, boolean tryagain) {
        hw_loader.setVisibility(View.GONE);
        recycler_homeworks.setVisibility(View.GONE);
        hw_error.setVisibility(View.VISIBLE);
        // code is whatever the presenter passed: the homework icon resource or the numeric error
        // code.
        hw_error.setupViewWithButton(code, message, tryagain, "Try Again!");
        // A new listener is set on each error and replaces the earlier one, so repeated failures
        // still leave a single retry action.
        hw_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestChildHomeworksForToday();
            }
        });
    }
}
