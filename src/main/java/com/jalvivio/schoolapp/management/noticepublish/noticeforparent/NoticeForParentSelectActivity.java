/*
 * Screen that lists the students of one class and section in a three-column grid so parents can be
 * picked as notice recipients. The presenter fetches the students and reports back through
 * onStudentsResponse or onStudentsResponseError. Taps on list items and choices in the filter
 * sheet also come back through the presenter as onItemSelect, onUnSelect, selectAll and
 * unSelectAll, and each of these updates the shared count and the send label. Tapping the send
 * container gathers the ids of the selected students and opens NoticePublishActivity.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.noticepublish.NoticePublishActivity;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.TransitionManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NoticeForParentSelectActivity extends BaseActivity implements NoticeForParentSelectContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    NoticeForParentAdapter adapter;
    NoticeForParentSelectPresenter presenter;
    List<StudentObject> studentObjects = new ArrayList<>();
    /**
     * Number of receivers shown on the send label. Every load resets it to the full list size, and
     * it changes by one per item tap.
     */
    int count = 0;
    TextView tv_send, tv_send_count;
    ViewGroup viewGroup;
    /**
     * idcollection is built in nextStep. The other values come from the launching intent and are
     * passed on unchanged.
     */
    String classid,sectionid,idcollection,roleid,rolename;

    @Override
    protected void activityCreated() {
        pageTitle("Select", true);

        viewGroup = (ViewGroup) findViewById(R.id.transition_container);
        tv_send = (TextView) viewGroup.findViewById(R.id.tv_send);
        tv_send_count = (TextView) viewGroup.findViewById(R.id.tv_send_count);
        // This activity is passed as the view for callbacks, and the application context is passed
        // for the network request.
        presenter = new NoticeForParentSelectPresenter(this, getActivityContext().getApplicationContext());

        // setupViews must run first because it reads classid and sectionid from the intent, and
        // requestData sends them.
        setupViews();
        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextStep();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice_for_tsp;
    }

    private void setupViews() {
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("sectionid");
        roleid = getIntent().getStringExtra("roleid");
        rolename = getIntent().getStringExtra("rolename");
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new NoticeForParentAdapter(getActivityContext(), studentObjects, presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        // Resetting the count makes the label reflect the reload. Before the first load the list
        // is empty, so 0 equals the size and the label reads ALL. With 10 students from an earlier
        // load, the label reads (0).
        count = 0;
        updateText();

        // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loader and the hidden list are used only for the other loads.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestForStudents(classid, sectionid);
    }

    @Override
    public void onStudentsResponse(List<StudentObject> students) {
        // Every freshly loaded student is counted, so the label reads ALL after a load.
        count = students.size();

        studentObjects.clear();
        studentObjects.addAll(students);
        adapter.notifyDataSetChanged();
        updateText();

        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
    }

    @Override
    public void onStudentsResponseError(String message, int icon) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(icon, message, true);
        // Tapping the error view retries the same request.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onItemSelect() {
        count++;
        updateText();
    }

    @Override
    public void onUnSelect() {
        count--;
        updateText();
    }

    @Override
    public void selectAll() {
        selectUnselectToggle(true, studentObjects.size());
    }

    @Override
    public void unSelectAll() {
        selectUnselectToggle(false, 0);
    }

    /**
     * The caller supplies the new count directly instead of counting the flags: the size for
     * select-all and 0 for unselect-all.
     */
    public void selectUnselectToggle(boolean selected, int count) {
        this.count = count;
        for (int i = 0; i < studentObjects.size(); i++)
            studentObjects.get(i).setSelected(selected);
        updateText();
        adapter.notifyDataSetChanged();
    }

    public void updateText() {
        // The transition has to start before setText so the text change is captured and animated
        // out and back in.
        TransitionManager.beginDelayedTransition(viewGroup, new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));
        // With 12 students, a count of 12 shows ALL and a count of 5 shows (5).
        if (count == studentObjects.size())
            tv_send_count.setText("ALL");
        else
            tv_send_count.setText("(" + count + ")");
    }

    @OnClick(R.id.img_context)
    public void openFilterMenu() {
        NoticeForParentFilter filter = new NoticeForParentFilter();
        // The sheet shares this presenter, so its choices return here through selectAll and
        // unSelectAll.
        filter.setPresenter(presenter);
        filter.show(getSupportFragmentManager(), filter.getTag());
    }

    public void nextStep() {
        // A count of zero blocks sending and shows a dialog instead.
        if(count!=0) {
            List<String> idc = new ArrayList<>();
            idcollection = "";
            // The ids are taken from each student's selected flag, not from count.
            for (int i = 0; i < studentObjects.size(); i++) {
                if (studentObjects.get(i).isSelected())
                    idc.add(studentObjects.get(i).getStudentmasterid());
            }
            // The ids are joined with commas and no trailing separator, so ids 7, 9 and 12 become
            // "7,9,12".
            for (int j = 0; j < idc.size(); j++) {
                if (j == 0)
                    idcollection = idc.get(j);
                else
                    idcollection = idcollection + "," + idc.get(j);
            }

            Intent intent = new Intent(getActivityContext(),NoticePublishActivity.class);
            intent.putExtra("roleid",roleid);
            intent.putExtra("rolename",rolename);
            intent.putExtra("classid",classid);
            intent.putExtra("sectionid",sectionid);
            intent.putExtra("idcollection",idcollection);
            startActivity(intent);
        }
        else
            new OkDialog("Please select atleast one receiver",getActivityContext());
    }
}
