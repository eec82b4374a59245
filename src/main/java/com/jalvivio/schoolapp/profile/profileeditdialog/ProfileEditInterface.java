package com.jalvivio.schoolapp.profile.profileeditdialog;

/**
 * Outcome of a profile edit dialog: the saved field and value, the server's error, or a cancel.
 */
public interface ProfileEditInterface {
    void onSaveSuccess(String field, String value);

    void onSaveFailure(String message);

    void onSaveCancel();
}
