package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

/**
 * One feedback the user sent, as the feedbackreport reply sends it; currentstatus is "Y"
 * (approved), "R" (declined) or "P" (no action yet).
 */
public class FeedbackObject {
    private String feedbackid;
    private String recievertype;
    private String recievername;
    private String message;
    private String feedbackdate;
    private String currentstatus;

    public String getRecievertype() {
        return recievertype;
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
