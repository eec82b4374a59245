/*
 * Exercises the change-password screen against the in-process server. A correct old password
 * updates the stored password, so only the new one logs in. Empty fields, a mismatch and a wrong
 * old password are each refused. fill writes all three fields and taps the submit view, so each
 * call is a full attempt.
 */
package com.jalvivio.schoolapp.changepassword;

import android.content.Intent;
import android.widget.EditText;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.shared.SharedTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class ChangePasswordActivityTest extends SharedTestCase {

    private ChangePasswordActivity a;

    private void fill(String old, String fresh, String confirm) {
        ((EditText) a.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_password)).setText(fresh);
        ((EditText) a.findViewById(R.id.et_confirm_password)).setText(confirm);
        tap(a.findViewById(R.id.tv_change_password));
    }

    /**
     * Reads the inline error the screen set on one input field.
     */
    private CharSequence error(int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    @Test
    public void changesThePasswordSoTheNextSignInNeedsIt() throws Exception {
        signIn("106", "t");
        a = Robolectric.buildActivity(ChangePasswordActivity.class, new Intent(context, ChangePasswordActivity.class)).setup().get();
        fill("teacher123", "newSecret1", "newSecret1");
        // The change goes through the server, so the test waits for the success dialog before
        // reading the database.
        waitFor(() -> "Your password has been changed!".equals(dialogMessage()));
        assertEquals("newSecret1", server.db().one("users", "userid", "106").get("password").getAsString());

        // Direct logins through the service: the old password must now get 400 and the new one
        // 200.
        assertEquals(400, AppController.get(context).getService().loginRequest("9841400001", "teacher123", "").execute().code());
        assertEquals(200, AppController.get(context).getService().loginRequest("9841400001", "newSecret1", "").execute().code());
    }

    @Test
    public void inputChecksAndAWrongOldPassword() {
        signIn("106", "t");
        a = Robolectric.buildActivity(ChangePasswordActivity.class, new Intent(context, ChangePasswordActivity.class)).setup().get();
        fill("", "", "");
        // Each attempt fills one more field, and the error is expected on the first field left
        // empty.
        assertEquals("Enter your old password", error(R.id.et_old_password).toString());
        fill("x", "", "");
        assertEquals("Enter a new password", error(R.id.et_new_password).toString());
        fill("x", "abc", "");
        assertEquals("Enter a confirmation password", error(R.id.et_confirm_password).toString());
        fill("x", "abc", "abd");
        assertEquals("Passwords donot match!", dialogMessage());
        // None of the refused attempts above may reach the server.
        assertEquals(0, server.requests("changepassword").size());

        // Passes the local checks, so the server itself must reject the old password and leave the
        // stored one unchanged.
        fill("wrong", "abc", "abc");
        waitFor(() -> "Your old password is incorrect.".equals(dialogMessage()));
        assertEquals("teacher123", server.db().one("users", "userid", "106").get("password").getAsString());
    }
}
