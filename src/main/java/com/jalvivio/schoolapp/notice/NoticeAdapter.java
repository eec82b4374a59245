/*
 * Binds each NoticeObject into a NoticeView built from rowLayout(). A row tap passes the whole
 * object to NoticeDetailActivity under the extra key "obj", which works because NoticeObject is
 * Serializable. A subclass can swap the row layout by overriding rowLayout, provided the layout
 * has tv_title, tv_description and tv_date.
 */
package com.jalvivio.schoolapp.notice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.notice.noticedetail.NoticeDetailActivity;

import java.util.List;

/**
 * Notice rows (title, description, date); tapping one opens its detail screen.
 */
public class NoticeAdapter extends BaseAdapter<NoticeObject> {

    public NoticeAdapter(List<NoticeObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    /** The layout of one row. */
    protected int rowLayout() {
        return R.layout.row_notice_list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // rowLayout() is called for each new holder, so an override applies to every row.
        return new NoticeView(LayoutInflater.from(parent.getContext()).inflate(rowLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows are set field by field; a missing title, description or date shows as empty text.
        NoticeView row = (NoticeView) holder;
        row.tv_title.setText(mItemList.get(position).getNoticetitle());
        row.tv_description.setText(mItemList.get(position).getDescription());
        row.tv_date.setText(mItemList.get(position).getPosteddate());
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, NoticeDetailActivity.class);
                // Stored in the intent as a Serializable. The position is the one captured at bind
                // time, so rows must be rebound after the list changes.
                intent.putExtra("obj", mItemList.get(position));
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class NoticeView extends RecyclerView.ViewHolder {
        TextView tv_title, tv_description, tv_date;

        NoticeView(View itemView) {
            super(itemView);
            // findViewById returns null when the layout lacks the id, and the bind then throws on
            // that row.
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
