/*
 * Shows one row per ChildList in the list it was given: photo, name and class through the row
 * view, the roll number, and a selected mark for the child whose isSelected is true. The adapter
 * keeps the caller's list and never changes selection itself. A tap only reports the position to
 * the presenter, so the highlight changes only when the items change and the list is rebound.
 */
package com.jalvivio.schoolapp.childselection;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.login.objects.ChildList;

import java.util.List;

/**
 * The children to choose from; a tap hands the row's position to the presenter.
 */
public class ChildSelectionAdapter extends BaseAdapter<ChildList> {
    ChildSelectionContractor.Presenter presenter;

    public ChildSelectionAdapter(List<ChildList> itemList, Activity a, ChildSelectionContractor.Presenter presenter) {
        this.mItemList = itemList;
        this.a = a;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child_selection, parent, false);
        return new ChildSelectionView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChildSelectionView childView = (ChildSelectionView) holder;
        ChildList child = mItemList.get(position);
        childView.loadProfile(child.getPhoto(), child.getStudentname(), child.getClassname(), child.getSectionname());
        // A null roll number shows as "Roll No. null".
        childView.tv_child_roll.setText("Roll No. " + child.getRollnumber());
        // Both branches set state because rows are recycled; without the else, a reused row would
        // keep a previous child's mark.
        if (child.isSelected()) {
            childView.showSelected();
        } else {
            childView.hideSelected();
        }
        childView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, so if items move without a rebind, the
                // tap reports the old position.
                presenter.onNewChildSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
