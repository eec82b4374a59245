/*
 * Builds twelve rows, one per Nepali month, each labelled with the month name and the calendar's
 * current year. A tap steps the host activity's calendar to that month and then closes the sheet.
 * The sheet reads and briefly overrides the host's calendar and its requestOnProgress flag.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.DateRoundOff;

/**
 * Bottom sheet listing the months of the year the attendance calendar shows; picking one turns
 * the calendar to it, which loads that month.
 */
public class MonthPickerFilter extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_month_picker, container, false);
        LinearLayout layout_months = (LinearLayout) view.findViewById(R.id.layout_months);
        // The sheet must be shown from an AttendanceParentDetailActivity, or this cast throws
        // ClassCastException; the year in every label is read once, here.
        final AttendanceParentDetailActivity host = (AttendanceParentDetailActivity) getActivity();
        for (int i = 1; i <= 12; i++) {
            // A final per-row copy of the loop index, so each click listener captures its own
            // month.
            final int month = i;
            // Inflated without attaching, so the row is added to the layout explicitly further
            // down.
            TextView tv_month = (TextView) inflater.inflate(R.layout.row_month_picker, layout_months, false);
            tv_month.setText(DateRoundOff.getNepaliMonthName(month) + " " + host.calendar.getYear());
            tv_month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    turnCalendarTo(host, month);
                    dismiss();
                }
            });
            layout_months.addView(tv_month);
        }
        return view;
    }

    /**
     * Steps the calendar with its own arrows; the months passed on the way are not loaded, only
     * the one picked.
     */
    private void turnCalendarTo(AttendanceParentDetailActivity host, int month) {
        // Example: the calendar shows month 3 and month 7 is picked, so steps is 4; the next arrow
        // is clicked three times with the flag forced true, then once more with the saved flag
        // restored.
        int steps = month - host.calendar.getMonth();
        if (steps == 0) return;
        // The calendar must contain views carrying these tags; the sign of steps chooses the
        // direction.
        View arrow = host.calendar.findViewWithTag(steps < 0 ? "adbs_previous_month" : "adbs_next_month");
        // Saved so the last click runs with the host's real state rather than the forced true.
        boolean loading = host.requestOnProgress;
        host.requestOnProgress = true;
        for (int i = 1; i < Math.abs(steps); i++) {
            arrow.performClick();
        }
        host.requestOnProgress = loading;
        arrow.performClick();
    }
}
