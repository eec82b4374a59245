/*
 * Asks for the teachers of one class and section and hands back either the list or an error
 * message with an icon; both sides declare the same four selection events.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

import java.util.List;

/**
 * Contract between the receiver picker screen, its presenter and the list's rows.
 */
public interface TSPForNoticeContractor {
    interface View {
        void onTeacherListResponse(List<TeacherListingObject> list);

        void onTeacherListingError(String message, int icon);

        void onItemSelect();

        void onUnSelect();

        void selectAll();

        void unSelectAll();
    }

    interface Presenter {
        /**
         * classid and sectionid choose the class section whose teachers are asked for.
         */
        void requestForTeachers(String classid, String sectionid);

        void onItemSelect();

        void onUnSelect();

        void selectAll();

        void unSelectAll();
    }
}
