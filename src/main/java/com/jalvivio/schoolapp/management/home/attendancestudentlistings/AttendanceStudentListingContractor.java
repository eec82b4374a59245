/*
 * The presenter asks for a class section's students on a date; the view gets either the list, or
 * an error message with a code and a retry flag.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import java.util.List;

/**
 * Contract between the student attendance list and its presenter.
 */
public interface AttendanceStudentListingContractor {
    interface View {
        void onStudentsResponse(List<StudentAttendaneObject> response);

        void onError(String message, int errorcode, boolean showretry);
    }

    interface Presenter {
        void requestData(String classid, String section_id, String date);
    }
}
