package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import java.util.List;

/**
 * Contract between the sent feedback history and its presenter.
 */
public interface HistoricalFeedbackContractor {
    interface View {
        void onResponse(List<FeedbackObject> feedbackdetails);

        void onResponseError(String error, int icon);
    }

    interface Presenter {
        void requestData();
    }
}
