/*
 * Hosts the management home cards in a vertical RecyclerView backed by ManagementHomeAdapter,
 * which is set up in activityCreated.
 */
package com.jalvivio.schoolapp.management.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class ManagementHomeFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    ManagementHomeAdapter adapter;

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
        return R.layout.fragment_management_home;
    }

    /**
     * The adapter is built with the host activity because its rows read preferences through it.
     */
    private void setupViews(){
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ManagementHomeAdapter(getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On each resume only position 1, the special events card, is rebound. adapter is assigned
        // only in setupViews, so activityCreated must have run before this point.
        adapter.notifyItemChanged(1);
    }
}
