/*
 * Shows one month-and-year entry in a list row: setupViews joins the SelectObject's month and year
 * with a comma and puts that text in the bound monthYear view.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.SelectObject;

public class SelectView extends BaseRecyclerView{

    @BindView(R.id.tv_yearMonth)
    TextView monthYear;

    public SelectView(@NonNull View itemView) {
        super(itemView);
    }
    public void setupViews(SelectObject selectObject, Activity context){
         // The comma has no space after it, so the text is the month, a comma, then the year with
         // nothing between.
         String monthY=selectObject.getMonth()+","+selectObject.getYear();
         monthYear.setText(monthY);
    }
}
