/*
 * Binds the inflated layout in onCreateView and defers activityCreated to onActivityCreated, so
 * subclasses can use both the bound views and the host activity there. getPref and setPref read
 * and write through the host activity.
 */
package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Base of the tab fragments: inflates myLayout(), binds its views, and calls activityCreated()
 * once the host activity exists.
 */
public abstract class BaseFragment extends Fragment {
    public abstract int myLayout();

    public abstract void activityCreated();

    public abstract Activity getActivityContext();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(myLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated();
    }

    /**
     * Uses the host activity as context, so it needs the fragment to be attached; getActivity is
     * null before attach and after detach.
     */
    public String getPref(String key) {
        return SharedPrefsHelper.getSharedPreferences(getActivity(), key, "");
    }

    public void setPref(String key, String value) {
        SharedPrefsHelper.setSharedPreferences(getActivity(), key, value);
    }
}
