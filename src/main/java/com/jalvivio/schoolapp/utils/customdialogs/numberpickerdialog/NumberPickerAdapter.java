/*
 * Binds each NumberPickerObject key to a row whose root view is a TextView showing the key's
 * label, and passes a tapped key to the presenter.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * The keypad of the number picker dialog.
 */
public class NumberPickerAdapter extends BaseAdapter<NumberPickerObject> {
    NumberPickerPresenter presenter;

    /**
     * The argument order is list first and then activity, the reverse of the other adapters here.
     */
    public NumberPickerAdapter(List<NumberPickerObject> mItemList, Activity a, NumberPickerPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherwork_number_key, parent, false);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NumberPickerObject key = mItemList.get(position);
        ((TextView) holder.itemView).setText(key.getLabel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole key object goes to the presenter, not just its label, so the presenter
                // can act on any other data the key carries.
                presenter.onKeyPressed(key);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
