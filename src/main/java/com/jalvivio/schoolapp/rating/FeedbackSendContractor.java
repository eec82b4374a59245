package com.jalvivio.schoolapp.rating;

/**
 * Contract between the feedback forms (school, teacher) and FeedbackSendPresenter.
 */
public interface FeedbackSendContractor {
    interface View {
        void onFeedBackSuccess(String message);

        void onFeedbackError(String message);
    }

    interface Presenter {
        void sendFeedback(String receiverType, String receiverId, String message);
    }
}
