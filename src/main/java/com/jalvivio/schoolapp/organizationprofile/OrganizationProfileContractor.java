package com.jalvivio.schoolapp.organizationprofile;

/**
 * Contract between the school profile screen and its presenter.
 */
public interface OrganizationProfileContractor {
    interface View {
        void onResponseSuccess(OrganizationProfileObject object);

        void onResponseError(String message, int drawableResource, boolean showErrorView);
    }

    interface Presenter {
        void requestOrganizationProfile();
    }
}
