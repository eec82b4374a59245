/*
 * Wires the option-chooser fragment to its layout: it looks up the two tick images, the two option
 * layouts and the Next label. It attaches click listeners that call portfolioClick, ecaClick,
 * nextProcess and goBack. The clicked views are kept in fields so that unbind can detach their
 * listeners later.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ECAPortofolioOptionChooserFragment_ViewBinding implements Unbinder {
    private ECAPortofolioOptionChooserFragment target;

    /**
     * These four fields hold the views that received click listeners, in the order portfolio
     * layout, ECA layout, Next and Previous. unbind needs them to remove the listeners.
     */
    private View view2131231240;
    private View view2131231219;
    private View view2131231736;
    private View view2131231768;

    @UiThread
    public ECAPortofolioOptionChooserFragment_ViewBinding(final ECAPortofolioOptionChooserFragment target, View source) {
        this.target = target;

        target.portfolio_tick = Utils.findRequiredViewAsType(source, R.id.portfolio_tick, "field 'portfolio_tick'", ImageView.class);
        target.eca_tick = Utils.findRequiredViewAsType(source, R.id.eca_tick, "field 'eca_tick'", ImageView.class);
        // One lookup serves both the field and the click method, so the view is found once and
        // then cast. A missing id or a wrong type throws.
        View viewportfolio = Utils.findRequiredView(source, R.id.layout_portfolio, "field 'layout_portfolio' and method 'portfolioClick'");
        target.layout_portfolio = Utils.castView(viewportfolio, R.id.layout_portfolio, "field 'layout_portfolio'", RelativeLayout.class);
        view2131231240 = viewportfolio;
        // The debouncing listener ignores further taps until it re-enables clicks on the main
        // thread, so a fast double tap runs the handler once.
        view2131231240.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.portfolioClick();
            }
        });
        View viewEca = Utils.findRequiredView(source, R.id.layout_eca, "field 'layout_eca' and method 'ecaClick'");
        target.layout_eca = Utils.castView(viewEca, R.id.layout_eca, "field 'layout_eca'", RelativeLayout.class);
        view2131231219 = viewEca;
        view2131231219.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ecaClick();
            }
        });
        View viewNext = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextProcess'");
        target.tv_next = Utils.castView(viewNext, R.id.tv_next, "field 'tv_next'", TextView.class);
        view2131231736 = viewNext;
        view2131231736.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextProcess();
            }
        });
        // Previous has only a click method and no field, so nothing of it is stored on the
        // fragment.
        View viewPrevious = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
        view2131231768 = viewPrevious;
        view2131231768.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ECAPortofolioOptionChooserFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portfolio_tick = null;
        target.eca_tick = null;
        target.layout_portfolio = null;
        target.layout_eca = null;
        target.tv_next = null;

        // Removing the listeners drops their references to the fragment, and the fields are nulled
        // so the views are not held here either.
        view2131231240.setOnClickListener(null);
        view2131231240 = null;
        view2131231219.setOnClickListener(null);
        view2131231219 = null;
        view2131231736.setOnClickListener(null);
        view2131231736 = null;
        view2131231768.setOnClickListener(null);
        view2131231768 = null;
    }
}
