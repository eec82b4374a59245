package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;

import com.jalvivio.schoolapp.management.home.attendancesummary.ManagementAttendanceSummaryAdapter;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;

import java.util.List;

/**
 * The legend of the teacher's attendance card (present and absent with their counts and
 * percentages): the same rows as management's attendance card.
 */
public class TeacherAttendanceSumaryAdapter extends ManagementAttendanceSummaryAdapter {

    public TeacherAttendanceSumaryAdapter(List<ParentAttendanceObject> mList, Activity activity) {
        super(mList, activity);
    }
}
