/*
 * Renders a mixed list whose items are either headers or teachers, choosing the row layout by each
 * item's isHeader flag. Header rows show their text in capitals and ignore taps.
 * ManagementTeacherListingView fills the teacher rows, and a tap on one hands that teacher to the
 * view contract's onItemClick.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherContractor;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

import java.util.List;

/**
 * The teachers grouped under letter headers (the presenter puts the header rows in the list). A
 * teacher row's tap goes to the view with that teacher.
 */
public class ManagementTeacherListingAdapter extends BaseAdapter<TeacherListingObject> {
    /**
     * View type codes: getItemViewType and onCreateViewHolder must agree on them so that each
     * holder cast in onBindViewHolder matches its class.
     */
    private static final int HEADER = 0;
    private static final int TEACHER = 1;

    SelectTeacherContractor.View pview;

    public ManagementTeacherListingAdapter(List<TeacherListingObject> mItemList, Activity activity, SelectTeacherContractor.View pview) {
        this.mItemList = mItemList;
        this.a = activity;
        this.pview = pview;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).isHeader() ? HEADER : TEACHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_teacher_header, parent, false);
            // A header row needs no fields, so a bare anonymous holder is enough; binding looks up
            // the header TextView by id each time.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_teacher, parent, false);
        return new ManagementTeacherListingView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TeacherListingObject teacher = mItemList.get(position);
        if (teacher.isHeader()) {
            ((TextView) holder.itemView.findViewById(R.id.tv_header)).setText(teacher.getHeader().toUpperCase());
            // Clears any listener, so tapping a header row does nothing.
            holder.itemView.setOnClickListener(null);
        } else {
            ((ManagementTeacherListingView) holder).setupViews(teacher);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter takes no action of its own on a tap; what follows is up to the
                    // view passed to the constructor.
                    pview.onItemClick(teacher);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
