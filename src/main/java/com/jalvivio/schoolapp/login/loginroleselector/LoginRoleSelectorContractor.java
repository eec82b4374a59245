/*
 * The presenter takes the picked role type and the login reply, and the view is told one of four
 * outcomes: teacher, school or parent success, or failure with a message.
 */
package com.jalvivio.schoolapp.login.loginroleselector;

import com.jalvivio.schoolapp.login.objects.LoginObject;

/**
 * Contract between the role selection screen and its presenter.
 */
public interface LoginRoleSelectorContractor {
    interface Presenter {
        void onRoleSelected(String type, LoginObject response);
    }

    interface View {
        void onTeacherLoginSuccess();

        void onSchoolLoginSuccess();

        void onParentLoginSuccess();

        void onLoginFailure(String message);
    }
}
