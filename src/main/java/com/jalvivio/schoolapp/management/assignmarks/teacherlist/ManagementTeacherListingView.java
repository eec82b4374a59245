/*
 * Fills one teacher row. It loads the profile photo with Glide, showing the teacher icon as
 * placeholder, builds the display name from first, middle and last names, and sets the
 * designation.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row holder of one teacher: photo, name and designation.
 */
public class ManagementTeacherListingView extends BaseRecyclerView {
    @BindView(R.id.img_teacher)
    CircleImageView img_teacher;
    @BindView(R.id.tv_teachername)
    TextView tv_teachername;
    @BindView(R.id.tv_designation)
    TextView tv_designation;

    public ManagementTeacherListingView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(TeacherListingObject teacher) {
        Glide.with(rv.getContext()).load(teacher.getProfilephoto()).apply(RequestOptions.placeholderOf(R.drawable.ic_teacher)).into(img_teacher);
        // Adds the middle name and its trailing space only when present: first "Ravi", middle
        // null, last "Das" gives "Ravi Das", while middle "K" gives "Ravi K Das".
        String middle = teacher.getMiddlename() == null || teacher.getMiddlename().isEmpty() ? "" : teacher.getMiddlename() + " ";
        tv_teachername.setText(teacher.getFirstname() + " " + middle + teacher.getLastname());
        tv_designation.setText(teacher.getDesignation());
    }
}
