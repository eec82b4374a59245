/*
 * Passes each tapped row position, unchanged, to the view that created this presenter.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.content.Context;

public class FeedbackListFilterPresenter implements FeedbackLIstFilterConractor.Presenter{
    FeedbackLIstFilterConractor.View view;
    Context activity;


    public FeedbackListFilterPresenter(FeedbackLIstFilterConractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        view.onItemClick(position);
    }
}
