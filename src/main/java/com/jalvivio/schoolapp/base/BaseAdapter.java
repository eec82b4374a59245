package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Base of the list adapters: the rows' items and the activity they are shown in.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity a;
    public Activity activity;
    public List<T> mItemList;
}
