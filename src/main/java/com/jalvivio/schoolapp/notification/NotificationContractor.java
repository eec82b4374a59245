package com.jalvivio.schoolapp.notification;

import java.util.List;

/**
 * Contract between the notification screen and its presenter.
 */
public interface NotificationContractor {
    interface View {
        void onNotificationResponse(List<NotificationObject> list, String nextPage);

        void onNotificationError(String message, int errorCode);
    }

    interface Presenter {
        void requestData(String next_page);
    }
}
