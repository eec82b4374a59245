/*
 * Drives SetRequest against the in-process school server and checks what reaches the OnResponse
 * callback. On success the server's reply arrives. A refusal or empty data brings a type letter,
 * an HTTP code and a drawable, and a stopped server brings a fixed no-connection message. Every
 * request carries the session headers. Each request goes through run, which starts it and runs the
 * main looper until the Outcome records a result.
 */
package com.jalvivio.schoolapp.base;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;

import org.junit.Test;

import retrofit2.Call;
import schoolserver.Req;
import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class SetRequestTest extends AppTestCase {

    /** What a request handed to its OnResponse. */
    static class Outcome implements OnResponse {
        JsonObject success;
        String message, type;
        /**
         * code starts at -1 so that an OnError reporting code 0 can be told apart from no call at
         * all.
         */
        int code = -1, drawable;

        @Override
        public void OnSuccess(JsonObject object) {
            success = object;
        }

        @Override
        public void OnError(String message, String type, int code, int drawable) {
            this.message = message;
            this.type = type;
            this.code = code;
            this.drawable = drawable;
        }

        /**
         * Counts OnError as finished only when it passed a non-null message.
         */
        boolean done() {
            return success != null || message != null;
        }
    }

    private Outcome run(Call<JsonObject> call) {
        final Outcome outcome = new Outcome();
        new SetRequest().get(context).set(call).start(outcome);
        waitFor(outcome::done);
        return outcome;
    }

    @Test
    public void serverReplyReachesOnSuccess() {
        signIn("105", "s");
        Outcome outcome = run(AppController.get(context).getService().getOrganizationProfile(""));
        String name = server.db().object("organization").get("organizationname").getAsString();
        assertEquals(name, outcome.success.getAsJsonArray("response").get(0).getAsJsonObject()
                .get("organizationname").getAsString());
    }

    @Test
    public void refusedAndEmptyRepliesReachOnErrorWithTheServersMessage() {
        // No sign-in is needed for login. A wrong password must come back as type "E", code 400
        // and the error drawable, with exactly one login request sent.
        Outcome wrong = run(AppController.get(context).getService().loginRequest("9841100001", "nope", ""));
        assertEquals("E", wrong.type);
        assertEquals(400, wrong.code);
        assertEquals(R.drawable.ic_error, wrong.drawable);
        assertEquals(server.requests("login").size(), 1);

        signIn("105", "s");
        // A signed-in request that returns no data still arrives through OnError, with type "D"
        // and code 200.
        Outcome empty = run(AppController.get(context).getService().getNotifications(""));
        assertEquals("D", empty.type);
        assertEquals(200, empty.code);
    }

    @Test
    public void unreachableServerReachesOnError() {
        // With the server stopped the connection fails, which is reported as code 0 and type "N".
        server.stop();
        Outcome outcome = run(AppController.get(context).getService().getOrganizationProfile(""));
        assertEquals(SetRequest.NO_CONNECTION, outcome.message);
        assertEquals("N", outcome.type);
        assertEquals(0, outcome.code);
        assertEquals(R.drawable.ic_warning, outcome.drawable);
    }

    @Test
    public void everyRequestCarriesTheSessionHeadersToTheConfiguredServer() {
        signIn("101", "p");
        pref(SharedKeys.StudentId, "1");
        pref(SharedKeys.StudentBatchid, "1");
        pref(SharedKeys.BatchId, "9");
        run(AppController.get(context).getService().getOrganizationProfile(""));
        // A full URL naming another host still goes to the configured server.
        run(AppController.get(context).getService().requestGeneralEvents("http://203.0.113.10/api/v1/getevents"));

        // Both requests must carry the same headers, including the one given an absolute URL on
        // another host. These are the stored token as Authorization and the prefs' user id,
        // student id and type. batchid comes from StudentBatchid ("1") rather than BatchId ("9").
        // orgid is 145, which none of these prefs sets.
        for (String endpoint : new String[]{"organizationprofile", "getevents"}) {
            Req req = server.requests(endpoint).get(0);
            assertEquals(context.getSharedPreferences(com.jalvivio.schoolapp.utils.SharedPrefsHelper.PREFS_NAME, 0)
                    .getString(SharedKeys.ApiToken, ""), req.header("Authorization"));
            assertEquals("101", req.header("userid"));
            assertEquals("145", req.header("orgid"));
            assertEquals("1", req.header("batchid"));
            assertEquals("1", req.header("studentid"));
            assertEquals("p", req.header("usertype"));
        }
    }
}
