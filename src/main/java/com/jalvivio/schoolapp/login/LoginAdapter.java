/*
 * Each item is a drawable resource id shown as-is in the row's img_login_bg image; rows have no
 * click handling and no holder class of their own.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * The grid of pictures behind the sign-in form: one drawable id per row.
 */
public class LoginAdapter extends BaseAdapter<Integer> {

    public LoginAdapter(List<Integer> itemList, Activity a) {
        this.mItemList = itemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_login_image, parent, false);
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract and cannot be
        // created directly.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Looks up the image view on every bind, because the plain holder keeps no reference to it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.img_login_bg)).setImageResource(mItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
