/*
 * Connects ExtraTitleChooserFragment's view fields to views in the inflated layout, routes tv_next
 * taps to nextProcess and tv_previous taps to goBack, and undoes all of this in unbind. It must be
 * constructed on a layout containing every id used here, and unbind can run only once.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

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

public class ExtraTitleChooserFragment_ViewBinding implements Unbinder {
    private ExtraTitleChooserFragment target;

    private View tvNextView;
    private View tvPreviousView;

    @UiThread
    public ExtraTitleChooserFragment_ViewBinding(final ExtraTitleChooserFragment target, View source) {
        this.target = target;

        View view;
        // A missing or wrong-typed view throws here, naming the field, instead of failing later in
        // the fragment.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextProcess'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        // The debouncing listener ignores taps that follow too closely, so a double tap does not
        // run nextProcess twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextProcess();
            }
        });
        // tv_previous has a click handler but no field, so only the view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
        tvPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtraTitleChooserFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.recyclerview = null;
        target.error_view = null;
        target.loader = null;
        target.tv_next = null;

        // Both listeners are removed so the anonymous listeners no longer reference the fragment.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvPreviousView.setOnClickListener(null);
        tvPreviousView = null;

    }
}
