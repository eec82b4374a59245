/*
 * Draws one calendar day cell: setupViews writes the day of month, then picks background and text
 * colors through setAttendanceColors, with later choices overriding earlier ones.
 */
package com.jalvivio.schoolapp.teacher.attendance.viewtypes;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;

public class AttendanceView extends BaseRecyclerView{

    @BindView(R.id.tv_calendar_date)
    TextView caldate;

    @BindView(R.id.card_bg)
    CardView card_bg;

    public AttendanceView(@NonNull View itemView) {

        super(itemView);
    }

    public void setupViews(AttendanceObject attendanceObject){
        caldate.setText(attendanceObject.getDayOfMonth()+"");

        // Colors are reset first because RecyclerView reuses holders, and a reused cell would
        // otherwise keep the previous day's colors.
        setAttendanceColors(R.color.white_color, R.color.black);
        // A day-of-week value of 7 gets red text on white unless the attendance check below
        // overrides it.
        if(attendanceObject.getDayOfWeek()==7)
            setAttendanceColors(R.color.white_color, R.color.red_color);

            // With attendance, check-in only gives holo_green_light, both times give active_color,
            // and no check-in gives a red background, all with white text.
            if(attendanceObject.isHasAttendance()){
                if(attendanceObject.getSelfAttendanceObject().getCheckintime()!=null &&
                        attendanceObject.getSelfAttendanceObject().getCheckouttime()==null){
                    setAttendanceColors(android.R.color.holo_green_light, R.color.white_color);

                }else if(attendanceObject.getSelfAttendanceObject().getCheckintime()!=null &&
                        attendanceObject.getSelfAttendanceObject().getCheckouttime()!= null){
                    setAttendanceColors(R.color.active_color, R.color.white_color);
                }
                else {
                    setAttendanceColors(R.color.red_color, R.color.white_color);
                }
        }
    }

    /**
     * Takes color resource ids, not color values, and resolves them through the item view's
     * context.
     */
    public void setAttendanceColors(int bgColor, int textColor){
        card_bg.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), bgColor));
        caldate.setTextColor(ContextCompat.getColor(itemView.getContext(), textColor));

    }
}
