package com.jalvivio.schoolapp.parent.home.pendingfees;

import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.util.List;

/**
 * Callbacks between the pending fees card and its presenter.
 */
public interface PendingFeesContractor {

    interface View {
        void onPendingBillsResponse(List<BillingIndividualItemObject> arrayList);
    }

    interface Presenter {
        void onRequestPendingBills();
    }
}
