package com.jalvivio.schoolapp.parent.appointment.createappointment;

import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

/**
 * Callbacks between the new appointment screen and its presenter, which finds the student's class
 * teacher.
 */
public interface CreateParentAppointmentContractor {

    interface View {
        void onClassTeacherResponse(TeacherListingObject classTeacherObject);

        void onClassTeacherError(String msg);

        void onNoClassTeacherFound(String msg);
    }

    interface Presenter {
        void requestClassTeacher();
    }
}
