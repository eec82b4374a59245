package com.jalvivio.schoolapp.parent.homework;

import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;

import java.util.List;

/**
 * Callbacks between the homework screen and its presenter.
 */
public interface HomeworkContractor {

    interface View {
        void onHomeworkResponse(List<HomeworkParentObject> objects);

        void onHomeworkError(String errorString, int drawable, boolean showbutton);
    }

    interface Presenter {
        /** filtername is the BS date of the homework, "YYYY-MM-DD". */
        void requestHomeworks(String filtername);
    }
}
