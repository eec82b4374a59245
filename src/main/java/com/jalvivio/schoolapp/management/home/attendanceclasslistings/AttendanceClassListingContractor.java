/*
 * The presenter fetches class-wise attendance for a given date and reports either a list or an
 * error to the view. A row tap carries the class id, section id and class name on both sides.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import java.util.List;

/**
 * Contract between the class-wise attendance screen and its presenter.
 */
public interface AttendanceClassListingContractor {
    interface View {
        void onAttendanceResponse(List<AttendanceClassListingObject> mlist);

        void onAttendanceError(String message, int errorcode, boolean showerror);

        void onItemClick(String class_id, String section_id, String class_name);
    }

    interface Presenter {
        void requestAttendance(String date);

        void onItemClick(String class_id, String section_id, String class_name);
    }
}
