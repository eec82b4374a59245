/*
 * Holds the three amounts of one account summary, filled by Gson from the JSON keys named in each
 * annotation; a key absent from the JSON leaves its field at 0.
 */
package com.jalvivio.schoolapp.management.home.managementaccountsummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagementAccountSummaryObject {

    /**
     * Amounts are int, so a JSON number with a fraction or outside the int range makes Gson fail
     * the parse instead of truncating.
     */
    @SerializedName("billamount")
    @Expose
    private int billamount;
    @SerializedName("recieptamount")
    @Expose
    private int recieptamount;
    @SerializedName("remeningamount")
    @Expose
    private int remeningamount;

    public int getBillamount() {
        return billamount;
    }

    public void setBillamount(int billamount) {
        this.billamount = billamount;
    }

    public int getRecieptamount() {
        return recieptamount;
    }

    public void setRecieptamount(int recieptamount) {
        this.recieptamount = recieptamount;
    }

    public int getRemeningamount() {
        return remeningamount;
    }

    public void setRemeningamount(int remeningamount) {
        this.remeningamount = remeningamount;
    }

}
