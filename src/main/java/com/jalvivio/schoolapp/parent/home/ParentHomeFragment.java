/*
 * Shows the parent's home tab as one vertical RecyclerView backed by a ParentHomeAdapter built
 * from the host activity. myLayout names the layout that holds the list, and activityCreated runs
 * setupViews, which needs the bound recyclerview field to be set already.
 */
package com.jalvivio.schoolapp.parent.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

import butterknife.BindView;

/**
 * The parent's home tab: the ParentHomeAdapter rows (greeting, events, attendance, notices,
 * today's homework), each loading its own data.
 */
public class ParentHomeFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ParentHomeAdapter adapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_parent_home;
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // getActivityContext returns getActivity(), which is null while the fragment is detached,
        // so this has to run while it is attached.
        adapter = new ParentHomeAdapter(getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
