/*
 * The presenter sends one notice, with its receivers, attachment and ids all as strings; the view
 * gets a success message or an error text.
 */
package com.jalvivio.schoolapp.management.noticepublish;

/**
 * Contract between the notice publish form and its presenter.
 */
public interface NoticePublishContractor {
    interface View {
        void onNoticePublished(String message);

        void onNoticePublishError(String error);
    }

    interface Presenter {
        void publishNotice(String roleid, String classid, String sectionid, String title, String description, String attachmentfile, String profileid, String noticeid, String rolename, String idcollection);
    }
}
