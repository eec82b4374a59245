/*
 * Shows the class teacher's own class, plus the section when one is stored, read from shared
 * preferences, and copies those values into the shared ECAProcessActivity.examSaveObject. Tapping
 * the card then opens the ECA portfolio marks entry screen with that object. activityCreated
 * highlights the activity's static class-select status label, and goBack turns it back to gray
 * before popping the fragment back stack. Both methods dereference ECAProcessActivity's static
 * tv_class_select_status and examSaveObject, so those must already be set when this fragment runs.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionforclassteacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

/**
 * Entry point for a class teacher who has a fixed class, so no class or section list is loaded
 * here.
 */
public class ClassSectionForClassTeacherFragment extends BaseFragment {

    /**
     * Assigned by the matching binding class, and cleared to null again on unbind.
     */
    @BindView(R.id.tv_class_section)
    TextView tv_class_section;
    @BindView(R.id.card_class_section)
    CardView card_class_section;


    public ClassSectionForClassTeacherFragment() {
    }


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Runs the setup once the activity exists: it highlights the status label, fills the text and
     * the save object from preferences, and wires the card tap.
     */
    @Override
    public void activityCreated() {
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.black));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));

        // Debug log of the stored section id under the tag "checker".
        Log.d("checker", "activityCreated: " + getPref(SharedKeys.SectionIdAttendance));

        // The stored section name decides the label format: class "5" with section "A" shows
        // "5(A)", while a missing section name shows only "5" and sets the section id to "".
        if (getPref(SharedKeys.ClassTeacherSectionName) != null) {
            tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName) + "(" + getPref(SharedKeys.ClassTeacherSectionName) + ")");
            // The class id comes from the attendance key, not from a class-teacher key, while the
            // class name comes from the class-teacher key.
            ECAProcessActivity.examSaveObject.setClassid(getPref(SharedKeys.ClassIdAttendance));
            ECAProcessActivity.examSaveObject.setClassname(getPref(SharedKeys.ClassTeacherClassName));
            ECAProcessActivity.examSaveObject.setSectionid(getPref(SharedKeys.SectionIdAttendance));
            ECAProcessActivity.examSaveObject.setSectionname(getPref(SharedKeys.ClassTeacherSectionName));

        } else {
            tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName));
            ECAProcessActivity.examSaveObject.setClassid(getPref(SharedKeys.ClassIdAttendance));
            ECAProcessActivity.examSaveObject.setClassname(getPref(SharedKeys.ClassTeacherClassName));
            ECAProcessActivity.examSaveObject.setSectionid("");

        }

        // The intent carries whatever examSaveObject holds at tap time, which is normally the
        // values written just above.
        card_class_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getActivityContext(), ECAPortfolioMarksEntryActivity.class);
                // putExtra with an object requires examSaveObject to be Serializable or
                // Parcelable.
                intent.putExtra("object", ECAProcessActivity.examSaveObject);
                startActivity(intent);


            }
        });

    }


    /**
     * Bound to the tv_previous view through the binding class's debounced listener.
     */
    @OnClick(R.id.tv_previous)
    public void goBack() {
        // Restores the gray, unselected look before popping, so the label does not stay
        // highlighted after the user goes back.
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));

        getActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * Layout resource from which this fragment's views, including tv_previous, are looked up.
     */
    @Override
    public int myLayout() {
        return R.layout.fragment_classsection_for_classteacher;
    }
}
