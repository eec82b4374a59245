package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

/**
 * Row holder of a received feedback: sender, message, date, the teacher it is for and the action
 * taken on it. Both feedback lists use it.
 */
public class ReceivedFeedbackView extends BaseRecyclerView {
    @BindView(R.id.tv_sendername)
    TextView tv_sendername;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_receivername)
    TextView tv_receivername;
    @BindView(R.id.tv_status)
    TextView tv_status;

    public ReceivedFeedbackView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * showReceiver is false where the receiver is known (the school list, a teacher's own list).
     */
    public void setupViews(ReceivedFeedbackObject object, boolean showReceiver) {
        tv_sendername.setText(object.getSendername());
        tv_message.setText(object.getMessage());
        tv_date.setText(object.getFeedbackdate());
        if (showReceiver) {
            tv_receivername.setVisibility(View.VISIBLE);
            tv_receivername.setText("For: " + object.getRecievername());
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText(statusName(object.getCurrentstatus()));
        } else {
            tv_receivername.setVisibility(View.GONE);
            tv_status.setVisibility(View.GONE);
        }
    }

    private String statusName(String status) {
        if ("Y".equals(status)) {
            return "Approved";
        } else if ("R".equals(status)) {
            return "Declined";
        }
        return "No Action";
    }
}
