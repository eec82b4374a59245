/*
 * Connects OrganizationProfileActivity to its layout. The constructor looks up each view field by
 * id and assigns it, then attaches click listeners that forward taps to makeCall, sendEmail,
 * openWebsite and goBack. The four clickable views are kept in fields so that unbind can detach
 * their listeners. unbind reverses the constructor: it clears every view field on the activity and
 * then calls the base unbind. It succeeds only once per binding.
 */
package com.jalvivio.schoolapp.organizationprofile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganizationProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * This field is null after unbind, and unbind checks it to refuse a second call.
     */
    private OrganizationProfileActivity target;

    /**
     * Holds the view whose listener calls makeCall, kept only so unbind can remove that listener;
     * the next three fields do the same for sendEmail, openWebsite and goBack.
     */
    private View view7f08006a;

    private View view7f080103;

    private View view7f080486;

    private View view7f080182;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * can be found.
     */
    @UiThread
    public OrganizationProfileActivity_ViewBinding(OrganizationProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super runs first, so the base-class bindings are in place before this class's fields are
     * set.
     */
    @UiThread
    public OrganizationProfileActivity_ViewBinding(final OrganizationProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another class. A layout change that drops or retypes one of these views therefore fails
        // here when the screen is created, not later on first use.
        target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
        target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
        target.tv_municipality_district = Utils.findRequiredViewAsType(source, R.id.tv_municipality_district, "field 'tv_municipality_district'", TextView.class);
        target.tv_provision = Utils.findRequiredViewAsType(source, R.id.tv_provision, "field 'tv_provision'", TextView.class);
        target.tv_ward = Utils.findRequiredViewAsType(source, R.id.tv_ward, "field 'tv_ward'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", TextView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        target.layout_loaders = Utils.findRequiredViewAsType(source, R.id.layout_loaders, "field 'layout_loaders'", RelativeLayout.class);
        target.layout_profile = Utils.findRequiredViewAsType(source, R.id.layout_profile, "field 'layout_profile'", RelativeLayout.class);
        target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
        target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
        target.label_website = Utils.findRequiredViewAsType(source, R.id.label_website, "field 'label_website'", TextView.class);
        // The local view is reused for each click target. Its value is copied into a field before
        // the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.callLayout, "method 'makeCall'");
        view7f08006a = view;
        // DebouncingOnClickListener drops a tap that comes right after an earlier one, so a quick
        // double tap starts one intent rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makeCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.emailLayout, "method 'sendEmail'");
        view7f080103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.websiteLayout, "method 'openWebsite'");
        view7f080486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openWebsite();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_go_back, "method 'goBack'");
        view7f080182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a second unbind sees
        // null and throws.
        OrganizationProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_profile = null;
        target.tv_org_name = null;
        target.tv_municipality_district = null;
        target.tv_provision = null;
        target.tv_ward = null;
        target.tv_phone = null;
        target.tv_email = null;
        target.tv_website = null;
        target.errorView = null;
        target.loader = null;
        target.layout_loaders = null;
        target.layout_profile = null;
        target.label_contact_number = null;
        target.label_email_address = null;
        target.label_website = null;

        // Each listener is removed before its field is dropped, because once the field is null the
        // view can no longer be reached here.
        view7f08006a.setOnClickListener(null);
        view7f08006a = null;
        view7f080103.setOnClickListener(null);
        view7f080103 = null;
        view7f080486.setOnClickListener(null);
        view7f080486 = null;
        view7f080182.setOnClickListener(null);
        view7f080182 = null;

        // The base bindings are released last, after this class's own.
        super.unbind();
    }
}
