/*
 * Couples the child selection screen and its presenter. requestData asks for the children and is
 * answered by onChildListingResponse or onError, while ChildSelectionAdapter reports taps through
 * onNewChildSelected.
 */
package com.jalvivio.schoolapp.childselection;

import com.jalvivio.schoolapp.login.objects.ChildList;

import java.util.List;

/**
 * Contract between the child selection screen and its presenter.
 */
public interface ChildSelectionContractor {
    interface Presenter {
        void requestData();

        void onNewChildSelected(int position);
    }

    interface View {
        void onChildListingResponse(List<ChildList> list, int current_pos);

        void onError(String message, int code, boolean retryable);

        void onNewChildClicked(int current_pos);
    }
}
