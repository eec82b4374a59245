/*
 * Links the month-select screen to its presenter, which builds the month list the view shows.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import java.util.List;

public interface SelectContactor {

    interface View {
        void onDataResponses(List<SelectObject> list);
    }

    interface Presenter{
        void requestThisMonth(String month);
    }

}
