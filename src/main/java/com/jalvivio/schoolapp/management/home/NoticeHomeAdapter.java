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
 * The recent notices of a home tab's notice card, side by side: title, date and the start of the
 * text; a tap opens the notice.
 */
public class NoticeHomeAdapter extends BaseAdapter<NoticeObject> {

    public NoticeHomeAdapter(List<NoticeObject> mList, Activity activity) {
        this.mItemList = mList;
        this.a = activity;
    }

    static class NoticeView extends RecyclerView.ViewHolder {
        TextView tv_title, tv_date, tv_description;

        NoticeView(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_description = itemView.findViewById(R.id.tv_description);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoticeView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NoticeView view = (NoticeView) holder;
        NoticeObject obj = mItemList.get(position);
        view.tv_title.setText(obj.getNoticetitle());
        view.tv_date.setText(obj.getPosteddate());
        view.tv_description.setText(obj.getDescription());
        view.itemView.setOnClickListener(new View.OnClickListener() {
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
}
