/*
 * Holds one filter-sheet row. setupViews copies a FeedbackListFilterObject's name and description
 * into the two texts and shows img_tick only when the object's status is true.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

/**
 * Row holder of the filter sheet: name, description and a tick on the selected row.
 */
public class FeedbackListFilterView extends BaseRecyclerView {
    /**
     * FeedbackListFilterView_ViewBinding fills these three fields by looking each id up under the
     * row view.
     */
    @BindView(R.id.tv_filter_name)
    TextView tv_filter_name;
    @BindView(R.id.tv_filter_description)
    TextView tv_filter_description;
    @BindView(R.id.img_tick)
    ImageView img_tick;

    public FeedbackListFilterView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(FeedbackListFilterObject object) {
        tv_filter_name.setText(object.getName());
        tv_filter_description.setText(object.getDescription());
        // The else branch clears a tick left over from a recycled row. GONE also frees the tick's
        // space on unselected rows.
        img_tick.setVisibility(object.isStatus() ? View.VISIBLE : View.GONE);
    }
}
