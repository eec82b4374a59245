/*
 * Holds the pending-fees section of a home list row. setUpViews creates the presenter, attaches a
 * vertical list with PendingFeesAdapter over billList, then requests bills. The presenter answers
 * within that same call, so onPendingBillsResponse runs before setUpViews returns.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.util.ArrayList;
import java.util.List;

public class PendingFeesView extends BaseRecyclerView implements PendingFeesContractor.View {


    @BindView(R.id.pendingfeesrecycler)
    RecyclerView pendingfeesrecycler;

     PendingFeesAdapter adapter;
     PendingFeesPresenter presenter;

    /**
     * Shared with the adapter and refilled in place, so notifying the adapter is enough to show
     * new bills.
     */
    List<BillingIndividualItemObject> billList = new ArrayList<>();

    public PendingFeesView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setUpViews(Activity activity){
        presenter = new PendingFeesPresenter(this,activity.getApplicationContext());
        pendingfeesrecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PendingFeesAdapter(billList,activity);
        pendingfeesrecycler.setAdapter(adapter);
        // Must come after the adapter is created, because the response arrives immediately and
        // calls notifyDataSetChanged on it.
        presenter.onRequestPendingBills();
    }

    @Override
    public void onPendingBillsResponse(List<BillingIndividualItemObject> arrayList) {

        // Clearing first means a repeated request replaces the three rows rather than duplicating
        // them.
        billList.clear();
        billList.addAll(arrayList);
        adapter.notifyDataSetChanged();

    }
}
