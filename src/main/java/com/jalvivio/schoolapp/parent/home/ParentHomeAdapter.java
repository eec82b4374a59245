/*
 * Drives the parent home screen's list, where each row is a different section view holder.
 * getItemViewType maps a row position to one of the VIEW_TYPE ids. onCreateViewHolder inflates the
 * layout and holder for that id. onBindViewHolder picks the setup call by the holder's class and
 * hands it the Activity that the constructor stored in a. Each section then loads and shows its
 * own data, and the adapter holds no item list of its own.
 */
package com.jalvivio.schoolapp.parent.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsView;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceRv;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingsView;
import com.jalvivio.schoolapp.parent.home.homework.ParentHomeworkView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewRv;
import com.jalvivio.schoolapp.parent.home.pendingfees.PendingFeesView;

public class ParentHomeAdapter extends BaseAdapter {

    /**
     * View type ids, which must stay distinct because getItemViewType and onCreateViewHolder match
     * on them with ==.
     */
    public static int VIEW_TYPE_NOTICE = 0;
    public static int VIEW_TYPE_EVENT=1;
    public static int VIEW_TYPE_ATTENDANCE=2;
    public static int VIEW_TYPE_HOMEWORK=3;
    public static int VIEW_TYPE_PENDING_FEES=4;
    public static int VIEW_TYPE_HELLOSECTION=5;


    /**
     * Stores the Activity in the inherited a field, which every holder setup call in
     * onBindViewHolder receives.
     */
    public ParentHomeAdapter(Activity activity) {
        this.a=activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates without attaching to parent, because RecyclerView adds the row
        // itself; a type with no branch yields null.
        if (viewType == VIEW_TYPE_HELLOSECTION) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_home_greeting, parent, false);
            return new ParentHomeGreetingsView(v);
        }else if (viewType == VIEW_TYPE_EVENT) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_events1, parent, false);
            return new SpecialEventsView(v);
        } else if (viewType == VIEW_TYPE_NOTICE) {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_rv, parent, false);
            return new NoticeViewRv(v);
        } else if (viewType == VIEW_TYPE_ATTENDANCE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_attendance, parent, false);
            return new ParentAttendanceRv(view);
        } else  if (viewType == VIEW_TYPE_HOMEWORK) {
            View view=  LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_homework_view, parent, false);
            return new ParentHomeworkView(view);
        } else if (viewType==VIEW_TYPE_PENDING_FEES){
            View view=  LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_pending_fees, parent, false);
            return new PendingFeesView(view);
        }
        return  null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, not position, so a recycled holder is set up again for
        // whatever row it now shows; each bind reruns that section's setup, which for attendance
        // sends a fresh request.
        if (holder instanceof ParentHomeGreetingsView) {
            ((ParentHomeGreetingsView) holder).setUpViews(a);
        } else if (holder instanceof NoticeViewRv) {
            ((NoticeViewRv) holder).initViews(a);
        } else if (holder instanceof ParentAttendanceRv) {
            ((ParentAttendanceRv) holder).setupViews(a);
        } else if (holder instanceof ParentHomeworkView) {
            ((ParentHomeworkView) holder).setupViews(a);
        } else if (holder instanceof PendingFeesView) {
            ((PendingFeesView) holder).setUpViews(a);
        } else if (holder instanceof SpecialEventsView){
            ((SpecialEventsView) holder).setupViews(a);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row order is greeting, events, attendance, notice, homework, then pending fees; any
        // other position falls back to the notice type.
        switch (position) {
            case 0:
                return VIEW_TYPE_HELLOSECTION;
            case 1:
                return VIEW_TYPE_EVENT;
            case 2:
                return VIEW_TYPE_ATTENDANCE;
            case 3:
                return VIEW_TYPE_NOTICE;
            case 4:
                return VIEW_TYPE_HOMEWORK;
            case 5:
                return VIEW_TYPE_PENDING_FEES;
        }
        return VIEW_TYPE_NOTICE;
    }

    @Override
    public int getItemCount() {
        // Five rows, so getItemViewType is asked only for positions 0 to 4.
        return 5;
    }

}
