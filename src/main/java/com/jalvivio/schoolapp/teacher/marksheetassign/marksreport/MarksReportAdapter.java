/*
 * Turns each MarksReportObject into either a top-performers card or a counts card, chosen by its
 * type string. getItemViewType, onCreateViewHolder and onBindViewHolder must agree: the type picks
 * the layout, and the bind step checks the holder's class to decide which data to read.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers.MarksTopPerformersView;

import java.util.List;

/**
 * The marks report's cards: the top performers ("rank") and the pass/fail/absent counts ("summary").
 */
public class MarksReportAdapter extends BaseAdapter<MarksReportObject> {
    /**
     * View-type codes returned by getItemViewType; only their being distinct matters.
     */
    private static final int RANK = 0, SUMMARY = 1;

    public MarksReportAdapter(List<MarksReportObject> mItemList, Activity a) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "rank" yields RANK. Any other type, null included, falls to
        // SUMMARY, so such an item must carry a non-null summary.
        return "rank".equals(mItemList.get(position).getType()) ? RANK : SUMMARY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == RANK) {
            return new MarksTopPerformersView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marks_top_performers, parent, false));
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherwork_marks_summary, parent, false);
        // Summary rows use a plain anonymous holder, and their three counts are found by id during
        // bind.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MarksReportObject item = mItemList.get(position);
        // Testing the holder's class rather than the type keeps bind in step with what
        // onCreateViewHolder built.
        if (holder instanceof MarksTopPerformersView) {
            ((MarksTopPerformersView) holder).setupViews(item.getRanking(), a);
            return;
        }
        View v = holder.itemView;
        ((TextView) v.findViewById(R.id.tv_pass_count)).setText(item.getSummary().getPass_count());
        ((TextView) v.findViewById(R.id.tv_fail_count)).setText(item.getSummary().getFail_count());
        ((TextView) v.findViewById(R.id.tv_absent_count)).setText(item.getSummary().getAbsent_count());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
