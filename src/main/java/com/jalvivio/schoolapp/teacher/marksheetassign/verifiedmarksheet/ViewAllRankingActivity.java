/*
 * Shows a whole ranking passed in by the caller, reusing the top-performers adapter with no limit
 * on rows.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers.MarksTopPerformersAdapter;

import java.util.List;

/**
 * The whole ranking of a marks report, from the "list" extra (students sorted by theory marks).
 */
public class ViewAllRankingActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void activityCreated() {
        pageTitle("Ranking", true);
        // The "list" extra is required: without it list is null and the list.size() call below
        // fails.
        List<StudentList> list = (List<StudentList>) getIntent().getSerializableExtra("list");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Passing list.size() as item_count makes the adapter show every student rather than only
        // the first few.
        recyclerview.setAdapter(new MarksTopPerformersAdapter(list, this, list.size()));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_view_all_ranking;
    }
}
