/*
 * Draws one staff cell in the notify grid: the photo, the name, and a selection mark. A checked
 * item shows a tick tinted with `active_color` on a white card, and an unchecked item shows a
 * cross tinted with `red_color` on a `bg_color` card. Both states set the icon, the tint and the
 * card colour, so each bind fully replaces how the cell looked before.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotifyForAttendanceView extends BaseRecyclerView {

    @BindView(R.id.img_staff)
    CircleImageView img_staff;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.card_item)
    CardView card_item;
    @BindView(R.id.tv_staffname)
    TextView tv_staffname;

    public NotifyForAttendanceView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(StaffAttendanceManagementObject item) {

        // `placeholderOf` keeps the default staff icon visible while the photo loads, and also
        // when the URL is null.
        Glide.with(itemView.getContext()).load(item.getProfilephoto()).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_staff);
        tv_staffname.setText(item.getStaffname());
        // `isChecked` is the same flag the activity toggles on tap and the presenter reads when
        // sending, so this cell always matches what will be sent.
        if(item.isChecked()){
            img_status.setImageResource(R.drawable.ic_tick);
            img_status.setColorFilter(ContextCompat.getColor(itemView.getContext(),R.color.active_color));
            card_item.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));
        }else{
            img_status.setImageResource(R.drawable.ic_cross);
            img_status.setColorFilter(ContextCompat.getColor(itemView.getContext(),R.color.red_color));
            card_item.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.bg_color));
        }


    }
}
