/*
 * Contract between the class-listing screen and its presenter. The presenter takes requests for
 * sections, row taps and class-teacher lookups, and answers through the View callbacks. On teacher
 * success it passes the class ids and name back unchanged.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

public interface ClassListingContractor {
    interface View {
        void ClassFilterResponse(List<ClassSectionObject> classSectionObjects);

        void onResponseError(String errorMessage, int icon, boolean isRequestError);

        /**
         * Both interfaces declare onItemSelected; the presenter's version only relays to the
         * view's.
         */
        void onItemSelected(int position,String id);

        void onTeacherSelectError(String errorMessage);

        void onTeacherSelectionSuccess(TeacherListingObject teacherListingObject,String classid, String sectionid,String classname);
    }

    interface Presenter {
        void reqeustClassSections(String date);

        void onItemSelected(int position,String id);

        void requestForClassTeacher(String classid, String sectionid,String classname);


    }
}
