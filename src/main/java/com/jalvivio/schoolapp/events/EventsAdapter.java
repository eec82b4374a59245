/*
 * Shows each EventsObject as a row_events row, handing the item at the row's position to
 * EventsView to fill. The list is the caller's own instance, not a copy, so the caller's changes
 * appear after a notify call.
 */
package com.jalvivio.schoolapp.events;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

public class EventsAdapter extends BaseAdapter<EventsObject> {
    public EventsAdapter(Activity activity, List<EventsObject>list) {
        a = activity;
        mItemList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_events, parent, false);
        return new EventsView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EventsView eventsView=((EventsView)holder);
        eventsView.setupViews(mItemList.get(position));
        // Holders are marked not recyclable, so RecyclerView creates new holders instead of
        // reusing this one for another position.
        eventsView.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
