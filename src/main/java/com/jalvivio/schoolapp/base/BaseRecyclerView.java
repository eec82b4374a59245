package com.jalvivio.schoolapp.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Base of the list rows: binds the row's views on creation; rv is the row's view.
 */
public class BaseRecyclerView extends RecyclerView.ViewHolder {
    public View rv;

    public BaseRecyclerView(@NonNull View itemView) {
        super(itemView);
        rv = itemView;
        ButterKnife.bind(this, itemView);
    }

    public String getPref(String key) {
        return SharedPrefsHelper.getSharedPreferences(itemView.getContext(), key, "");
    }
}
