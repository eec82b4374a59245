/*
 * Answers a pending-bills request by building a fixed list of three BillingIndividualItemObject
 * entries. It hands that list back to the view within the same call.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.content.Context;

import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.util.ArrayList;
import java.util.List;

public class PendingFeesPresenter implements  PendingFeesContractor.Presenter {

    PendingFeesContractor.View view;
    Context activity;


    public PendingFeesPresenter(PendingFeesContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onRequestPendingBills() {
        // Each call builds a new list: Tution 20000, Computer 10000 and Stationery 2000, all with
        // id "1".
        List<BillingIndividualItemObject> billList = new ArrayList<>();
        billList.add(new BillingIndividualItemObject("1","Tution",20000));
        billList.add(new BillingIndividualItemObject("1","Computer",10000));
        billList.add(new BillingIndividualItemObject("1","Stationery",2000));

        view.onPendingBillsResponse(billList);

    }


}
