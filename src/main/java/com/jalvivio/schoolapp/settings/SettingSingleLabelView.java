/*
 * Holds a settings row with an icon and a title; the constructor finds both views once, and
 * setUpView sets them on each bind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * A settings row with an icon and a title.
 */
public class SettingSingleLabelView extends RecyclerView.ViewHolder {
    ImageView img_setting;
    TextView tv_setting_title;

    public SettingSingleLabelView(View itemView) {
        super(itemView);
        img_setting = itemView.findViewById(R.id.img_setting);
        tv_setting_title = itemView.findViewById(R.id.tv_setting_title);
    }

    /**
     * image is a drawable resource id passed to setImageResource.
     */
    public void setUpView(int image, String title) {
        img_setting.setImageResource(image);
        tv_setting_title.setText(title);
    }
}
