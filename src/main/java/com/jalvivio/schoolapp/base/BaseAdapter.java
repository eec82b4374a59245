package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.List;

/**
 * Base of the list adapters: the rows' items and the activity they are shown in.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity a;
    public Activity activity;
    public List<T> mItemList;

    /** A saved preference, "" when it is not set. */
    public String getPref(Activity activity, String key) {
        return SharedPrefsHelper.getSharedPreferences(activity, key, "");
    }
}
