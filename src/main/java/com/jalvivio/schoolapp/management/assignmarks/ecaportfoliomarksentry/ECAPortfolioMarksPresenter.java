/*
 * Presenter for ECA or portfolio marks entry. It loads the students for one exam, class, section
 * and marks setup, and it saves their marks. Both calls go through SetRequest and report results
 * back to the view callbacks. requestData turns a successful reply into a student list, or into an
 * error when the list is empty or cannot be read. saveProcess sends the list as one JSON string,
 * along with the exam identifiers.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.google.gson.JsonObject;

import java.util.List;

public class ECAPortfolioMarksPresenter implements ECAPortofolioMarksEntryContractor.Presenter {
    ECAPortofolioMarksEntryContractor.View view;
    Context activity;

    public ECAPortfolioMarksPresenter(ECAPortofolioMarksEntryContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(ExamSaveObject object) {
        // Arguments go in the order the service method expects: class id, exam id, section id,
        // then the external marks setup id.
        new SetRequest().get(activity).
                set(AppController.get(activity).getService().getstudentexternalmarks(
                        object.getClassid(),
                        object.getExam_id(),
                        object.getSectionid(),
                        object.getExternalmarkssetupid()
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object1) {
                try {
                    // The reply is parsed as a ResponseClass.ECAResponse, and its response body is
                    // then cast to ECAPortfolioMarksEntryResponse.
                    ResponseClass.ECAResponse response = AppController.get(activity).getGson().fromJson(object1.toString(), ResponseClass.ECAResponse.class);
                    // An empty student list counts as an error, so the view never receives an
                    // empty success.
                    if (((ECAPortfolioMarksEntryResponse) response.getResponse()).getExternalMarks().size() != 0) {
                        view.onResponseSuccess(((ECAPortfolioMarksEntryResponse) response.getResponse()).getExternalMarks());
                    } else {
                        view.onErrorResponse("No Students Found", R.drawable.ic_error);
                    }
                } catch (Exception e) {
                    // Any exception while parsing, casting or reading the list ends here, shown as
                    // "No Students Found." with a different icon than the empty case.
                    view.onErrorResponse("No Students Found.", R.drawable.ic_marksheet);
                }
            }

            @Override
            public void OnError(String error, String code, int status, int resource) {
                // Failures from the request are passed straight on with the message and the icon
                // resource the request supplies.
                view.onErrorResponse(error, resource);
            }
        });
    }

    @Override
    public void saveProcess(List<ECAPortoflioMarksEntryObject> mlist, ExamSaveObject object) {
        // The full entry list is turned into one JSON string and sent as a single argument to the
        // save call.
        String sendList = AppController.get(activity).getGson().toJson(mlist);
        Log.d("checker", "saveProcess: " + sendList);

        // The master id comes from the first entry, so saveProcess needs at least one entry; the
        // activity only shows the save card when its list has entries.
        new SetRequest().get(activity).
                set(AppController.get(activity).getService().savestudentexternalmarks(
                        object.getClassid(),
                        object.getExam_id(),
                        object.getExternalmarkssetupid(),
                        mlist.get(0).getExternalmarksmasterid(),
                        object.getSectionid(),
                        sendList
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The body of a successful save is not read; the view is told only that the save
                // succeeded.
                view.onSaveSuccess();
            }

            @Override
            public void OnError(String error, String code, int status, int resource) {
                view.onSaveFailure(error);
            }
        });
    }
}
