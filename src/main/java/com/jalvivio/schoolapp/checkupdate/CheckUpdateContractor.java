package com.jalvivio.schoolapp.checkupdate;

/**
 * Contract between a landing screen and the app-version check.
 */
public interface CheckUpdateContractor {
    interface Presenter {
        void checkUpdate();
    }

    interface View {
        void onNewUpdateAvailable(String version);
    }
}
