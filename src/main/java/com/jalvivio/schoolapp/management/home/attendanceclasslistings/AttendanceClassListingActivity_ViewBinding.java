/*
 * Connects AttendanceClassListingActivity's annotated fields and its date-filter click to views in
 * the layout, then releases them on unbind. The one-argument constructor binds against the
 * window's decor view. The two-argument constructor lets the base class bind its own views first,
 * then does these lookups. unbind clears this class's references before calling the base unbind,
 * and a second call throws.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class AttendanceClassListingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AttendanceClassListingActivity target;

    /**
     * Kept so unbind can detach the click listener from the filter layout.
     */
    private View view2131231223;

    @UiThread
    public AttendanceClassListingActivity_ViewBinding(AttendanceClassListingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceClassListingActivity_ViewBinding(final AttendanceClassListingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing or the view has
        // another type, so the layout and the field types must stay in step.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openDatePicker'");
        view2131231223 = view;
        // Clicks on layout_filter reach openDatePicker through a debouncing listener's doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDatePicker();
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceClassListingActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.recyclerView = null;
        target.errorView = null;
        target.loader = null;
        target.tv_date = null;

        // The listener is removed before the view reference is dropped, so the view no longer
        // holds the activity.
        view2131231223.setOnClickListener(null);
        view2131231223 = null;

        super.unbind();
    }
}
