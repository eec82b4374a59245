package com.jalvivio.schoolapp.management.managementhomework;

import java.util.List;

/**
 * Contract between the management homework tab and its presenter.
 */
public interface ManagementHomeworkContractor {
    interface View {
        void onHomeworksResponse(List<ManagementHomeworkObject> homeworks);

        void onHomeworkError(String error, int iconRes, boolean isButtonShown);
    }

    interface Presenter {
        void requestData(String date);
    }
}
