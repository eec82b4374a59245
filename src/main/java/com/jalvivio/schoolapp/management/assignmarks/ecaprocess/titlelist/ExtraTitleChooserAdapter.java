/*
 * Renders external titles as class-list rows showing each title and its selection, and reports row
 * taps to the title chooser view by position. It holds the caller's list by reference, so item
 * count and contents follow whatever the fragment puts in that list.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListView;

import java.util.List;

public class ExtraTitleChooserAdapter extends BaseAdapter<ExternalTitleObject> {
ExtraTitleChooserContractor.View pview;

    public ExtraTitleChooserAdapter(Activity activity, List<ExternalTitleObject> list, ExtraTitleChooserContractor.View pview) {
        this.a = activity;
        this.mItemList = list;
        this.pview = pview;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the row_class_list layout and its ClassListView holder, the same row type the class
        // listing uses.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_list, parent, false);
        return new ClassListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only ClassListView holders, so this check always passes here.
        if (holder instanceof ClassListView) {
            ClassListView view = (ClassListView) holder;
            ExternalTitleObject object = mItemList.get(position);
            view.setupViews(object.getTitle(), object.getSelected());
            // The bind-time position stays valid because the fragment calls notifyDataSetChanged
            // after every change, which rebinds all rows.
            view.itemView.setOnClickListener(v -> pview.onItemSelected(position));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list at call time, so after the fragment clears and refills it the new
        // size shows.
        return mItemList.size();
    }
}
