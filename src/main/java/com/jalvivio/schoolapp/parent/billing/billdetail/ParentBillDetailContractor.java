/*
 * Defines the two sides of the bill-detail screen. The presenter takes a bill number and reports
 * back either the fee lines with the period and total, or an error message with a code.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import java.util.List;

public interface ParentBillDetailContractor {

    interface View {
        void onResponse(List<BillDetail> billdetail, String billperiod, float total);

        void onResponseError(String message, int errorCode);

    }

    interface Presenter {
        void requestData(String billnumber);
    }
}
