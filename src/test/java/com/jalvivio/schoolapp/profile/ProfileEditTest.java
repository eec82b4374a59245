/*
 * Edits the email field of a profile screen through its edit dialog. The parent test checks the
 * empty-value error, then that a saved value reaches the server record, refreshes the open screen,
 * and is shown again by a newly opened screen. The teacher test checks that the server's refusal
 * of a malformed address is shown as a dialog message.
 */
package com.jalvivio.schoolapp.profile;

import android.app.Dialog;
import android.widget.EditText;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.profile.parent.ParentProfileActivity;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.splashscreen.StartTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class ProfileEditTest extends StartTestCase {

    @Test
    public void anEditedEmailIsKeptByTheServerAndShownAgain() {
        signIn("101", "p");
        ParentProfileActivity profile = open(ParentProfileActivity.class);
        click(profile.findViewById(R.id.edit_email));
        Dialog editor = ShadowDialog.getLatestDialog();
        EditText value = editor.findViewById(R.id.et_value);
        value.setText("");
        click(editor.findViewById(R.id.btn_save));
        // The empty value is reported as an error on the dialog's input field, and the dialog
        // stays open for a second try.
        assertEquals("This field cannot be empty.", value.getError().toString());

        value.setText("sita.shrestha@example.com");
        click(editor.findViewById(R.id.btn_save));
        // The wait ends when the dialog closes. The server record and both screens are checked
        // after that point.
        waitFor(() -> !editor.isShowing());
        assertEquals("sita.shrestha@example.com", server.db().one("parents", "parentid", "1").get("email").getAsString());
        assertEquals("sita.shrestha@example.com", text(profile, R.id.tv_email));
        // A newly built activity must load the saved email, not just the screen that was edited.
        assertEquals("sita.shrestha@example.com", text(open(ParentProfileActivity.class), R.id.tv_email));
    }

    @Test
    public void theServersRefusalIsShown() {
        signIn("106", "t");
        TeacherProfileActivity profile = open(TeacherProfileActivity.class);
        click(profile.findViewById(R.id.edit_email));
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_value)).setText("not-an-address");
        click(editor.findViewById(R.id.btn_save));
        waitFor(() -> "Please enter a valid email address.".equals(dialogMessage()));
    }
}
