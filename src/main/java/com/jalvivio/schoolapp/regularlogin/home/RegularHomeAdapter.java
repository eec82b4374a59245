/*
 * Builds the fixed two-row list for the regular-login home screen. Row 0 is a greeting and row 1
 * is a notice panel. getItemViewType maps each position to a view type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then sets up each holder with the
 * Activity held by the adapter.
 */
package com.jalvivio.schoolapp.regularlogin.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingsView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewRv;

public class RegularHomeAdapter extends BaseAdapter {
    /**
     * Returned by getItemViewType for position 0, and compared in onCreateViewHolder to choose the
     * greeting layout.
     */
    public static int VIEW_TYPE_HELLO = 0;
    public static int VIEW_TYPE_NOTICE = 1;

    public RegularHomeAdapter(Activity a) {
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // getItemViewType only yields the two constants, so the final null return is reached only
        // if another type reaches this method.
        if (viewType == VIEW_TYPE_HELLO) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_home_greeting, parent, false);
            return new ParentHomeGreetingsView(view);
        } else if (viewType == VIEW_TYPE_NOTICE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_rv, parent, false);
            return new NoticeViewRv(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not its position, picks the setup call, and each holder gets the
        // Activity passed to the constructor.
        if (holder instanceof NoticeViewRv) {
            ((NoticeViewRv) holder).initViews(a);
        } else if (holder instanceof ParentHomeGreetingsView) {
            ((ParentHomeGreetingsView) holder).setUpViews(a);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the greeting and position 1 to the notice. Any other position also
        // maps to the notice, but getItemCount keeps positions to 0 and 1.
        switch (position) {
            case 0:
                return VIEW_TYPE_HELLO;
            case 1:
                return VIEW_TYPE_NOTICE;
        }
        return VIEW_TYPE_NOTICE;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on any data.
        return 2;
    }
}
