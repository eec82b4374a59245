package com.jalvivio.schoolapp.changepassword;

/**
 * Contract between the change password screen and its presenter.
 */
public interface ChangePasswordContractor {
    interface View {
        void onChangeSuccess();

        void onChangeError(String message);
    }

    interface Presenter {
        void changePassword(String oldPassword, String newPassword, String confirmPassword);
    }
}
