package com.jalvivio.schoolapp.splashscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.schoolapp.AppTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the start ring's tests: opening the screens the app opens, clicks, dialogs, sign-in. */
public abstract class StartTestCase extends AppTestCase {

    /** The prefs of a user past the walkthrough and the language choice. */
    protected void pastFirstStart(String language) {
        pref(SharedKeys.Walkthrough, "1");
        pref(SharedKeys.IsLanguageSelected, "y");
        pref(SharedKeys.SelectedLanguage, language);
    }

    protected String pref(String key) {
        return SharedPrefsHelper.getSharedPreferences(context, key, "");
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(context, screen));
    }

    /** The class name of the screen `from` started last (null when none). */
    protected static String started(Activity from) {
        Intent intent = nextScreen(from);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The next screen `from` started, passing over the system's permission requests. */
    private static Intent nextScreen(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        return intent;
    }

    /** Waits until `from` starts a screen, checks it is `expected` and opens it with the intent sent. */
    protected static <T extends Activity> T next(final Activity from, Class<T> expected) {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = nextScreen(from)) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        return open(expected, intent[0]);
    }

    /** A tap (the bound click listeners take one tap per looper turn). */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Row `position` of a list, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The message of the dialog shown last (OkDialog, yes/no question). */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString();
    }

    protected static void answerYes() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
    }

    /** Opens the sign-in screen, types the mobile number and password and taps Login. */
    protected LoginActivity signInWith(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_mobile_number, mobile);
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.btn_login));
        return login;
    }
}
