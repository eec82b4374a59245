package com.jalvivio.schoolapp;

import android.content.Context;
import android.os.Looper;

import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import schoolserver.SchoolServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the school server replacement in-process and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected SchoolServer server;
    protected Context context;

    @Before
    public void startServer() {
        // ButterKnife's click listener blocks further clicks (one static flag) until a posted task
        // lets them through; a test that ends right after a tap would leave them blocked.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = SchoolServer.start(0);
        System.setProperty("schoolapp.server", server.baseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("schoolapp.server");
    }

    protected void pref(String key, String value) {
        SharedPrefsHelper.setSharedPreferences(context, key, value);
    }

    /** Gives the prefs a signed-in user of this type has: a session token, the user id and type. */
    protected void signIn(String userid, String userType) {
        pref(SharedKeys.ApiToken, server.newSession(userid));
        pref(SharedKeys.UserId, userid);
        pref(SharedKeys.CurrentUserType, userType);
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out waiting");
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
