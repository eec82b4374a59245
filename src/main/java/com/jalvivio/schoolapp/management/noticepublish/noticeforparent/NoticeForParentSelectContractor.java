/*
 * The presenter fetches a section's students and passes on selection events. The view receives the
 * student list, or an error message with an icon, and mirrors the same four selection calls.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import java.util.List;

/**
 * Contract between the receiver picker screen, its presenter and the list's rows.
 */
public interface NoticeForParentSelectContractor {
    interface View {
        void onStudentsResponse(List<StudentObject> list);

        void onStudentsResponseError(String message, int icon);

        void onItemSelect();

        void onUnSelect();

        void selectAll();

        void unSelectAll();
    }

    interface Presenter {
        void requestForStudents(String classid, String sectionid);

        void onItemSelect();

        void onUnSelect();

        void selectAll();

        void unSelectAll();
    }
}
