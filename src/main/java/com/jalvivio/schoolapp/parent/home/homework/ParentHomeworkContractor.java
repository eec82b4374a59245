package com.jalvivio.schoolapp.parent.home.homework;

import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;

import java.util.List;

/**
 * Callbacks between the home screen's homework card and its presenter (today's homework).
 */
public interface ParentHomeworkContractor {

    interface View {
        void onTodayHomeworkResponse(List<HomeworkParentObject> list);

        void onTodayHomeworkError(String message, int code, boolean tryagain);
    }

    interface Presenter {
        void requestTodayHomeworks();
    }
}
