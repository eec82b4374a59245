/*
 * A pager adapter that builds each walkthrough page on demand from three parallel resource arrays,
 * indexed by page position. The page count comes from the images array, so all three arrays must
 * keep the same length and order. instantiateItem inflates and fills a page, adds it to the
 * container and returns it as the page's key. destroyItem removes that same view, and
 * isViewFromObject compares views against that key.
 */
package com.jalvivio.schoolapp.walkthrough;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * The five walkthrough pages: a picture, a title and a line of text each.
 */
public class WalkThroughSliderAdapter extends PagerAdapter {
    /**
     * Entry i of images, titles and texts together make up page i.
     */
    private final int[] images = {R.drawable.ic_self_attendance, R.drawable.ic_homework, R.drawable.ic_class_routine,
            R.drawable.ic_marksheet, R.drawable.ic_announce};
    private final int[] titles = {R.string.walkthrough_title_1, R.string.walkthrough_title_2, R.string.walkthrough_title_3,
            R.string.walkthrough_title_4, R.string.walkthrough_title_5};
    private final int[] texts = {R.string.walkthrough_text_1, R.string.walkthrough_text_2, R.string.walkthrough_text_3,
            R.string.walkthrough_text_4, R.string.walkthrough_text_5};
    private final Activity activity;

    public WalkThroughSliderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and added explicitly below, because the pager expects
        // instantiateItem to add the page itself.
        View page = LayoutInflater.from(activity).inflate(R.layout.walkthrough_slide, container, false);
        ((ImageView) page.findViewById(R.id.img_slide)).setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.tv_slide_title)).setText(titles[position]);
        ((TextView) page.findViewById(R.id.tv_slide_text)).setText(texts[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
