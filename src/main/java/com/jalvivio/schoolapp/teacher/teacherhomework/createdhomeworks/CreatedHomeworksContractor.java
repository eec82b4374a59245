/*
 * Interfaces that pair the created-homework screen with its presenter. The presenter takes a date
 * to load and the item tapped in the adapter. The view receives the activity, the loaded list, an
 * error message with a drawable id, and the forwarded click.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.app.Activity;

import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

import java.util.List;

/**
 * Contract between the created-homework list and its presenter.
 */
public interface CreatedHomeworksContractor {
    interface View {
        Activity getActivityContext();

        void onDataResponse(List<TeacherHomeworkObject> data);

        void onResponseError(String errorMsg, int errorDrawable);

        void onItemClick(TeacherHomeworkObject obj, String isoffline);
    }

    interface Presenter {
        void requestHomework(String date);

        void onItemClick(TeacherHomeworkObject obj, String isOffline);
    }
}
