package com.jalvivio.schoolapp.parent.landing;

import android.support.v4.app.Fragment;

/**
 * One tab of a landing screen: its title, its icon (a drawable id) and the fragment it shows.
 */
public class TablandingObject {
    private String title;
    private int image;
    private Fragment fragment;

    public TablandingObject(String title, int image, Fragment fragment) {
        this.title = title;
        this.image = image;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
