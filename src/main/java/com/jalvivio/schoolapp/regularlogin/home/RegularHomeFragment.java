/*
 * Shows the regular-login home screen as a vertical RecyclerView driven by RegularHomeAdapter. The
 * base fragment calls activityCreated, which builds the list once the view is bound.
 */
package com.jalvivio.schoolapp.regularlogin.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class RegularHomeFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    RegularHomeAdapter adapter;

    public RegularHomeFragment() {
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
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter gets the hosting Activity, which it passes to each row's setup call when
        // binding.
        adapter = new RegularHomeAdapter(getActivityContext());
        recyclerview.setAdapter(adapter);
        // The adapter's two rows are fixed, so this only asks the list to bind them.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_home;
    }
}
