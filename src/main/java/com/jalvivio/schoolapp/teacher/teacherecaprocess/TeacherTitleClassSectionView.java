/*
 * Row holder that binds its two labels and fills them from one class-section item.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class TeacherTitleClassSectionView extends BaseRecyclerView {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_class_section)
    TextView tv_class_section;

    public TeacherTitleClassSectionView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupViews(TeacherTitleClassSectionObject tObj) {
        tv_title.setText(tObj.getTitle());

        // A section name is added in parentheses: class Five with section A shows "Five (A)"; with
        // no section, only the class name shows.
        if (tObj.getSectionname() != null)
            tv_class_section.setText(tObj.getClassname() + " (" + tObj.getSectionname() + ")");
        else
            tv_class_section.setText(tObj.getClassname());
    }
}
