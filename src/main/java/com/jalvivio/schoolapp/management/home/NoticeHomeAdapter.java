package com.jalvivio.schoolapp.management.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.noticedetail.NoticeDetailActivity;

import java.util.List;

/**
 * The home screens' horizontal notice strip: one card per notice (title, description, date);
 * tapping one opens its detail screen.
 */
public class NoticeHomeAdapter extends BaseAdapter<NoticeObject> {

    public NoticeHomeAdapter(List<NoticeObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoticeCard(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NoticeCard card = (NoticeCard) holder;
        card.tv_title.setText(mItemList.get(position).getNoticetitle());
        card.tv_description.setText(mItemList.get(position).getDescription());
        card.tv_date.setText(mItemList.get(position).getPosteddate());
        card.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, NoticeDetailActivity.class);
                intent.putExtra("obj", mItemList.get(position));
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class NoticeCard extends RecyclerView.ViewHolder {
        TextView tv_title, tv_description, tv_date;

        NoticeCard(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
