package com.jalvivio.schoolapp.feedback;

/**
 * Contract of the app feedback screen.
 */
public interface FeedbackContractor {
    interface View {
    }
}
