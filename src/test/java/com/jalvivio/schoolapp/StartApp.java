package com.jalvivio.schoolapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a launcher does, with Robolectric as the host: the school server
 * replacement on 127.0.0.1, the launcher activity the manifest names, then every screen the app
 * opens on its own, each printed with the texts it shows. Not a test of its own (Surefire's
 * default includes skip the name); run it with
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** How long the looper runs on one screen before the app is taken to be waiting for the user. */
    static final Duration QUIET = Duration.ofSeconds(5);

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(0);
        System.setProperty("schoolapp.server", server.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            System.out.println("School server replacement: " + server.baseUrl());
            while (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                intent = runUntilNextScreen(activity);
                print(activity);
            }
        } finally {
            server.stop();
            System.clearProperty("schoolapp.server");
        }
    }

    /** Runs the looper (server replies arrive on other threads) until the screen opens another or stays quiet. */
    private static Intent runUntilNextScreen(Activity activity) throws InterruptedException {
        long quietUntil = System.currentTimeMillis() + QUIET.toMillis();
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName());
        for (String t : texts) System.out.println("   " + t);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("   [dialog] " + String.join(" | ", dialogTexts));
        }
    }

    private static void collect(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) into.add(text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }
}
