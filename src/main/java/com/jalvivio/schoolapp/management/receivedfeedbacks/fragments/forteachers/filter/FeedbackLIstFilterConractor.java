package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

/**
 * Contract between the filter sheet and its presenter: a row tap, by adapter position.
 */
public interface FeedbackLIstFilterConractor {
    interface View {
        void onItemClick(int position);
    }

    interface Presenter {
        void onItemClick(int position);
    }
}
