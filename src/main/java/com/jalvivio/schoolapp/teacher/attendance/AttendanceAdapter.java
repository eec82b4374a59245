/*
 * Fills the attendance month grid from a list of AttendanceObject cells. getItemViewType maps each
 * item to a blank or a content cell. onCreateViewHolder inflates the matching row layout.
 * onBindViewHolder fills content cells and makes them open AttendanceDetailActivity. The adapter
 * keeps the list reference it is given, so changes the owner makes to that list show after
 * notifyDataSetChanged.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.attendance.daydetail.AttendanceDetailActivity;
import com.jalvivio.schoolapp.teacher.attendance.viewtypes.AttendanceBlankView;
import com.jalvivio.schoolapp.teacher.attendance.viewtypes.AttendanceView;

import java.util.List;

public class AttendanceAdapter extends BaseAdapter<AttendanceObject> {
    /**
     * The two view-type codes. They are compared with the int viewType through unboxing.
     */
    private Integer VIEW_TYPE_BLANK = 0;
    private Integer VIEW_TYPE_CONTENT = 1;
    public AttendanceAdapter(Activity a, List<AttendanceObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==VIEW_TYPE_BLANK){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blank_view,parent,false);
            // The blank cell takes a grid slot but shows no day.
            return  new AttendanceBlankView(view);
        }else if(viewType==VIEW_TYPE_CONTENT){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_date_layout,parent,false);
            return  new AttendanceView(view);
        }else {
            // getItemViewType only returns the two codes above, so this branch is not reached
            // through it.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Blank cells carry no data, so there is nothing to bind.
        if(holder instanceof AttendanceBlankView){
        }else if(holder instanceof AttendanceView){
            AttendanceView attendanceView = (AttendanceView) holder;
            attendanceView.setupViews(mItemList.get(position));

            // A new listener is set on every bind, replacing the one the recycled item view had
            // before.
            attendanceView.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Days without attendance ignore the tap. The day object goes to the detail
                    // screen as a Serializable extra under "singleDay".
                    if(mItemList.get(position).isHasAttendance()){
                        Intent intent = new Intent(a,AttendanceDetailActivity.class);
                        intent.putExtra("singleDay",mItemList.get(position));
                        a.startActivity(intent);
                    }
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {

        // Only viewType 1 gives a content cell. Any other value, such as 0 from the
        // single-argument constructor, gives a blank cell.
        if(mItemList.get(position).getViewType()==1){
            return VIEW_TYPE_CONTENT;
        }else {
            return VIEW_TYPE_BLANK;
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
