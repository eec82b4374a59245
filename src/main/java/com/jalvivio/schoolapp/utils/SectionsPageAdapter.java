/*
 * Keeps two lists in step, one of fragments and one of titles, so index i gives both a page and
 * its tab title. addFragment appends to both and removeAllItems clears both, and the pager reads
 * them through getItem, getPageTitle and getCount.
 */
package com.jalvivio.schoolapp.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of titled fragments, in the order they are added.
 */
public class SectionsPageAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are final and only added to or cleared together, which keeps their sizes equal.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public SectionsPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    /**
     * Clearing does not notify the pager; the caller has to do that after changing the pages.
     */
    public void removeAllItems() {
        mFragmentList.clear();
        mFragmentTitleList.clear();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index outside 0 to getCount() - 1 throws IndexOutOfBoundsException from the list.
        return mFragmentTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
