/*
 * Has two separate requests, one for class sections and one for roles, each answered by its own
 * success or error callback; the roles reply also carries a separate list of role names.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * Contract between the notice receiver screen and its presenter.
 */
public interface NoticeReceiverSelectionContractor {
    interface View {
        void onClassSectionListResponse(List<ClassSectionObject> list);

        void onClassSectionListError(String message);

        void onRolesResponse(List<RoleObject> roles, List<String> rolenames);

        void onRolesResponseError(String message);
    }

    interface Presenter {
        void requestClassSectionList();

        void requestRolesList();
    }
}
