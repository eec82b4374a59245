package com.jalvivio.schoolapp.settings;

/**
 * One row of the settings menu: id (what a tap does), title, subtitle, icon and type ("1" two
 * labels, "2" one label, "3" a section header).
 */
public class SettingMenuObject {
    private String id;
    private String title;
    private String subtitle;
    private int setting_img;
    private String type;

    public SettingMenuObject(String id, String title, String subtitle, int setting_img, String type) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.setting_img = setting_img;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSetting_img() {
        return setting_img;
    }

    public String getType() {
        return type;
    }
}
