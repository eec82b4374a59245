/*
 * Row holder for a class name with a tick mark. The constructor binds the three layout views
 * through ButterKnife. setupViews then writes the name, and the two-argument form also shows or
 * hides the tick, so a reused row never keeps a previous row's selection.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ClassListView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.img_tick)
    ImageView img_tick;
    @BindView(R.id.main_linear_layout)
    LinearLayout main_linear_layout;

    public ClassListView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupViews(String className) {
        tv_classname.setText(className);
    }

    public void setupViews(String className, boolean setSelected) {
        tv_classname.setText(className);
        if (setSelected)
            setSelected();
        else
            unSelectItem();
    }

    public void setSelected() {
        img_tick.setVisibility(View.VISIBLE);
    }

    public void unSelectItem() {
        // GONE rather than INVISIBLE, so the tick gives up its layout space when the row is not
        // selected.
        img_tick.setVisibility(View.GONE);
    }
}
