/*
 * Shows one organization's profile: the activity asks the presenter for data, and the presenter
 * answers through onResponseSuccess or onResponseError. Visibility is switched by hand between
 * layout_profile, which carries the data, and layout_loaders, which is shown in both the loading
 * and the error state with either the spinner or the error view visible. The phone, email and
 * website rows read back the text on screen and pass it to other apps through intents. The retry
 * button reruns the same request path.
 */
package com.jalvivio.schoolapp.organizationprofile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganizationProfileActivity extends BaseActivity implements OrganizationProfileContractor.View {
    @BindView(R.id.img_profile)
    CircleImageView img_profile;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_municipality_district)
    TextView tv_municipality_district;
    @BindView(R.id.tv_provision)
    TextView tv_provision;
    @BindView(R.id.tv_ward)
    TextView tv_ward;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_website)
    TextView tv_website;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.layout_loaders)
    RelativeLayout layout_loaders;
    @BindView(R.id.layout_profile)
    RelativeLayout layout_profile;
    @BindView(R.id.label_contact_number)
    TextView label_contact_number;

    @BindView(R.id.label_email_address)
    TextView label_email_address;

    @BindView(R.id.label_website)
    TextView label_website;

    OrganizationProfilePresenter presenter;

    @Override
    protected void activityCreated() {
        pageTitle("School Profile", true);
        // The presenter must exist before requestData runs, since that method calls it. It is
        // given the application context, not this activity.
        presenter = new OrganizationProfilePresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestData();
        // Retry goes back through requestData, which hides the error view and shows the spinner
        // again before requesting.
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    private void setupViews() {
        // Only the three contact labels are translated; the values and the "Not Available"
        // fallback are left as they are.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_website.setText(NepaliLanguage.website);
        }
    }

    public void requestData() {
        layout_profile.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        layout_loaders.setVisibility(View.VISIBLE);
        presenter.requestOrganizationProfile();
    }

    /**
     * The presenter passes the first record of its response here. The loaders are hidden and the
     * profile shown before the fields are filled.
     */
    @Override
    public void onResponseSuccess(OrganizationProfileObject object) {
        layout_loaders.setVisibility(View.GONE);
        layout_profile.setVisibility(View.VISIBLE);

        // The bundled school logo drawable is shown as the placeholder while the logo URL loads.
        Glide.with(getApplicationContext())
                .load(object.getLogo())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_temp_school_logo))
                .into(img_profile);

        tv_org_name.setText(object.getOrganizationname());
        // For example, municipality "A" and district "B" show as "A, B", and ward "3" shows as
        // "Ward no : 3".
        tv_municipality_district.setText(object.getMunicipalityname() + ", " + object.getDistrictname());
        tv_provision.setText("Province " + object.getProvisionname());
        tv_ward.setText("Ward no : " + object.getWardname());
        setDataToTexts(object.getEmail(), tv_email);
        setDataToTexts(object.getWebsite(), tv_website);
        setDataToTexts(object.getPhone(), tv_phone);
    }

    /**
     * An empty string sets "Not Available". A null text throws on length() and the catch sets the
     * same text, so email, website and phone all fall back alike.
     */
    public void setDataToTexts(String text, TextView textView) {
        try {
            if (text.length() == 0) {
                textView.setText("Not Available");
            } else {
                textView.setText(text);
            }
        } catch (Exception e) {
            textView.setText("Not Available");
        }
    }

    /**
     * layout_loaders stays visible next to the error view, and only the spinner is hidden.
     * showErrorView is true for failed requests and false when the response list is empty.
     */
    @Override
    public void onResponseError(String message, int drawableResource, boolean showErrorView) {
        layout_profile.setVisibility(View.GONE);
        layout_loaders.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setupViewWithButton(drawableResource, message, showErrorView, "Try Again");
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * number is whatever text tv_phone currently shows.
     */
    @OnClick(R.id.callLayout)
    public void makeCall() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
        startActivity(intent);
    }

    @OnClick(R.id.emailLayout)
    public void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        // EXTRA_EMAIL takes a String array of recipients. The later setType replaces "text/plain",
        // so the chooser is built for message/rfc822.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{tv_email.getText().toString()});
        emailIntent.setType("message/rfc822");

        // When no app can take the intent, the ActivityNotFoundException is caught and a toast is
        // shown instead.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivityContext(), "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.websiteLayout)
    public void openWebsite() {
        // The URI comes from the displayed website text. Any exception while parsing it or
        // starting the viewer becomes a snackbar anchored on tv_website.
        try {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tv_website.getText().toString()));
            startActivity(webIntent);
        } catch (Exception ex) {
            CustomSnackBar.showSnackBar(tv_website, "Could not open website.");
        }
    }

    @Override
    @OnClick(R.id.img_go_back)
    public void goBack() {
        finish();
    }

    /**
     * The toast in sendEmail uses this as its context, and activityCreated takes its application
     * context for the presenter.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_organization_profile;
    }
}
