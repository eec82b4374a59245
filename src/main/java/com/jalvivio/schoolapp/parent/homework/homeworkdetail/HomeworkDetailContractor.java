package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import com.jalvivio.schoolapp.objects.HomeworkResourceObject;

import java.util.List;

/**
 * Callbacks between the homework detail screen and its presenter.
 */
public interface HomeworkDetailContractor {

    interface View {
        void onHomeworksResponse(List<HomeworkResourceObject> mlist);
    }

    interface Presenter {
        void requestHomeworkResources();
    }
}
