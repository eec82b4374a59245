/*
 * Sets an empty title with the back arrow, then lets Glide load the "url" extra into img_full,
 * scaled to fit inside it, with a placeholder shown meanwhile.
 */
package com.jalvivio.schoolapp.imageviewer;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * Shows one picture full screen, loaded from the intent extra "url".
 */
public class ImageViewerActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("", true);
        ImageView img_full = (ImageView) findViewById(R.id.img_full);
        // A missing extra gives null, and Glide then shows the placeholder rather than an image.
        Glide.with(getActivityContext()).load(getIntent().getStringExtra("url"))
                .apply(RequestOptions.fitCenterTransform().placeholder(R.drawable.img_placeholder)).into(img_full);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_image_viewer;
    }
}
