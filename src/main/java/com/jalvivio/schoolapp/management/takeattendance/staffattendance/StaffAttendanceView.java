/*
 * Shows one staff member's attendance in a list row: the name, the photo, the check-in and
 * check-out times, and the two verification checkboxes. Every field is written on each bind,
 * including the fallback values, so a reused row never shows data from an earlier item. The card
 * is tinted with a different colour when the staff member has neither a check-in nor a check-out
 * time.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffAttendanceView extends BaseRecyclerView {


    @BindView(R.id.img_staff)
    CircleImageView img_staff;
    @BindView(R.id.tv_staffname)
    TextView tv_staffname;
    @BindView(R.id.cb_checkin)
    public CheckBox cb_checkin;
    @BindView(R.id.tv_intime)
    public TextView tv_intime;
    @BindView(R.id.cb_checkout)
    public CheckBox cb_checkout;
    @BindView(R.id.tv_outtime)
    public TextView tv_outtime;
    @BindView(R.id.card_item)
    public CardView card_item;
    @BindView(R.id.layout_out)
    public LinearLayout layout_out;
    @BindView(R.id.layout_in)
    public LinearLayout layout_in;
    public StaffAttendanceView(@NonNull View itemView) {
        super(itemView);
    }
    /**
     * Both branches of each condition set the view explicitly because a holder can be rebound to
     * another item; without that, a row could keep a checked box from a previous staff member.
     */
    public void setupViews(StaffAttendanceManagementObject item, Activity context) {
        tv_staffname.setText(item.getStaffname());

        // A null time means the event did not happen, and "N/A" is shown in its place.
        if(item.getCheckintime() !=null){
            tv_intime.setText(item.getCheckintime());
        }else{
            tv_intime.setText("N/A");
        }

        if(item.getCheckouttime() !=null){
            tv_outtime.setText(item.getCheckouttime());
        }else{
            tv_outtime.setText("N/A");
        }
        // The status must be non-null because `equals` is called on it; only the exact string "Y"
        // checks the box, and any other value such as "y" or "N" unchecks it.
        if(item.getInvstatus().equals("Y")){
            cb_checkin.setChecked(true);
        }else{
            cb_checkin.setChecked(false);

        }
        if(item.getOutvstatus().equals("Y")){
            cb_checkout.setChecked(true);
        }else{
            cb_checkout.setChecked(false);

        }
        // The placeholder stays visible while the photo loads, and also when the photo URL is
        // null.
        Glide.with(itemView.getContext()).load(item.getProfilephoto()).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_staff);

        // The `bg_color` tint is used only when both times are null; a record with just a check-in
        // time gets white.
        if(item.getCheckouttime()==null && item.getCheckintime()==null){
            card_item.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.bg_color));
        }else{
            card_item.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));

        }



    }
}
