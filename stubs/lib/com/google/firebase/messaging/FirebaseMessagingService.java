// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (Google's push
// service; its served releases need AndroidX): a plain android.app.Service whose two callbacks the
// app overrides. There is no push connection here: the host (or a test) creates the service and
// calls onMessageReceived with a RemoteMessage it built, or onNewToken with a token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called with each message delivered to the app. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when the device gets a new push token. */
    public void onNewToken(String token) {
    }
}
