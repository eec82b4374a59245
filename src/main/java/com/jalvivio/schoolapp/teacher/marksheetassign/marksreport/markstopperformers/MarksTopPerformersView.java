/*
 * Shows up to three top-ranked students in a list inside a recycler row, and opens the full
 * ranking screen from a button. setupViews must run before the button is clicked, because it
 * stores the activity and the student list that openViewAll passes on through an intent extra.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet.ViewAllRankingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarksTopPerformersView extends BaseRecyclerView {
    MarksTopPerformersAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_view_all)
    Button btn_view_all;
    Activity activity;

    /**
     * The number of rows the adapter is told to show. setupViews sets it to the list size capped
     * at three, so 2 students give 2 and 7 students give 3.
     */
    int item_count = 0;
    int pass_count = 0;
    List<StudentList> mlist = new ArrayList<>();



    public MarksTopPerformersView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Copies the given students into mlist so the view-all screen gets the same entries later. It
     * then builds a fresh adapter on every call instead of updating an existing one.
     */
    public void setupViews(List<StudentList> studentLists,Activity activity) {
        this.activity = activity;
        int size = studentLists.size();
        mlist.clear();
        mlist.addAll(studentLists);
        // show at most the top three performers
        switch (size) {
            case 0: {
                item_count = 0;
                break;
            }
            case 1: {
                item_count = 1;
                break;
                }
            case 2: {
                item_count = 2;
                break;
                }
            default: {
                item_count = 3;
            }

        }
        recyclerview.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        adapter = new MarksTopPerformersAdapter(studentLists,activity,item_count);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.btn_view_all)
    public void openViewAll(){
        Intent intent = new Intent(activity, ViewAllRankingActivity.class);
        // The cast holds because mlist is always an ArrayList. The extra key "list" must match
        // what the ranking screen reads.
        intent.putExtra("list", (Serializable) mlist);
        activity.startActivity(intent);

    }
}
