package com.jalvivio.schoolapp.parent.billing.billdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bill detail response: the bill's fee lines and the period it is for.
 */
public class ParentBillDetailObject {
    @SerializedName("billdetail")
    @Expose
    private List<BillDetail> billDetail;
    @SerializedName("billperiod")
    @Expose
    private String billperiod;

    public List<BillDetail> getBillDetail() {
        return billDetail;
    }

    public String getBillperiod() {
        return billperiod;
    }
}
