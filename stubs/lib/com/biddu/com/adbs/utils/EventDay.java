// Stand-in for the event marker of the BS month calendar library (not served by any registry): a
// BS date, the drawable shown on that day (0 for none) and a label.
package com.biddu.com.adbs.utils;

public class EventDay {

    private final Date mDate;
    private final int icon;
    private final String label;

    public EventDay(Date date, int icon, String label) {
        this.mDate = date;
        this.icon = icon;
        this.label = label;
    }

    public Date getmDate() {
        return mDate;
    }

    /** Drawable resource drawn on the day, or 0 (read by the stand-in calendar). */
    public int getIcon() {
        return icon;
    }
}
