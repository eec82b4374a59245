/*
 * Feeds a RecyclerView with today's homework rows. Each HomeworkParentObject in the list is shown
 * through a HomeworkTodayView inflated from row_homework_today. Tapping a row opens
 * HomeworkDetailActivity with that object attached under the extra key "obj".
 */
package com.jalvivio.schoolapp.parent.home.homeworktoday;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.homework.homeworkdetail.HomeworkDetailActivity;

import java.util.List;

public class HomeworkTodayAdapter extends BaseAdapter<HomeworkParentObject> {


    /**
     * Keeps the given list itself, not a copy, so a caller that changes that list must notify the
     * adapter. The activity is used later to start the detail screen.
     */
    public HomeworkTodayAdapter(List<HomeworkParentObject> mItemList, Activity activity) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_today, parent, false);
        return new HomeworkTodayView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HomeworkTodayView view = (HomeworkTodayView) holder;
        final HomeworkParentObject object = mItemList.get(position);
        view.setupView(mItemList.get(position));

        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(a,HomeworkDetailActivity.class);
                // The object is read again at tap time from the position given when the row was
                // bound. For putExtra to accept it, it must be Serializable or Parcelable.
                intent.putExtra("obj",mItemList.get(position));
                a.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's size, so an empty list shows no rows.
        return mItemList.size();
    }


}
