/*
 * Shows each sent feedback as a row with receiver name, message, date and a status word. The list
 * and activity go into the fields inherited from BaseAdapter, and every row is bound straight from
 * the item at its position.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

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
 * Rows of the sent feedbacks: receiver, message, date and status.
 */
public class HistoricalFeedbackAdapter extends BaseAdapter<FeedbackObject> {

    public HistoricalFeedbackAdapter(List<FeedbackObject> mItemList, Activity a) {
        // The given list is kept, not copied, so the rows follow later changes to it once the
        // adapter is notified.
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_historical_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackView row = (FeedbackView) holder;
        FeedbackObject obj = mItemList.get(position);
        row.tv_receiver.setText(obj.getRecievername());
        row.tv_message.setText(obj.getMessage());
        row.tv_date.setText(obj.getFeedbackdate());
        // Maps the status code to a word: "Y" shows Approved, "R" shows Declined, and any other
        // value, such as "P", shows Pending.
        switch (obj.getCurrentstatus()) {
            case "Y":
                row.tv_status.setText("Approved");
                break;
            case "R":
                row.tv_status.setText("Declined");
                break;
            default:
                row.tv_status.setText("Pending");
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Looks its four text views up once when created, so binding a recycled row only sets text.
     */
    static class FeedbackView extends RecyclerView.ViewHolder {
        TextView tv_receiver, tv_message, tv_date, tv_status;

        FeedbackView(View itemView) {
            super(itemView);
            tv_receiver = itemView.findViewById(R.id.tv_receiver);
            tv_message = itemView.findViewById(R.id.tv_message);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
