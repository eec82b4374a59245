/*
 * Shows classes as radio rows for picking the default exam class. Each row takes its label from
 * getClassname and its checked state from isSelected, and a tap only passes the row position to
 * the view's onClassSelect.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;

import java.util.List;

/**
 * Class rows with a radio mark on the selected one; a tap tells the view.
 */
public class SetDefaultExamAdapter extends BaseAdapter<ClassOnlyFilterObject> {
    /**
     * Gets every tap; no selection flag is changed here.
     */
    SetDefaultExamContractor.View view;

    public SetDefaultExamAdapter(Activity a, List<ClassOnlyFilterObject> mItemList, SetDefaultExamContractor.View view) {
        this.a = a;
        this.mItemList = mItemList;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_default_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChoiceView row = (ChoiceView) holder;
        row.rb_choice.setText(mItemList.get(position).getClassname());
        // A RadioButton checks itself when tapped, but the other rows clear only once the view
        // updates isSelected and the rows are bound again.
        row.rb_choice.setChecked(mItemList.get(position).isSelected());
        row.rb_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so a change to the list must be
                // followed by binding the rows again.
                view.onClassSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ChoiceView extends RecyclerView.ViewHolder {
        RadioButton rb_choice;

        ChoiceView(View itemView) {
            super(itemView);
            rb_choice = itemView.findViewById(R.id.rb_choice);
        }
    }
}
