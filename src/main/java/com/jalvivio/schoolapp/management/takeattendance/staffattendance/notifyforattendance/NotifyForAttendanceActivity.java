/*
 * Lets a user pick staff members from a grid and send them an attendance reminder. The staff list
 * comes in the launching Intent, and the same list object is given to the adapter, so a checked
 * flag toggled here is exactly what the adapter draws and what the presenter reads. A row tap
 * comes back through `onItemclicked`, which toggles the flag, redraws the grid and recounts the
 * selection into a "selected/total" counter. The send button shows a progress dialog, and the
 * presenter always closes it through either `onNotificationAdded` or `onNotificationFailure`.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

public class NotifyForAttendanceActivity extends BaseActivity implements NotifyForAttendanceContractor.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.card_counter)
    CardView card_counter;
    @BindView(R.id.tv_counter)
    TextView tv_counter;

    @BindView(R.id.tv_send_notification)
    TextView tv_send_notification;
    /**
     * Replaced in `setupViews` by the list taken from the Intent; the empty list created here only
     * exists until then.
     */
    List<StaffAttendanceManagementObject> mlist = new ArrayList<>();
    NotifyForAttendanceAdapter adapter;
    NotifyForAttendancePresenter presenter ;
    /**
     * `total` is set once from the list size, because the list never changes length;
     * `selected_count` is recomputed from scratch on each call to `calculateSelections`.
     */
    int total = 0,selected_count = 0;

    @Override
    public int myLayout() {
        return R.layout.activity_notify_for_attendance;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Notify Attendance", true);
        // The presenter is created before `setupViews` so that it exists before any tap can reach
        // `sendNotification`.
        presenter = new NotifyForAttendancePresenter(this,getActivityContext());
        setupViews();

    }

    private void setupViews(){
        // The Intent must carry a serializable list under the key "list"; the size is read on the
        // next line, so a missing extra fails here.
        mlist =(List<StaffAttendanceManagementObject> )getIntent().getSerializableExtra("list");
        total = mlist.size();
        adapter = new NotifyForAttendanceAdapter(mlist,getActivityContext(),this);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // With an empty list the grid, counter and send button are hidden and the empty-state
        // message is shown instead, so sending cannot be started with no one listed.
        if(mlist.size()==0){
            error_view.setVisibility(View.VISIBLE);
            error_view.setError(R.drawable.ic_bell,"No one to send notification to",true);
            recyclerview.setVisibility(View.GONE);
            card_counter.setVisibility(View.GONE);
            tv_send_notification.setVisibility(View.GONE);
        }else{
            error_view.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            card_counter.setVisibility(View.VISIBLE);
            tv_send_notification.setVisibility(View.VISIBLE);
        }

        // Called even on first display because items may already arrive checked; with 5 staff and
        // 2 of them pre-checked, the counter starts at "2/5".
        calculateSelections();
    }
    @Override
    public Activity getActivityContext() {
        return this;
    }


    @Override
    public void onItemclicked(int pos) {
        // This toggles the tapped item's flag in place, which is the list shared with the adapter
        // and the presenter.
        if(mlist.get(pos).isChecked()){
            mlist.get(pos).setChecked(false);

        }else{

            mlist.get(pos).setChecked(true);

        }
        // A full refresh redraws every row, including the tapped row's tick or cross.
        adapter.notifyDataSetChanged();
        calculateSelections();


    }

    @Override
    public void onNotificationAdded() {
        CustomProgressDialog.dismissDialog();
        new OkDialog("Notification has been sent",getActivityContext());
    }

    @Override
    public void onNotificationFailure(String errorMessage) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(errorMessage,getActivityContext());
    }

    /**
     * Counts the checked items in one pass over the list; for example, items flagged true, false
     * and true with a total of 3 give "2/3".
     */
    public void calculateSelections(){
        selected_count= 0;
        for (int i = 0; i <mlist.size() ; i++) {
            if(mlist.get(i).isChecked()){
                selected_count = selected_count + 1;
            }
        }
        tv_counter.setText(selected_count+"/"+total);
    }
    @OnClick(R.id.tv_send_notification)
    public void sendNotification(){
        // The dialog is shown before calling the presenter because the presenter can report
        // failure right away, without any network call, when nothing is selected.
        CustomProgressDialog.showDialog("Sending notification","Please wait..",getActivityContext());
        presenter.sendNotification(mlist);

    }
}
