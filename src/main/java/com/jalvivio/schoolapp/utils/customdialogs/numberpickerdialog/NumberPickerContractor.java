package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import java.util.List;

/**
 * Contract between the number picker dialog and its keypad presenter.
 */
public interface NumberPickerContractor {
    interface View {
        void onResponse(List<NumberPickerObject> mlist);

        void addValue(String value);

        void removeValue();

        void onOkay();
    }

    interface Presenter {
        void setupNumbers();

        void onKeyPressed(NumberPickerObject key);
    }
}
