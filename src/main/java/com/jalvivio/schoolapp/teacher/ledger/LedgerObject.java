package com.jalvivio.schoolapp.teacher.ledger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The ledger the server built for a class section and exam, as an HTML page ("ledger").
 */
public class LedgerObject implements Serializable {

    @SerializedName("ledger")
    @Expose
    private String ledger;

    public String getLedger() {
        return ledger;
    }

    public void setLedger(String ledger) {
        this.ledger = ledger;
    }
}
