/*
 * Shows a time picker dialog; tapping its card closes the dialog and hands back the chosen hour
 * and minute. The picker's change listener keeps the two fields current, so the tap reports the
 * latest choice.
 */
package com.jalvivio.schoolapp.utils.customdialogs.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TimePicker;

import com.jalvivio.schoolapp.R;

public class TimePickerDialog {

    Dialog dialog;
    OnTimePicker onTimePicker = null;
    int selectedHr = 0;
    int selectedMin = 0;

    public TimePickerDialog(Activity activity,final OnTimePicker onTimePicker) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_timepicker);
        CardView card_pick_time = (CardView) dialog.findViewById(R.id.card_pick_time);
        TimePicker picker = (TimePicker) dialog.findViewById(R.id.time_picker);


        this.onTimePicker = onTimePicker;
        // Starting from the picker's own values means an untouched picker reports its starting
        // time, not 0:00.
        selectedHr = picker.getCurrentHour();
        selectedMin = picker.getCurrentMinute();

        picker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener(){
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                selectedHr = hourOfDay;
                selectedMin = minute;
            }
        });

        card_pick_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing with the back key or an outside tap skips this callback, since the
                // dialog stays cancelable.
                if(onTimePicker!=null)
                onTimePicker.onTimePicked(selectedHr,selectedMin);
            }
        });



        dialog.show();
    }
}
