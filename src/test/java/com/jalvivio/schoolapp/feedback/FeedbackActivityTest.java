/*
 * Checks the order of the feedback screen's input checks. Sending with no topic chosen asks for a
 * topic, and once a topic is chosen, an empty text asks for the feedback.
 */
package com.jalvivio.schoolapp.feedback;

import android.content.Intent;
import android.widget.Spinner;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.shared.SharedTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackActivityTest extends SharedTestCase {

    @Test
    public void asksForATopicAndThenForTheText() {
        signIn("105", "s");
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class, new Intent(context, FeedbackActivity.class)).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(a.findViewById(R.id.btn_send));
        assertEquals("Please Select a topic", dialogMessage());

        ((Spinner) a.findViewById(R.id.sp_topics)).setSelection(2);
        // Runs pending main-thread work so the spinner's new selection is delivered before the
        // next tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(a.findViewById(R.id.btn_send));
        assertEquals("Enter your feedback", dialogMessage());
    }
}
