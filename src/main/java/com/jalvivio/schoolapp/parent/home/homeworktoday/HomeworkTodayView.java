/*
 * Holds the three text views of one homework row, which ButterKnife binds in the constructor. It
 * fills them either from three raw strings or from a HomeworkParentObject.
 */
package com.jalvivio.schoolapp.parent.home.homeworktoday;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class HomeworkTodayView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_teachername)
    TextView tv_teachername;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;

    public HomeworkTodayView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Writes the strings unchanged, with no dash before the second one.
     */
    public void setupView(String h1, String h2, String remark) {
        tv_subjectname.setText(h1);
        tv_teachername.setText(h2);
        tv_remarks.setText(remark);
    }

    public void setupView(HomeworkParentObject obj) {
        tv_subjectname.setText(obj.getSubjectname());
        // Prefixes the teacher name with a dash, so a name X displays as "- X".
        tv_teachername.setText("- " + obj.getTeachername());
        tv_remarks.setText(obj.getHomeworkdetail());
    }

}
