/*
 * Connects ExamSelectFragment's view fields to views in the inflated layout and routes taps on
 * tv_next to next(); unbind reverses both. It must be constructed on a layout that contains all
 * five ids, and unbind can run only once.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ExamSelectFragment_ViewBinding implements Unbinder {
    private ExamSelectFragment target;

    private View tvNextView;

    @UiThread
    public ExamSelectFragment_ViewBinding(final ExamSelectFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the id is missing or has
        // the wrong type, so a layout without these views fails here rather than later.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'next'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        // Kept so unbind can detach the click listener.
        tvNextView = view;
        // DebouncingOnClickListener ignores taps that follow too closely, so a quick double tap
        // does not run next() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamSelectFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.recyclerview = null;
        target.error_view = null;
        target.loader = null;
        target.tv_next = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        tvNextView.setOnClickListener(null);
        tvNextView = null;

    }
}
