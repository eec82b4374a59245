// School server replacement (a stand-in for the school's REST server): the one reply envelope.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Every answer of the server, in the envelope the app's SetRequest reads:
 * <pre>
 * success  200 {"status":"success","message":m,"response":array-or-object[,"page":next-token-or-""]}
 * no data  200 {"status":"error","type":"D","message":m}
 * refused  400 {"status":"error","type":"E","message":m}   (wrong input, wrong password...)
 * session  401 same shape, message EXPIRED
 * unknown  404 same shape;  handler exception 500 same shape
 * </pre>
 */
public final class Reply {
    public static final String EXPIRED = "Your session has expired. Please login again.";

    public final int code;
    public final JsonElement body;

    private Reply(int code, JsonElement body) {
        this.code = code;
        this.body = body;
    }

    public static Reply ok(String message, JsonElement response) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        o.add("response", response);
        return new Reply(200, o);
    }

    /** A paged success; nextPage is "" on the last page. */
    public static Reply page(String message, JsonElement response, String nextPage) {
        Reply r = ok(message, response);
        ((JsonObject) r.body).addProperty("page", nextPage);
        return r;
    }

    /** A list: "D" (no data) when it is empty, success otherwise. */
    public static Reply list(String message, JsonArray list, String noDataMessage) {
        return list.size() == 0 ? noData(noDataMessage) : ok(message, list);
    }

    public static Reply noData(String message) {
        return error(200, "D", message);
    }

    /** Wrong input or a refusal the app shows to the user. */
    public static Reply refused(String message) {
        return error(400, "E", message);
    }

    public static Reply expired() {
        return error(401, "E", EXPIRED);
    }

    public static Reply notFound(String message) {
        return error(404, "E", message);
    }

    public static Reply failure(String message) {
        return error(500, "E", message);
    }

    /** A body outside the envelope, for the outside URLs that have their own shape. */
    public static Reply raw(int code, JsonElement body) {
        return new Reply(code, body);
    }

    private static Reply error(int code, String type, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("type", type);
        o.addProperty("message", message);
        return new Reply(code, o);
    }
}
