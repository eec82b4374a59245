/*
 * Loads the teachers of one class and section and shows them in a three-column grid, where the
 * user picks who receives a notice. The count field is the running number of selected teachers.
 * Adapter taps (onItemSelect and onUnSelect) and the bottom sheet's select-all and unselect-all
 * change it, and both arrive through the presenter. updateText shows count on the send label.
 * Tapping the send container joins the selected user ids and opens the notice editor with them.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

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
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.TransitionManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TSPForNoticeActivity extends BaseActivity implements TSPForNoticeContractor.View {

    @BindView(R.id.loader)AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)CustomErrorView error_view;
    @BindView(R.id.recyclerview)RecyclerView recyclerview;
    @BindView(R.id.swiper)SwipeRefreshLayout swiper;

    /**
     * classid, sectionid, roleid and rolename come from the launching intent. idcollection is
     * rebuilt on each send.
     */
    String classid,sectionid,roleid,rolename,idcollection;
    /**
     * The adapter is given this same list instance, so the list is refilled in place and never
     * reassigned.
     */
    List<TeacherListingObject> teacherListingObjects = new ArrayList<>();

    TSPForNoticeAdapter adapter;
    TSPForNoticePresenter presenter;

    /**
     * Changed only by increment, decrement or direct assignment, never by counting the selected
     * flags.
     */
    int count = 0;
    TextView tv_send,tv_send_count;
    ViewGroup viewGroup;

    @Override
    public Activity getActivityContext() {
        return TSPForNoticeActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice_for_tsp;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Teacher List",true);

        viewGroup = (ViewGroup) findViewById(R.id.transition_container);
        tv_send = viewGroup.findViewById(R.id.tv_send);
        tv_send_count = viewGroup.findViewById(R.id.tv_send_count);

        // The presenter must exist before setupViews, because the adapter takes it. setupViews
        // must run before requestForTeachers, which needs classid and sectionid.
        presenter = new TSPForNoticePresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestForTeachers();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestForTeachers();
            }
        });

        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextStep();
            }
        });
    }

    private void setupViews(){
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("sectionid");
        roleid = getIntent().getStringExtra("roleid");
        rolename = getIntent().getStringExtra("rolename");
        // Three items per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),3));
        adapter = new TSPForNoticeAdapter(teacherListingObjects,getActivityContext(),presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void requestForTeachers(){
        // Resetting count here means the label reads "(0)" while the old list stays, or "ALL" if
        // the list is empty.
        count = 0;
        updateText();
        // During a pull-to-refresh the grid stays visible and the spinner is not shown.
        if (!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestForTeachers(classid,sectionid);
    }

    @Override
    public void onTeacherListResponse(List<TeacherListingObject> response) {
        // count becomes the response size, and the label is refreshed once the list is replaced.
        count = response.size();
        teacherListingObjects.clear();
        teacherListingObjects.addAll(response);
        adapter.notifyDataSetChanged();
        updateText();
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
    }

    @Override
    public void onTeacherListingError(String message, int icon) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(icon,message,true);
        // Each error replaces the listener, so one tap on the error view retries the request once
        // per tap.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestForTeachers();
            }
        });
    }


    @Override
    public void onItemSelect() {
        count = count+1;
        updateText();
    }

    @Override
    public void onUnSelect() {
        // There is no lower bound, so the value relies on the adapter reporting only real
        // unselects.
        count = count-1;
        updateText();
    }

    @Override
    public void selectAll() {
        selectUnselectToggle(true,teacherListingObjects.size());
    }

    @Override
    public void unSelectAll() {
        selectUnselectToggle(false,0);
    }

    /**
     * count is assigned from selectedCount, not counted from the flags. For select-all with 12
     * teachers it becomes 12 and the label reads "ALL".
     */
    public void selectUnselectToggle(boolean toSelect,int selectedCount){
        count = selectedCount;

        for (int i=0;i<teacherListingObjects.size();i++){
            if (toSelect){
                teacherListingObjects.get(i).setSelected(true);
            }else {
                teacherListingObjects.get(i).setSelected(false);
            }
        }
        updateText();
        // The adapter is notified after the flags change so the grid redraws with the new states.
        adapter.notifyDataSetChanged();
    }

    public void updateText(){
        TransitionManager.beginDelayedTransition(viewGroup, new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));

        // For example, with 12 teachers, 5 selected shows "(5)" and 12 shows "ALL". With an empty
        // list and count 0 it also shows "ALL".
        if (count == teacherListingObjects.size()){
            tv_send_count.setText("ALL");
        }else {
            tv_send_count.setText("("+count+")");
        }
    }

    @OnClick(R.id.img_context)public void openFilterMenu(){
        TSPBottomFilter bottomFilter = new TSPBottomFilter();
        bottomFilter.setPresenter(presenter);
        bottomFilter.show(getSupportFragmentManager(),bottomFilter.getTag());
    }

    public void nextStep(){
        // A zero count stops the send and shows a dialog instead.
        if (count != 0){
            List<String> ids = new ArrayList<>();
            idcollection = "";
            for (int i=0;i<teacherListingObjects.size();i++){
                if (teacherListingObjects.get(i).isSelected()){
                    ids.add(teacherListingObjects.get(i).getUserid());
                }
            }
            // The ids are joined with commas in list order. For example, selected ids "4" and "9"
            // give "4,9".
            for (int i=0;i<ids.size();i++){
                if (i == 0){
                    idcollection = ids.get(i);
                }else {
                    idcollection = idcollection+","+ids.get(i);
                }
            }

            Intent intent = new Intent(getActivityContext(),NoticePublishActivity.class);
            intent.putExtra("roleid",roleid);
            intent.putExtra("rolename",rolename);
            intent.putExtra("classid",classid);
            intent.putExtra("sectionid",sectionid);
            intent.putExtra("idcollection",idcollection);
            startActivity(intent);
        }else {
            new OkDialog("Please select atleast one receiver",getActivityContext());
        }
    }
}
