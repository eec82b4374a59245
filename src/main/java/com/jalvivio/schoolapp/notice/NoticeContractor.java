package com.jalvivio.schoolapp.notice;

import java.util.List;

/**
 * Contract between the notice lists (the notice screen and the home cards) and NoticePresenter.
 */
public interface NoticeContractor {
    interface View {
        void onNoticeResponse(List<NoticeObject> notices, String page);

        void onNoticeError(String message, int image, boolean warningCategory);
    }

    interface Presenter {
        void requestData(String page);
    }
}
