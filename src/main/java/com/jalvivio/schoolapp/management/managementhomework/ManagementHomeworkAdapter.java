/*
 * Shows a flat list that mixes class header rows and homework rows in one RecyclerView.
 * getItemViewType picks the row kind from each item's type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills whichever holder it gets for that
 * position. Grouping comes only from the list's order: the adapter shows items as they stand and
 * neither sorts them nor inserts headers.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * The day's homework grid: view type 0 is a class header (full width), 1 a homework card.
 */
public class ManagementHomeworkAdapter extends BaseAdapter<ManagementHomeworkObject> {

    public ManagementHomeworkAdapter(Activity activity, List<ManagementHomeworkObject> mList) {
        this.a = activity;
        this.mItemList = mList;
    }

    static class HeadView extends RecyclerView.ViewHolder {
        TextView tv_class;

        HeadView(View itemView) {
            super(itemView);
            tv_class = itemView.findViewById(R.id.tv_class);
        }
    }

    static class HomeworkView extends RecyclerView.ViewHolder {
        TextView tv_section, tv_subject, tv_teacher, tv_detail;

        HomeworkView(View itemView) {
            super(itemView);
            tv_section = itemView.findViewById(R.id.tv_section);
            tv_subject = itemView.findViewById(R.id.tv_subject);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_detail = itemView.findViewById(R.id.tv_detail);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "head" gives type 0; any other value, including null, gives a
        // homework row. Calling equals on the constant avoids a null pointer when the type is
        // null.
        return "head".equals(mItemList.get(position).getType()) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new HeadView(inflater.inflate(R.layout.row_management_homework_head, parent, false));
        }
        return new HomeworkView(inflater.inflate(R.layout.row_management_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ManagementHomeworkObject obj = mItemList.get(position);
        // This checks the holder's class rather than the view type, which agrees because
        // onCreateViewHolder makes a HeadView only for type 0.
        if (holder instanceof HeadView) {
            ((HeadView) holder).tv_class.setText("Class " + obj.getClassname());
            return;
        }
        HomeworkView view = (HomeworkView) holder;
        view.tv_section.setText("Section " + obj.getSectionname());
        view.tv_subject.setText(obj.getSubjectname());
        view.tv_teacher.setText(obj.getTeachername());
        view.tv_detail.setText(obj.getHomeworkdetail());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
