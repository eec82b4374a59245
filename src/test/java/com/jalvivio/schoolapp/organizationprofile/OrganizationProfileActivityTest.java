/*
 * Drives the organization profile screen under Robolectric against the server's data. Each test
 * signs in and edits the organization record before the activity starts, then waits for either the
 * profile layout or the error view to turn visible. The first test checks the labels and that the
 * call, website and email rows each start the expected intent. The second blanks the organization
 * id and checks that the server's message shows with a retry button while the profile stays
 * hidden.
 */
package com.jalvivio.schoolapp.organizationprofile;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.shared.SharedTestCase;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrganizationProfileActivityTest extends SharedTestCase {

    /**
     * Builds the activity from an explicit intent and runs it through setup (create, start,
     * resume), so its server request has begun before the caller starts waiting.
     */
    private OrganizationProfileActivity open() {
        return Robolectric.buildActivity(OrganizationProfileActivity.class,
                new Intent(context, OrganizationProfileActivity.class)).setup().get();
    }

    @Test
    public void showsTheSchoolAndOpensDialerAndBrowser() {
        signIn("101", "p");
        // Blanking the email before the screen opens is what makes the email label fall back to
        // "Not Available", as checked below.
        server.db().object("organization").addProperty("email", "");
        final OrganizationProfileActivity a = open();
        // Loading is asynchronous; asserting before the profile layout is visible would read empty
        // labels.
        waitFor(() -> a.findViewById(R.id.layout_profile).getVisibility() == View.VISIBLE);

        assertEquals("Shree Himalaya Jyoti Secondary School", text(a, R.id.tv_org_name));
        assertEquals("Chandragiri Municipality, Kathmandu", text(a, R.id.tv_municipality_district));
        assertEquals("Province Bagmati", text(a, R.id.tv_provision));
        assertEquals("Ward no : 5", text(a, R.id.tv_ward));
        assertEquals("Not Available", text(a, R.id.tv_email));

        a.findViewById(R.id.callLayout).performClick();
        // getNextStartedActivity consumes the recorded intent, so each later call sees only
        // intents started after it.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01-4312345", dial.getDataString());

        // Without this idle, the website tap would be dropped, and getNextStartedActivity would
        // return null on the next line.
        shadowOf(Looper.getMainLooper()).idle(); // the click listener takes one tap per looper turn
        a.findViewById(R.id.websiteLayout).performClick();
        assertEquals("https://www.himalayajyoti.example", shadowOf(a).getNextStartedActivity().getDataString());

        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.emailLayout).performClick();
        // Email goes through a chooser, so only the chooser action is checked, not the address.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void noSchoolShowsTheServersMessageWithRetry() {
        signIn("101", "p");
        // An empty organization id is the case under test: the screen shows the server's reply
        // message instead of the profile.
        server.db().object("organization").addProperty("organizationid", "");
        final OrganizationProfileActivity a = open();
        final CustomErrorView error = a.findViewById(R.id.error_view);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals("School profile is not available.", error.message.getText().toString());
        assertEquals(View.VISIBLE, error.retry.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_profile).getVisibility());
    }
}
