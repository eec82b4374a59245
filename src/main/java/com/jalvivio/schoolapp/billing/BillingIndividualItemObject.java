package com.jalvivio.schoolapp.billing;

/**
 * One fee item of a bill: the bill's id, the fee's title and its amount.
 */
public class BillingIndividualItemObject {
    private String billid;
    private String title;
    private int amount;

    public BillingIndividualItemObject(String billid, String title, int amount) {
        this.billid = billid;
        this.title = title;
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public int getAmount() {
        return amount;
    }
}
