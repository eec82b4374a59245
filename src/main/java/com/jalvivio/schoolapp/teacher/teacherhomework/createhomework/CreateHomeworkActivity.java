/*
 * Runs homework creation inside one container. It starts with ClassSelectFragment. Each of its two
 * public methods then swaps in a new HomeworkCreateFragment, whose argument Bundle holds the
 * string "condition", the chosen ClassSubjectObject under "object" and, for an edit, the saved
 * homework under "object_save". The detail fragment is added to the back stack under the caller's
 * tag, so Back returns to the class choice.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework;

import android.app.Activity;
import android.os.Bundle;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSelectFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkCreateFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;

/**
 * Creating a homework in two steps: the class/subject choice, then the homework detail (new, or
 * edit when that class/subject already has homework today).
 */
public class CreateHomeworkActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("Create Homework", true);
        // The first fragment goes in without addToBackStack, so there is no back-stack entry that
        // would remove it and leave the container empty.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new ClassSelectFragment()).commit();
    }

    /**
     * The key strings "condition" and "object" are the only link to the fragment's arguments, so
     * renaming one here needs the same change where the fragment reads it.
     */
    public void replaceHomeworkDetailFragment(String tag, ClassSubjectObject obj, String condition) {
        Bundle bundle = new Bundle();
        bundle.putString("condition", condition);
        bundle.putSerializable("object", obj);
        showDetail(tag, bundle);
    }

    /**
     * The keys are the same as for a new homework plus "object_save"; both objects implement
     * Serializable, which putSerializable needs.
     */
    public void replaceHomeworkDetailForEdit(String tag, ClassSubjectObject obj, HomeworkSavedObject savedObject, String condition) {
        Bundle bundle = new Bundle();
        bundle.putString("condition", condition);
        bundle.putSerializable("object", obj);
        bundle.putSerializable("object_save", savedObject);
        showDetail(tag, bundle);
    }

    private void showDetail(String tag, Bundle bundle) {
        HomeworkCreateFragment fragment = new HomeworkCreateFragment();
        fragment.setArguments(bundle);
        // The same tag names the fragment and its back-stack entry, so one string can later find
        // the fragment or pop back to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_create_homework;
    }
}
