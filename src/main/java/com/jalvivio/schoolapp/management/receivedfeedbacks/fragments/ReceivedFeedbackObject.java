package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One received feedback as feedbackreportmanagement sends it: who sent it, to whom, the message,
 * when, and the management's action on it ("Y" approved, "R" declined, "P" no action yet).
 */
public class ReceivedFeedbackObject {
    @SerializedName("feedbackid")
    @Expose
    private String feedbackid;
    @SerializedName("sendername")
    @Expose
    private String sendername;
    @SerializedName("sendertype")
    @Expose
    private String sendertype;
    @SerializedName("recievername")
    @Expose
    private String recievername;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("feedbackdate")
    @Expose
    private String feedbackdate;
    @SerializedName("currentstatus")
    @Expose
    private String currentstatus;

    public String getFeedbackid() {
        return feedbackid;
    }

    public String getSendername() {
        return sendername;
    }

    public String getSendertype() {
        return sendertype;
    }

    public String getRecievername() {
        return recievername;
    }

    public String getMessage() {
        return message;
    }

    public String getFeedbackdate() {
        return feedbackdate;
    }

    public String getCurrentstatus() {
        return currentstatus;
    }
}
