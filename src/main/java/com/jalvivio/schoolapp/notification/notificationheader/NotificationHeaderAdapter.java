/*
 * Builds a two-level list. Each outer row is one NotificationObject day, showing its date above a
 * nested vertical RecyclerView. ItemAdapter drives that nested list and shows the day's
 * NotificationItems through NotificationItemView. Only each item's message and type reach the
 * view; the title and time are not shown.
 */
package com.jalvivio.schoolapp.notification.notificationheader;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.notification.NotificationObject;
import com.jalvivio.schoolapp.notification.notificationitemview.NotificationItemView;

import java.util.List;

/**
 * One row per day: the date over that day's notifications.
 */
public class NotificationHeaderAdapter extends BaseAdapter<NotificationObject> {

    public NotificationHeaderAdapter(List<NotificationObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_header, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderView row = (HeaderView) holder;
        row.tv_date.setText(mItemList.get(position).getDate());
        // A new layout manager and adapter are set on every bind. They replace those of the day
        // the recycled row showed before.
        row.rv_items.setLayoutManager(new LinearLayoutManager(a));
        // A day whose notifications list is null makes the nested getItemCount throw.
        row.rv_items.setAdapter(new ItemAdapter(mItemList.get(position).getNotifications()));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Holds the date text and the nested list of one day's row.
     */
    static class HeaderView extends RecyclerView.ViewHolder {
        TextView tv_date;
        RecyclerView rv_items;

        HeaderView(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            rv_items = itemView.findViewById(R.id.rv_items);
        }
    }

    /** The notifications of one day. */
    static class ItemAdapter extends RecyclerView.Adapter<NotificationItemView> {
        /**
         * The day's list, taken as given; this adapter keeps no copy.
         */
        List<NotificationObject.NotificationItem> items;

        ItemAdapter(List<NotificationObject.NotificationItem> items) {
            this.items = items;
        }

        @Override
        public NotificationItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NotificationItemView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NotificationItemView holder, int position) {
            // Only the message and type are passed; how the type is shown is up to
            // NotificationItemView.
            holder.setupViews(items.get(position).getMessage(), items.get(position).getType());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
