/*
 * Row holder for one notification that fills a type label, a type icon and the message text. The
 * type is matched case-insensitively against three known kinds, each with a fixed label and icon.
 * Any other type shows its raw text with a bell icon.
 */
package com.jalvivio.schoolapp.notification.notificationitemview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class NotificationItemView extends RecyclerView.ViewHolder {

    @BindView(R.id.img_type)
    ImageView img_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_notification_message)
    TextView tv_notification_message;

    public NotificationItemView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupViews(String notification_item, String notification_type) {

        // Lower-casing first means "Homework" and "HOMEWORK" both reach the homework case; a null
        // type would throw here.
        switch (notification_type.toLowerCase()) {

            case "attendance":

                tv_type.setText("Attendance");

                img_type.setImageResource(R.drawable.ic_self_attendance);

                break;

            case "homework":

                tv_type.setText("Homework ");

                img_type.setImageResource(R.drawable.ic_homework);

                break;
            case "notice":

                tv_type.setText("Notice");

                img_type.setImageResource(R.drawable.ic_announce);

                break;

            default:

                // Unknown types keep the server's spelling as the label, so "Exam" is shown as
                // "Exam".
                tv_type.setText(notification_type);

                img_type.setImageResource(R.drawable.ic_bell);


                break;

        }

        tv_notification_message.setText(notification_item);

    }
}
