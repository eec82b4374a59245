/*
 * Drives the date picker screen under Robolectric. The screen opens showing today's Nepali date in
 * readable form, and a tapped day replaces that text. The done card returns the date and its
 * readable form as the "date" and "readable_date" extras. The close button cancels and leaves no
 * result intent.
 */
package com.jalvivio.schoolapp.utils.customdatepicker;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class DatePickerActivityTest extends SharedTestCase {

    private DatePickerActivity open() {
        return Robolectric.buildActivity(DatePickerActivity.class, new Intent(context, DatePickerActivity.class)).setup().get();
    }

    @Test
    public void returnsTheTappedDayAndItsReadableForm() {
        DatePickerActivity a = open();
        String today = DateRoundOff.getTodayNepaliDate();
        assertEquals(DateRoundOff.convertToReadableNepali(today), text(a, R.id.tv_selected_date));

        // The calendar view tags each day cell "adbs_day_<n>", so the cell is found by its day
        // number inside the calendar rather than by a view id.
        tap(a.findViewById(R.id.adbs).findViewWithTag("adbs_day_15"));
        // Keeps today's year and month and replaces the day part after the last dash, so a value
        // of the form year-month-09 becomes year-month-15.
        String picked = today.substring(0, today.lastIndexOf('-')) + "-15";
        assertEquals(DateRoundOff.convertToReadableNepali(picked), text(a, R.id.tv_selected_date));

        tap(a.findViewById(R.id.card_done));
        ShadowActivity s = shadowOf(a);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals(picked, s.getResultIntent().getStringExtra("date"));
        assertEquals(DateRoundOff.convertToReadableNepali(picked), s.getResultIntent().getStringExtra("readable_date"));
    }

    @Test
    public void closingReturnsNothing() {
        DatePickerActivity a = open();
        tap(a.findViewById(R.id.img_close));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        // Besides RESULT_CANCELED, no intent is set, so the caller gets neither date extra.
        assertNull(shadowOf(a).getResultIntent());
    }
}
