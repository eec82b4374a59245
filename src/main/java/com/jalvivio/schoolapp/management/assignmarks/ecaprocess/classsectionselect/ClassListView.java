/*
 * Row holder with a single name field, reused by both the class and the section adapters to fill
 * row_class_list rows.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionselect;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class ClassListView extends BaseRecyclerView {

    @BindView(R.id.tv_classname)
    TextView tv_classname;

    public ClassListView(@NonNull View itemView) {
        super(itemView);

    }

    /**
     * Expects tv_classname to be already bound by ClassListView_ViewBinding, or the call throws a
     * NullPointerException.
     */
    public void setupViews(String name) {

        tv_classname.setText(name);


    }
}
