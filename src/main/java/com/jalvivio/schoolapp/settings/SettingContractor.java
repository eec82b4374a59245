/*
 * Pairs two presenter requests, one for settings menus and one for parent settings menus, with
 * view callbacks that each receive a list of menu rows.
 */
package com.jalvivio.schoolapp.settings;

import java.util.List;

/**
 * Contract between the settings screen and its presenter.
 */
public interface SettingContractor {
    interface Presenter {
        void getSettingMenus();

        void getParentSetingMenus();
    }

    interface View {
        void onSettingMenuResponse(List<SettingMenuObject> response);

        void onParentsettingMenuResponse(List<SettingMenuObject> response);
    }
}
