/*
 * Holds a single string constant, named for a staff reminder notification.
 */
package com.jalvivio.schoolapp.utils;

public class NotificationStrings {

    public static final String NOTIFICATION_REMINDER_STAFF = "notificationreminderstaff";
}
