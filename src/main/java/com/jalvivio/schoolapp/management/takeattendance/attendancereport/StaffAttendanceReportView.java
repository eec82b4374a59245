/*
 * Fills one row of the staff attendance summary list with the staff member's photo, name, and
 * present, absent and leave counts. setupViews is called with the entry for the row. It sets the
 * photo and each text view every time, so a reused row shows nothing left over from its previous
 * entry.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffAttendanceReportView extends BaseRecyclerView {
    @BindView(R.id.img_staff) CircleImageView img_staff;
    @BindView(R.id.tv_staff_name) TextView tv_staff_name;
    @BindView(R.id.tv_present_days) TextView tv_present_days;
    @BindView(R.id.tv_absent_days) TextView tv_absent_days;
    @BindView(R.id.tv_leaves) TextView tv_leaves;
    @BindView(R.id.card_row)
    CardView card_row;

    public StaffAttendanceReportView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(StaffAttendanceReportObject object) {

        // The ic_staff placeholder shows while the photo loads, and the photo is centre-cropped to
        // fit the round image.
        Glide.with(itemView.getContext()).load(object.getPhoto()).apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(img_staff);
        tv_staff_name.setText(object.getProfilename());
        // A null count is shown as 0 so the label never reads "null". The absent and leave counts
        // below follow the same rule.
        if (object.getTotalpresentdays()!=null){
            tv_present_days.setText("Present days: "+object.getTotalpresentdays());
        }else {
            tv_present_days.setText("Present days: 0");
        }
        if (object.getTotalabsentdays()!=null){
            tv_absent_days.setText("Absent days: "+object.getTotalabsentdays());
        }else {
            tv_absent_days.setText("Absent days: 0");
        }
        if (object.getTotalleavedays()!=null){
            tv_leaves.setText("Leaves: "+object.getTotalleavedays());
        }else {
            tv_leaves.setText("Leaves: 0");
        }

    }
}
