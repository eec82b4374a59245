/*
 * Holds a settings header row with one text view, found once in the constructor; setUpViews sets
 * its text on each bind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * A section header of the settings menu.
 */
public class SettingTextOnlyView extends RecyclerView.ViewHolder {
    TextView tv_setting_header;

    public SettingTextOnlyView(View itemView) {
        super(itemView);
        tv_setting_header = itemView.findViewById(R.id.tv_setting_header);
    }

    public void setUpViews(String title) {
        tv_setting_header.setText(title);
    }
}
