package com.jalvivio.schoolapp.base.retrofit;

import com.google.gson.JsonObject;

/**
 * The outcome of a request started through SetRequest, delivered on the main thread.
 */
public interface OnResponse {

    /** The server answered with status "success"; object is the whole reply. */
    void OnSuccess(JsonObject object);

    /**
     * The request failed. type is the server's error type ("D" when it has no data to show, "E"
     * for a refused or failed request) or "N" when the server could not be reached; code is the
     * HTTP status (0 when unreached); drawable is the icon to show with the message.
     */
    void OnError(String message, String type, int code, int drawable);
}
