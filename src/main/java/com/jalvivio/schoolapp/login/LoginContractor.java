/*
 * Defines both sides of the login exchange: the presenter takes the mobile number, password and
 * token, and the view receives one callback for each possible outcome.
 */
package com.jalvivio.schoolapp.login;

import com.jalvivio.schoolapp.login.objects.ChildList;

import java.util.List;

public interface LoginContractor {
    interface Presenter{
        void requestLogin(String mobileNumber,String password,String token);
    }
    interface View {
        void showChildSelection(List<ChildList> childList);
        void onTeacherLoginSuccess();
        void onSchoolLoginSuccess();
        void onRegularLoginSuccess();
        void onParentLoginSuccess();
        void onLoginFailure(String message);
        void onMultipleLogin();
    }
}
