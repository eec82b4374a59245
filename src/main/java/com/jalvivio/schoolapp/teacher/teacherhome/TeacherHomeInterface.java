package com.jalvivio.schoolapp.teacher.teacherhome;

/**
 * What the cards of the teacher home list ask of the screen that hosts them.
 */
public interface TeacherHomeInterface {
    interface View {
        /** The attendance card's button: take today's attendance (verified tells whether it already is). */
        void openTakeAttendance(boolean verified);
    }
}
