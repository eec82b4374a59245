/*
 * Holds one fee line of a bill, a title and an amount, filled by Gson from the "feetitle" and
 * "feeamount" JSON keys. The amount stays a String, so callers parse it themselves.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetail {
    @SerializedName("feetitle")
    @Expose
    private String feetitle;
    @SerializedName("feeamount")
    @Expose
    private String feeamount;

    public String getFeetitle() {
        return feetitle;
    }

    public void setFeetitle(String feetitle) {
        this.feetitle = feetitle;
    }

    public String getFeeamount() {
        return feeamount;
    }

    public void setFeeamount(String feeamount) {
        this.feeamount = feeamount;
    }
}
