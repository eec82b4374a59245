/*
 * Holds a settings row with an icon, a title and a subtitle; the constructor finds the three views
 * once, and setUpView fills all of them on each bind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * A settings row with an icon, a title and the current value under it.
 */
public class SettingDoubleLabelView extends RecyclerView.ViewHolder {
    ImageView img_setting;
    TextView tv_setting_title;
    TextView tv_setting_subtitle;

    public SettingDoubleLabelView(View itemView) {
        super(itemView);
        img_setting = itemView.findViewById(R.id.img_setting);
        tv_setting_title = itemView.findViewById(R.id.tv_setting_title);
        tv_setting_subtitle = itemView.findViewById(R.id.tv_setting_subtitle);
    }

    /**
     * image is a drawable resource id, as setImageResource expects, not a URL or a bitmap.
     */
    public void setUpView(int image, String title, String subtitle) {
        img_setting.setImageResource(image);
        tv_setting_title.setText(title);
        tv_setting_subtitle.setText(subtitle);
    }
}
