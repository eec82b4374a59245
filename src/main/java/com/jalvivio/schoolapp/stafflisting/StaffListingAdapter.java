/*
 * Lists staff under letter header rows and opens a detail sheet for a tapped staff member.
 * getItemViewType classes each position by the item's isHeader flag, and onCreateViewHolder
 * inflates the header or staff layout to match. onBindViewHolder fills in the header letter, or
 * the name and designation.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.stafflisting.staffdetail.StaffDetailFragment;

import java.util.List;

/**
 * Staff rows under letter header rows; tapping a staff row opens its detail sheet.
 */
public class StaffListingAdapter extends BaseAdapter<StaffObject> {
    public static int VIEW_TYPE_HEADER = 0;
    public static int VIEW_TYPE_ITEM = 1;
    /**
     * The manager on which the detail dialog is shown when a row is tapped.
     */
    FragmentManager fragmentManager;

    public StaffListingAdapter(List<StaffObject> mItemList, Activity a, FragmentManager fragmentManager) {
        this.mItemList = mItemList;
        this.a = a;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_header, parent, false));
        }
        return new StaffView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Final so the click listener can capture the item bound here.
        final StaffObject obj = mItemList.get(position);
        // The holder's class, chosen in onCreateViewHolder from the view type, decides which
        // fields get filled.
        if (holder instanceof HeaderView) {
            ((HeaderView) holder).tv_header.setText(obj.getHeader());
        } else {
            StaffView row = (StaffView) holder;
            row.tv_staffname.setText(obj.getStaffname());
            row.tv_designation.setText(obj.getDesignationname());
            // Replaced on every bind, because a recycled row would otherwise open the staff member
            // it showed before.
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffDetailFragment fragment = new StaffDetailFragment();
                    Bundle bundle = new Bundle();
                    // The whole StaffObject goes into the fragment's arguments as a Serializable
                    // under the key "obj".
                    bundle.putSerializable("obj", obj);
                    fragment.setArguments(bundle);
                    // Shown as a dialog with the tag "staff_detail", by which the manager can find
                    // it later.
                    fragment.show(fragmentManager, "staff_detail");
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header and staff rows share one list; for example, a list of header A, staff, staff
        // gives the types 0, 1, 1.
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

    static class StaffView extends RecyclerView.ViewHolder {
        TextView tv_staffname, tv_designation;

        StaffView(View itemView) {
            super(itemView);
            tv_staffname = itemView.findViewById(R.id.tv_staffname);
            tv_designation = itemView.findViewById(R.id.tv_designation);
        }
    }
}
