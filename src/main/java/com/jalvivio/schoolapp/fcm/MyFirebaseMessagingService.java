package com.jalvivio.schoolapp.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

/**
 * Turns FCM data messages into system notifications and uploads refreshed device tokens to the
 * server.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Assigned in scheduleNotification before sendNotification uses it, so sendNotification
     * depends on that order.
     */
    NotificationManager notificationManager;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        //Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData().get("name"));
            //Calling method to generate notification.
            scheduleNotification(remoteMessage);
        }
        //Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }
    }

    /**
     * Shows a notification for the received FCM message, opening a screen chosen by its type.
     *
     * @param remoteMessage FCM message body received.
     */
    private void scheduleNotification(RemoteMessage remoteMessage) {
        // Either value is null when its key is absent from the data payload.
        String title = remoteMessage.getData().get("title");
        String msg = remoteMessage.getData().get("body");
        Log.d(TAG, "title==> " + title + "  body ==>" + msg);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            // Lower-cased so "Notice" and "NOTICE" also match. A message with no "type" key throws
            // here, and the catch below drops it with no notification.
            String type = remoteMessage.getData().get("type").toLowerCase();
            switch (type) {
                case "notice":
                    sendNotification(title, msg, setPendingIntent(new Intent(this, NoticeActivity.class)), "12");
                    break;
                // "homework", "result" and any unrecognised type all open the landing screen for
                // the current user type.
                case "homework":
                default:
                   openLandingPage(title, msg);
                   break;
                case "result":
                    openLandingPage(title, msg);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Picks the landing screen from the stored user type. "t", "s" and "r" get their own screens, and
     * anything else, including no stored type, opens the parent screen.
     */
    public void openLandingPage(String title, String msg) {
        String userType = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.CurrentUserType, "");
        switch (userType) {
            case "t": //Teacher
                sendNotification(title, msg, setPendingIntent(new Intent(this, TeacherLandingActivity.class)), "12");
                break;
            case "s": //School Management
                sendNotification(title, msg, setPendingIntent(new Intent(this, ManagementLandingActivity.class)), "12");
                break;
            case "r": //Regular
                sendNotification(title, msg, setPendingIntent(new Intent(this, RegularLandingActivity.class)), "12");
                break;
            default:
                sendNotification(title, msg, setPendingIntent(new Intent(this, ParentLandingActivity.class)), "12");
                break;
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token received");
        sendRegistrationToServer(s);
    }

    /**
     * Both callbacks are empty, so the upload's outcome is neither reported nor retried here.
     */
    private void sendRegistrationToServer(String s) {
        new SetRequest().get(getApplicationContext())
                .set(AppController.get(getApplicationContext())
                        .getService().updateDeviceToken(s))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {

                    }

                    @Override
                    public void OnError(String errorTitle, String errorMessage, int errorType, int responseCode) {

                    }
                });
    }

    private PendingIntent setPendingIntent(Intent intent) {
        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        // This ensures that navigating backward from the Activity leads out of
        // your app to the Home screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds the Intent together with its parent stack
        stackBuilder.addNextIntentWithParentStack(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
        // replaces its extras, instead of creating a new one.
        return stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String title, String messageBody, PendingIntent pendingIntent, String channelId) {
        NotificationCompat.Builder notificationBuilder = null;

        // Channels exist only from Android O. Creating a channel id that already exists does
        // nothing, and its importance cannot change after the first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);


        // Every notification uses id 0, so a new message replaces the one already shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
