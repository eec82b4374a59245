/*
 * Gson model for one row of the student's bill list, filled from the server response and passed
 * between screens. Every value, amounts included, is held as text exactly as received, with plain
 * getters and setters.
 */
package com.jalvivio.schoolapp.parent.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because the adapter puts the whole object into an Intent extra named "obj" for the
 * bill detail screen.
 */
public class ParentBIllingSummaryObject implements Serializable {

    @SerializedName("billnumber")
    @Expose
    private String billnumber;
    @SerializedName("particular")
    @Expose
    private String particular;
    /**
     * The adapter and the row view both treat a debit that is null or exactly "0" as a special
     * case. Any other text, such as "0.00", counts as a nonzero debit.
     */
    @SerializedName("dramount")
    @Expose
    private String dramount;
    @SerializedName("cramount")
    @Expose
    private String cramount;
    /**
     * The balance is shown next to accounttype in parentheses by the row view.
     */
    @SerializedName("balanceamount")
    @Expose
    private String balanceamount;
    @SerializedName("accounttype")
    @Expose
    private String accounttype;
    /**
     * Two date strings are kept side by side, both untouched by this class.
     */
    @SerializedName("accountdatead")
    @Expose
    private String accountdatead;
    @SerializedName("accountdatebs")
    @Expose
    private String accountdatebs;

    public String getBillnumber() {
        return billnumber;
    }

    public void setBillnumber(String billnumber) {
        this.billnumber = billnumber;
    }

    public String getParticular() {
        return particular;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public String getDramount() {
        return dramount;
    }

    public void setDramount(String dramount) {
        this.dramount = dramount;
    }

    public String getCramount() {
        return cramount;
    }

    public void setCramount(String cramount) {
        this.cramount = cramount;
    }

    public String getBalanceamount() {
        return balanceamount;
    }

    public void setBalanceamount(String balanceamount) {
        this.balanceamount = balanceamount;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public String getAccountdatead() {
        return accountdatead;
    }

    public void setAccountdatead(String accountdatead) {
        this.accountdatead = accountdatead;
    }

    public String getAccountdatebs() {
        return accountdatebs;
    }

    public void setAccountdatebs(String accountdatebs) {
        this.accountdatebs = accountdatebs;
    }

}
