/*
 * Feeds a RecyclerView with one row per marks-entry item. Each row is inflated from
 * row_eca_rv_assign and filled by an ECAAssignRVView holder. A tap on a row reports its position
 * to the contract view passed in the constructor, which handles the selection.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortofolioMarksEntryContractor;

import java.util.List;

public class ECAAssignRVAdapter extends BaseAdapter<ECAPortoflioMarksEntryObject> {

    ECAPortofolioMarksEntryContractor.View view;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show up after the
     * adapter is told to refresh. The third argument receives the row taps.
     */
    public ECAAssignRVAdapter(List<ECAPortoflioMarksEntryObject> mItemList, Activity activity, ECAPortofolioMarksEntryContractor.View l) {
        this.mItemList = mItemList;
        this.a = activity;
        this.view = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eca_rv_assign, parent, false);
        return new ECAAssignRVView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ECAAssignRVView viewholder = (ECAAssignRVView) holder;
        viewholder.setUpViews(mItemList.get(position));
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click parameter named view shadows the field, so the field has to be reached
                // through ECAAssignRVAdapter.this.
                ECAAssignRVAdapter.this.view.onItemSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
