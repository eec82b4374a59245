/*
 * Shows one homework item passed in the intent extra "obj": subject, readable due date,
 * description, remarks and teacher name. Fixed fallback texts appear when the description or
 * remarks are null. It also asks HomeworkDetailPresenter for the item's resources, and the
 * presenter answers synchronously through onHomeworksResponse.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.objects.HomeworkResourceObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.List;

public class HomeworkDetailActivity extends BaseActivity implements HomeworkDetailContractor.View {

    HomeworkDetailPresenter presenter;
    @BindView(R.id.fab_share)
    FloatingActionButton fab_share;
    HomeworkParentObject obj;
    @BindView(R.id.tv_subjectname)TextView tv_subjectname;
    @BindView(R.id.tv_homework_date)TextView tv_homework_date;
    @BindView(R.id.tv_homework_description)TextView tv_homework_description;
    @BindView(R.id.tv_remarks)TextView tv_remarks;
    @BindView(R.id.tv_teachername)TextView tv_teachername;

    @Override
    protected void activityCreated() {
        this.pageTitle("Homework Detail", true);
        // The extra must hold a HomeworkParentObject. If it is absent, obj is null and
        // setupHomework throws at its first getter call.
        obj = (HomeworkParentObject)getIntent().getSerializableExtra("obj");
        presenter = new HomeworkDetailPresenter(getActivityContext().getApplicationContext(), this);
        // This call returns only after onHomeworksResponse has already run, because the presenter
        // answers on the same thread.
        presenter.requestHomeworkResources();
        setupHomework();
    }

    private void setupHomework() {
        tv_subjectname.setText(obj.getSubjectname());
        // The stored submission date goes through convertToReadableNepali before display, not
        // shown as received.
        tv_homework_date.setText(DateRoundOff.convertToReadableNepali(obj.getHomeworksubmissiondate()));
        if(obj.getHomeworkdetail()!=null)
            tv_homework_description.setText(obj.getHomeworkdetail());
        else
            tv_homework_description.setText("No description available for this homework.");

        if(obj.getRemarks()!=null)
            tv_remarks.setText(obj.getRemarks());
        else
            tv_remarks.setText("No remarks from teacher.");
        // Unlike the description and remarks, the teacher name has no fallback text, so a null
        // value leaves the view without text.
        tv_teachername.setText(obj.getTeachername());
    }

    @Override
    public int myLayout() {
        return R.layout.activity_homework_detail;
    }

    @Override
    @OnClick(R.id.go_back)
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onHomeworksResponse(List<HomeworkResourceObject> mlist) {

    }

    @OnClick(R.id.fab_share)
    public void shareHomework() {

    }
}
