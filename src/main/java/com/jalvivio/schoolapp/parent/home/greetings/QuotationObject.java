/*
 * Holds one quote parsed by Gson from the server's JSON, with quotationby, quotation and quotetype
 * mapped from keys of the same names. The greeting view reads quotation to show the quote text.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuotationObject {
    @SerializedName("quotationby")
    @Expose
    private String quotationby;
    @SerializedName("quotation")
    @Expose
    private String quotation;
    @SerializedName("quotetype")
    @Expose
    private String quotetype;


    public String getQuotationby() {
        return quotationby;
    }

    public void setQuotationby(String quotationby) {
        this.quotationby = quotationby;
    }

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public String getQuotetype() {
        return quotetype;
    }

    public void setQuotetype(String quotetype) {
        this.quotetype = quotetype;
    }

}
