/*
 * Turns one enqueued Retrofit call into a single OnSuccess or OnError. Only a 2xx reply whose body
 * has status "success" succeeds, every other reply is read for message and type, and a network
 * failure reports NO_CONNECTION. set must run before start, which dereferences call.
 */
package com.jalvivio.schoolapp.base.retrofit;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivio.schoolapp.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one server call and hands its reply on: new SetRequest().get(context).set(call).start(onResponse).
 *
 * Every reply of the school server is one envelope: {"status":"success","message":..,
 * "response":..,"page":..} or {"status":"error","type":"D"|"E","message":..}.
 */
public class SetRequest {
    public static final String NO_CONNECTION = "Could not connect to the server. Please check your internet connection.";
    public static final String SERVER_ERROR = "Something went wrong. Please try again later.";

    private Context context;
    private Call<JsonObject> call;

    public SetRequest get(Context context) {
        this.context = context;
        return this;
    }

    public SetRequest set(Call<JsonObject> call) {
        this.call = call;
        return this;
    }

    public SetRequest start(final OnResponse onResponse) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Non-2xx replies carry their JSON in errorBody, so both paths end with one body
                // or null.
                JsonObject body = response.isSuccessful() ? response.body() : errorBody(response);
                // For example, HTTP 200 with {"status":"error","type":"D"} goes to OnError with
                // type "D" and code 200.
                if (response.isSuccessful() && body != null && "success".equals(text(body, "status", ""))) {
                    onResponse.OnSuccess(body);
                } else {
                    // A body without message or type, or an unreadable error body, yields
                    // SERVER_ERROR and "E".
                    String message = body == null ? SERVER_ERROR : text(body, "message", SERVER_ERROR);
                    String type = body == null ? "E" : text(body, "type", "E");
                    onResponse.OnError(message, type, response.code(), R.drawable.ic_error);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                onResponse.OnError(NO_CONNECTION, "N", 0, R.drawable.ic_warning);
            }
        });
        return this;
    }

    /**
     * Returns null when the error body is not a JSON object, e.g. an HTML error page; any
     * exception from reading or parsing also gives null.
     */
    private static JsonObject errorBody(Response<JsonObject> response) {
        try {
            JsonElement element = new JsonParser().parse(response.errorBody().string());
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String text(JsonObject body, String name, String fallback) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? fallback : element.getAsString();
    }
}
