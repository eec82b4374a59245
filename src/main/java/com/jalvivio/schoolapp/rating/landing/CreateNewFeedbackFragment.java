/*
 * Shows two cards that offer school feedback or teacher feedback, and each card click opens the
 * matching screen. When the saved language preference is "nepali", activityCreated swaps the card
 * titles and descriptions to Nepali strings. The fields used here are filled, and the click
 * methods wired, by CreateNewFeedbackFragment_ViewBinding.
 */
package com.jalvivio.schoolapp.rating.landing;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.rating.school.SchoolFeedbackActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class CreateNewFeedbackFragment extends BaseFragment {
    @BindView(R.id.layout_container)
    LinearLayout layout_container;
    @BindView(R.id.tv_feedback_school)
    TextView tv_feedback_school;
    @BindView(R.id.tv_feedback_school_description)
    TextView tv_feedback_school_description;
    @BindView(R.id.tv_feedback_teacher)
    TextView tv_feedback_teacher;
    @BindView(R.id.tv_feedback_teacher_description)
    TextView tv_feedback_teacher_description;
    @Override
    public int myLayout() {
        return R.layout.fragment_create_new_feedback;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }

    private void setupViews() {
        // Only the exact value "nepali" changes the texts; any other value leaves the layout's own
        // strings in place, with no reset to English. equals is called on the returned value, so
        // getPref must give a non-null string here.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali"))
        {
            tv_feedback_school.setText(NepaliLanguage.feedbackSchool);
            tv_feedback_school_description.setText(NepaliLanguage.feedbackSchoolDescription);
            tv_feedback_teacher.setText(NepaliLanguage.feedbackTeacher);
            tv_feedback_teacher_description.setText(NepaliLanguage.feedbackTeacherDescription);


        }

    }

    /**
     * Opens teacher selection rather than a feedback form, so a teacher is picked first.
     */
    @OnClick(R.id.card_feedback_teacher)
    public void feedbackTeacher(){
        startActivity(new Intent(getActivityContext(), SelectTeacherActivity.class));
    }
    /**
     * School feedback needs no selection step and goes straight to the form.
     */
    @OnClick(R.id.card_feedback_school)
    public void feedbackSchool() {
        startActivity(new Intent(getActivityContext(), SchoolFeedbackActivity.class));
    }
}
