/*
 * Builds a Firebase Cloud Messaging data payload for a list of device tokens and posts it to the
 * FCM send endpoint with the server key header. The public sendNotification stores the context in
 * a static field and builds the JSON. The private overload then reads that field to issue the
 * request, so it depends on the field being set first. Outcomes are only logged.
 */
package com.jalvivio.schoolapp.utils;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

public class NotificationSender {
/**
 * Sent as the Authorization header value on every request.
 */
public static String SERVERTOKEN = "key=YOUR_FCM_SERVER_KEY";
    private static String NOTIFICATION_TITLE;
    private static String NOTIFICATION_MESSAGE;

    private static String TOPIC;
    private static Context context;

    public static void sendNotification(Context context, String title, String body, String type, List<String> fcm_token_list){

        NotificationSender.context = context;

        JsonArray jsonArray = new JsonArray();
        // Null tokens are skipped so registration_ids holds only real entries; an empty list
        // yields an empty array.
        for (int i=0;i<fcm_token_list.size();i++){
            if (fcm_token_list.get(i) != null){
                jsonArray.add(fcm_token_list.get(i));
            }
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("title", title);
        jsonObject.addProperty("body",body);
        jsonObject.addProperty("type",type);

        // Resulting shape:
        // {"data":{"title","body","type"},"priority":"high","registration_ids":[...]}; because the
        // content sits under "data", the receiving app decides how to show it.
        JsonObject testobject = new JsonObject();
        testobject.add("data", jsonObject);
        testobject.addProperty("priority", "high");
        testobject.add("registration_ids", jsonArray);

        sendNotification(testobject);
    }

    /**
     * Success and failure are only written to the debug log; callers get no result back.
     */
    private static void sendNotification(JsonObject body){

        HashMap<String,String> jsonHeader = new HashMap<>();
        jsonHeader.put("Authorization",SERVERTOKEN);
        jsonHeader.put("Content-Type","application/json");
        new SetRequest()
                .get(context)
                .set(AppController.get(context).getService().sendNotification("https://fcm.googleapis.com/fcm/send",jsonHeader,body))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject verifyJson) {
                        Log.d("checker", "OnSuccess: ");
                    }

                    @Override
                    public void OnError(String title, String Message, int code, int toastType) {
                        Log.d("checker", "onFailure: "+title);

                    }
                });
    }
}
