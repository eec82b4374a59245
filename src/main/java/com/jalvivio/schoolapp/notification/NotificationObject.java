package com.jalvivio.schoolapp.notification;

import java.util.List;

/**
 * One day of the notificationlist reply: its date and that day's notifications.
 */
public class NotificationObject {
    private String date;
    private List<NotificationItem> notifications;

    public String getDate() {
        return date;
    }

    public List<NotificationItem> getNotifications() {
        return notifications;
    }

    /** One notification: its type (attendance, homework, notice, ...), title, message and time. */
    public static class NotificationItem {
        private String notificationid;
        private String type;
        private String title;
        private String message;
        private String time;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getTime() {
            return time;
        }
    }
}
