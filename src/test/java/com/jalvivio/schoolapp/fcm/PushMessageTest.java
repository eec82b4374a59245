/*
 * Checks the push-message service against the in-process server. A new device token is stored for
 * the signed-in user. A received message posts a notification whose content intent ends at the
 * notices screen for type "notice" and at the parent landing screen for another type.
 */
package com.jalvivio.schoolapp.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.jalvivio.schoolapp.splashscreen.StartTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PushMessageTest extends StartTestCase {

    /**
     * Builds a data payload; only the type differs between the two messages.
     */
    private static Map<String, String> message(String type) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "School closed");
        data.put("body", "The school stays closed tomorrow.");
        data.put("type", type);
        return data;
    }

    @Test
    public void aNewTokenIsSentAndANoticeOpensTheNoticesOtherwiseTheLanding() {
        signIn("101", "p");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("device-token-1");
        // The token upload finishes on another thread, so the test waits until the server's user
        // row shows it.
        waitFor(() -> "device-token-1".equals(server.db().one("users", "userid", "101").get("devicetoken").getAsString()));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onMessageReceived(new RemoteMessage(message("notice")));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("School closed", shadowOf(posted).getContentTitle().toString());
        assertEquals("com.jalvivio.schoolapp.notice.NoticeActivity", last(shadowOf(posted.contentIntent).getSavedIntents()));

        service.onMessageReceived(new RemoteMessage(message("homework")));
        posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("com.jalvivio.schoolapp.parent.landing.ParentLandingActivity", last(shadowOf(posted.contentIntent).getSavedIntents()));
    }

    /**
     * A pending intent for an activity stack holds several intents; the last one is the screen
     * that opens on top.
     */
    private static String last(android.content.Intent[] intents) {
        return intents[intents.length - 1].getComponent().getClassName();
    }
}
