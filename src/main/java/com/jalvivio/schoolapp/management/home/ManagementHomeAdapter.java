/*
 * Builds the management home screen as a fixed list of four or five cards, each a different row
 * type, with no backing data list. getItemCount and getItemViewType both read the
 * FeeAccessManagement preference, so the accounting card appears at position 3 only when that
 * value is "Y". Otherwise position 3 becomes the notice card and the list ends there.
 * onCreateViewHolder maps each view type to a layout and holder class. onBindViewHolder picks the
 * setup call by the holder's class and hands each card only the activity, from which the card
 * loads its own content.
 */
package com.jalvivio.schoolapp.management.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.home.attendancesummary.ManagementAttendanceSummaryView;
import com.jalvivio.schoolapp.management.home.managementaccountsummary.ManagementAccountingSummaryView;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsView;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingsView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewRv;
import com.jalvivio.schoolapp.utils.SharedKeys;

public class ManagementHomeAdapter extends BaseAdapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to be distinct, and their numeric order does not follow row order: the greeting is row
     * 0 but uses code 4.
     */
    public static int VIEW_TYPE_HELLOSECTION = 4;
    public static int VIEW_TYPE_ACCOUNTING = 3;
    public static int VIEW_TYPE_EVENTS = 2;
    public static int VIEW_TYPE_ATTENDANCE =1;
    public static int VIEW_TYPE_NOTICE = 0;



    /**
     * The activity is stored in the base adapter's field a, which the preference reads and every
     * card's setup call use.
     */
    public ManagementHomeAdapter(Activity activity) {
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if( viewType == VIEW_TYPE_HELLOSECTION ){

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_home_greeting,parent,false);
            return new ParentHomeGreetingsView(view);

        } else if( viewType == VIEW_TYPE_NOTICE ){

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_rv,parent,false);
            return new NoticeViewRv(view);

        }

        else if( viewType == VIEW_TYPE_ATTENDANCE ){

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_management_summary,parent,false);
            return new ManagementAttendanceSummaryView(view);

        }

        else if( viewType == VIEW_TYPE_ACCOUNTING ){

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_accounting_summary,parent,false);
            return new ManagementAccountingSummaryView(view);

        }

        else if(viewType == VIEW_TYPE_EVENTS){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_events1,parent,false);
            return new SpecialEventsView(view);
        }



        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Binding dispatches on the holder's runtime class rather than on position, so a card
        // still binds correctly if getItemViewType moves it to another row. No position data is
        // passed to any card.
        if( holder instanceof NoticeViewRv) {

            ((NoticeViewRv) holder).initViews(a);
        }
        else if( holder instanceof  ManagementAttendanceSummaryView){
            ((ManagementAttendanceSummaryView) holder).setupViews(a);
        }
        else if( holder instanceof ParentHomeGreetingsView){

            ((ParentHomeGreetingsView) holder).setUpViews(a);
        }
        else if (holder instanceof ManagementAccountingSummaryView){

            ((ManagementAccountingSummaryView) holder).setupViews(a);
        }
        else if(holder instanceof SpecialEventsView){

            ((SpecialEventsView) holder).setupViews(a);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Row order is fixed by position: greeting, special events, attendance summary, then
        // either accounting followed by notice, or notice alone.
        switch (position)
        {
            case 0:
                return VIEW_TYPE_HELLOSECTION;
            case 1:
                return VIEW_TYPE_EVENTS;
            case 2:
                return VIEW_TYPE_ATTENDANCE;
            case 3:

                // With fee access "Y" this row is the accounting card and the notice moves to
                // position 4. With any other value, position 3 is the last row and shows the
                // notice.
                if(getPref(a, SharedKeys.FeeAccessManagement).equals("Y")) {

                    return VIEW_TYPE_ACCOUNTING;
                }else {
                    return VIEW_TYPE_NOTICE;

                }
            case 4:
                return VIEW_TYPE_NOTICE;
            default:
                return VIEW_TYPE_NOTICE;

        }

    }

    @Override
    public int getItemCount() {
        // Must agree with getItemViewType. "Y" gives 5 rows (positions 0–4) and anything else
        // gives 4 rows (positions 0–3), so in both cases the notice card is the last row. The
        // preference is read again on every call.
        if(getPref(a, SharedKeys.FeeAccessManagement).equals("Y")){
            return 5;
        }else {

            return 4;
        }

    }
}
