/*
 * Declares the callbacks a summary display receives and the single request a presenter exposes for
 * fetching the account summary.
 */
package com.jalvivio.schoolapp.management.home.managementaccountsummary;

public interface ManagementAccountSummaryContractor {

    interface View {

        void onResponse(ManagementAccountSummaryObject mManagementAccountSummaryObject, String day);

        void onErrorResponse(String error);
    }

    interface  Presenter {
        void requestData();
    }

}
