// Stand-in for the callback interface of the BS month calendar library (not served by any
// registry): the calendar calls onDaySelected when a day is tapped and monthChanged when it
// shows a month (once on initialize, then on each move to another month).
package com.biddu.com.adbs.utils;

public interface SingleDayClick {

    void onDaySelected(EventDay eventDay);

    void monthChanged(EventDay eventDay);
}
