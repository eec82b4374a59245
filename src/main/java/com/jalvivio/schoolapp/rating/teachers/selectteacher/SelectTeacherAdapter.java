/*
 * Lists teachers grouped under letter header rows and opens the feedback form for a tapped
 * teacher. getItemViewType marks each position as header or teacher by the item's isHeader flag,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder tells the two apart by
 * holder class before filling it.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.rating.teachers.TeachersFeedbackActivity;

import java.util.List;

/**
 * Teacher rows under letter header rows; tapping a teacher opens the feedback form for them.
 */
public class SelectTeacherAdapter extends BaseAdapter<TeacherListingObject> {
    /**
     * Type codes returned by getItemViewType and checked in onCreateViewHolder; they must stay
     * different from each other.
     */
    public static int VIEW_TYPE_HEADER = 0;
    public static int VIEW_TYPE_ITEM = 1;

    public SelectTeacherAdapter(List<TeacherListingObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_header, parent, false));
        }
        return new TeacherView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener below can capture the item at this position.
        final TeacherListingObject obj = mItemList.get(position);
        if (holder instanceof HeaderView) {
            ((HeaderView) holder).tv_header.setText(obj.getHeader());
        } else {
            TeacherView row = (TeacherView) holder;
            // Shows the first and last name joined by a space, so first "A" and last "B" show "A
            // B"; the middle name is not used.
            row.tv_staffname.setText(obj.getFirstname() + " " + obj.getLastname());
            row.tv_designation.setText(obj.getDesignation());
            // Set on every bind because holders are recycled, so a reused row opens the teacher it
            // now shows rather than an earlier one.
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(a, TeachersFeedbackActivity.class);
                    // TeachersFeedbackActivity receives the staff id under "id", the same joined
                    // name under "name" and the photo value under "image".
                    intent.putExtra("id", obj.getStaffid());
                    intent.putExtra("name", obj.getFirstname() + " " + obj.getLastname());
                    intent.putExtra("image", obj.getProfilephoto());
                    a.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Headers and teachers share one list, so the item's flag alone decides the row type.
        return mItemList.get(position).isHeader() ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class HeaderView extends RecyclerView.ViewHolder {
        TextView tv_header;

        HeaderView(View itemView) {
            super(itemView);
            tv_header = itemView.findViewById(R.id.tv_header);
        }
    }

    static class TeacherView extends RecyclerView.ViewHolder {
        TextView tv_staffname, tv_designation;

        TeacherView(View itemView) {
            super(itemView);
            tv_staffname = itemView.findViewById(R.id.tv_staffname);
            tv_designation = itemView.findViewById(R.id.tv_designation);
        }
    }
}
