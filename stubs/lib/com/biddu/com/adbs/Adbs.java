// Stand-in for the BS (Bikram Sambat) month calendar library (not served by any registry): a
// plain month calendar built from views. A header with previous/next arrows (tagged
// "adbs_previous_month" / "adbs_next_month") and the month's name, a row of week days, and a grid
// of day cells (each a TextView showing its number, tagged "adbs_day_<n>"). Days with an event
// show the event's drawable under the number (or are underlined when it has none). Tapping a day
// calls SingleDayClick.onDaySelected; showing a month (on initialize and on each arrow) calls
// SingleDayClick.monthChanged. Dates come from the Nepali DateConverter stand-in.
package com.biddu.com.adbs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.Model;

import java.util.ArrayList;
import java.util.List;

public class Adbs extends LinearLayout {

    private static final String[] MONTHS = {"Baisakh", "Jestha", "Ashar", "Shrawan", "Bhadra",
            "Ashoj", "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};
    private static final String[] WEEK_DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private final DateConverter converter = new DateConverter();
    private final List<EventDay> events = new ArrayList<>();
    private SingleDayClick listener;

    /** The month shown: BS year and one-based month. */
    private int year;
    private int month;
    private Date selected;

    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final LinearLayout grid;

    public Adbs(Context context) {
        this(context, null);
    }

    public Adbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = cell(context, "\u2039");
        previous.setTag("adbs_previous_month");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        title = cell(context, "");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        next = cell(context, "\u203a");
        next.setTag("adbs_next_month");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = row(context);
        for (String d : WEEK_DAYS) {
            TextView t = cell(context, d);
            t.setTextColor(Color.GRAY);
            weekRow.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        showToday();
        render();
    }

    /** Shows today's month, keeps the callback and reports the month through monthChanged. */
    public void initialize(Context context, SingleDayClick singleDayClick) {
        this.listener = singleDayClick;
        showToday();
        render();
        notifyMonthChanged();
    }

    /** BS year of the month shown. */
    public int getYear() {
        return year;
    }

    /** One-based BS month shown (1 = Baisakh). */
    public int getMonth() {
        return month;
    }

    /** Replaces the event markers; they show after reload(). */
    public void setEvents(List<EventDay> eventDays) {
        events.clear();
        if (eventDays != null) {
            events.addAll(eventDays);
        }
    }

    /** Redraws the month shown with the current markers. */
    public void reload() {
        render();
    }

    private void showToday() {
        Model today = converter.getTodayNepaliDate();
        year = today.getYear();
        month = today.getMonth() + 1;
    }

    private void moveMonth(int delta) {
        int m = month + delta;
        int y = year;
        if (m < 1) {
            m = 12;
            y--;
        } else if (m > 12) {
            m = 1;
            y++;
        }
        if (!knownMonth(y, m)) {
            return;
        }
        year = y;
        month = m;
        render();
        notifyMonthChanged();
    }

    private void notifyMonthChanged() {
        if (listener != null) {
            listener.monthChanged(new EventDay(new Date(year, month, 1), 0, ""));
        }
    }

    private boolean knownMonth(int y, int m) {
        try {
            converter.noOfDaysInMonth(y, m);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private void render() {
        Context context = getContext();
        title.setText(MONTHS[month - 1] + " " + year);
        previous.setEnabled(knownMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1));
        next.setEnabled(knownMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1));

        Model today = converter.getTodayNepaliDate();
        int days = converter.noOfDaysInMonth(year, month);
        int blanks = converter.getWeekDay(year, month, 1) - 1;
        int cells = ((blanks + days + 6) / 7) * 7;

        grid.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = row(context);
                grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            int day = i - blanks + 1;
            TextView t;
            if (day < 1 || day > days) {
                t = cell(context, "");
            } else {
                boolean isToday = today.getYear() == year && today.getMonth() + 1 == month
                        && today.getDay() == day;
                t = dayCell(context, day, isToday);
            }
            row.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private TextView dayCell(Context context, final int day, boolean isToday) {
        TextView t = cell(context, String.valueOf(day));
        t.setTag("adbs_day_" + day);
        if (isToday) {
            t.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (selected != null && selected.year == year && selected.month == month && selected.day == day) {
            t.setBackgroundColor(Color.rgb(0xdd, 0xe8, 0xf5));
        }
        final EventDay event = eventOn(day);
        if (event != null) {
            Drawable icon = null;
            if (event.getIcon() != 0) {
                try {
                    icon = ContextCompat.getDrawable(context, event.getIcon());
                } catch (RuntimeException e) {
                    icon = null;
                }
            }
            if (icon != null) {
                int size = dp(16);
                icon.setBounds(0, 0, size, size);
                t.setCompoundDrawables(null, null, null, icon);
            } else {
                t.setPaintFlags(t.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = new Date(year, month, day);
                render();
                if (listener != null) {
                    listener.onDaySelected(event != null ? event : new EventDay(new Date(year, month, day), 0, ""));
                }
            }
        });
        return t;
    }

    /** The last marker set for a day of the month shown, or null. */
    private EventDay eventOn(int day) {
        for (int i = events.size() - 1; i >= 0; i--) {
            EventDay e = events.get(i);
            Date d = e == null ? null : e.getmDate();
            if (d != null && d.year == year && d.month == month && d.day == day) {
                return e;
            }
        }
        return null;
    }

    private LinearLayout row(Context context) {
        LinearLayout r = new LinearLayout(context);
        r.setOrientation(HORIZONTAL);
        return r;
    }

    private TextView cell(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = dp(6);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
