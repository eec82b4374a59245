/*
 * Sends a notice to the server and reports the result to the view. publishNotice places the id
 * collection in teacher_ids or student_ids according to rolename. It then calls saveNotice with
 * the form data, the profile and notice ids and the fixed source "App". On success the view gets a
 * fixed message; on failure it gets the server's message.
 */
package com.jalvivio.schoolapp.management.noticepublish;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class NoticePublishPresenter implements NoticePublishContractor.Presenter {
    NoticePublishContractor.View view;
    Context activity;
    /**
     * Reset at the start of every call, so ids from an earlier role never carry into the next
     * request.
     */
    String student_ids, teacher_ids;

    public NoticePublishPresenter(NoticePublishContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void publishNotice(String roleid, String classid, String sectionid, String title, String description, String attachmentfile, String profileid, String noticeid, String rolename, String idcollection) {
        // Role names match exactly and case-sensitively. Any other role sets neither id field, so
        // both stay null for this call.
        teacher_ids = null;
        student_ids = null;
        // For example, "Teacher" puts idcollection in teacher_ids and leaves student_ids null.
        // "Student" or "Parent" do the reverse.
        if (rolename.equals("Teacher")) {
            teacher_ids = idcollection;
        } else if (rolename.equals("Student") || rolename.equals("Parent")) {
            student_ids = idcollection;
        }
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService()
                        .saveNotice(roleid, classid, sectionid, title, description, profileid, noticeid, teacher_ids, student_ids, "App"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The response body is not read; any successful reply counts as published.
                        view.onNoticePublished("Notice has been published.");
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int iconRes) {
                        // Only the server message reaches the view; the code, status and icon are
                        // not passed on.
                        view.onNoticePublishError(message);

                    }
                });

    }
}
