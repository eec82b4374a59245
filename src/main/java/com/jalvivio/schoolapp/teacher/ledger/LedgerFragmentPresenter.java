/*
 * Loads the choices for a ledger screen (exam types, classes and the sections of a class) and then
 * the ledger itself, each through one remote call. Every call is built as new
 * SetRequest().get(context).set(serviceCall).start(callback). Its OnSuccess maps the returned
 * JsonObject to a ResponseClass type with the app's shared Gson and hands the list to the view.
 * Its OnError turns the failure into a view error call. The view and the context are the only
 * shared state, and nothing here enforces the order in which the four requests are made.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class LedgerFragmentPresenter implements LedgerContractor.Presenter {

    /**
     * Receives every result and error from all four requests. It is set only by the constructor
     * and is never cleared here.
     */
    LedgerContractor.View view;
    /**
     * Used to build each request, to reach AppController's service and Gson, and to read the
     * stored user type.
     */
    Context activity;

    public LedgerFragmentPresenter(LedgerContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void requestForExam() {
        // The exam-type call is made with an empty string argument. The callback gets the raw
        // JsonObject rather than a typed result.
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getExamTypes(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject json) {
                        // The JsonObject is turned back into a string so the shared Gson can map
                        // it onto ExamTypeResponse.
                        ResponseClass.ExamTypeResponse examTypeRespones = AppController.get(activity).getGson().fromJson(json.toString(), ResponseClass.ExamTypeResponse.class);
                        // An empty list is reported as an error with the exam icon instead of
                        // being passed to the view. The view therefore never gets a zero-length
                        // exam list from this path.
                        if (examTypeRespones.getResponse().size() != 0) {
                            view.onExamListResponse(examTypeRespones.getResponse());
                        } else {
                            view.onExamListError("No Exams Found", R.drawable.ic_exam);
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String code, int errorCode, int responseCode) {
                        // The int argument to onExamListError is either a drawable id (when code
                        // is "D") or the request's responseCode. For example, code "D" gives
                        // R.drawable.ic_exam, while any other code passes responseCode unchanged.
                        if (code.equals("D")) {
                            view.onExamListError(errorMessage, R.drawable.ic_exam);
                        } else {
                            view.onExamListError(errorMessage, responseCode);
                        }
                    }
                });
    }

    @Override
    public void requestClass() {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getClassOnly(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject json) {
                        ResponseClass.ClassOnlyResponse classRespones = AppController.get(activity).getGson().fromJson(json.toString(), ResponseClass.ClassOnlyResponse.class);
                        if (classRespones.getResponse().size() != 0) {
                            view.onClassListResponse(classRespones.getResponse());
                        } else {
                            // An empty class list goes through onExamListError, with the class
                            // icon rather than the exam icon.
                            view.onExamListError("No class found", R.drawable.ic_class);
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String code, int errorCode, int responseCode) {
                        // Class failures use the same exam error callback and icon rule as
                        // requestForExam.
                        if (code.equals("D")) {
                            view.onExamListError(errorMessage, R.drawable.ic_exam);
                        } else {
                            view.onExamListError(errorMessage, responseCode);
                        }
                    }
                });
    }

    @Override
    public void requestClassSection(String classid) {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getClassSection(classid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject json) {
                        ResponseClass.ClassSectionsResponse sectionRespones = AppController.get(activity).getGson().fromJson(json.toString(), ResponseClass.ClassSectionsResponse.class);
                        if (sectionRespones.getResponse().size() != 0) {
                            view.onClassSectionResponse(sectionRespones.getResponse());
                        } else {
                            view.onClassSectionError("No Sections Found", R.drawable.ic_class);
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String code, int errorCode, int responseCode) {
                        if (code.equals("D")) {
                            view.onClassSectionError(errorMessage, R.drawable.ic_exam);
                        } else {
                            view.onClassSectionError(errorMessage, responseCode);
                        }
                    }
                });
    }

    @Override
    public void generateLedger(String classId, String sectionId, String examTypeID, String classname, String examname, String sectionName) {
        // The stored user type defaults to "", so a missing value takes the else branch. Only the
        // exact value "s" selects getLedger.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType, "").equals("s")) {
            new SetRequest()
                    .get(activity)
                    .set(AppController.get(activity).getService().getLedger(classId, sectionId, examTypeID, classname, examname, sectionName))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject json) {
                            ResponseClass.LedgerResponse ledgerResponse = AppController.get(activity).getGson().fromJson(json.toString(), ResponseClass.LedgerResponse.class);
                            // The ledger list is passed on without an emptiness check, unlike the
                            // three list requests.
                            view.onLedgerResponse(ledgerResponse.getResponse());
                        }

                        @Override
                        public void OnError(String errorMessage, String code, int errorCode, int responseCode) {
                            // Only the message reaches the view; code, errorCode and responseCode
                            // are dropped.
                            view.onLedgerResponseError(errorMessage);
                        }
                    });
        } else {
            new SetRequest()
                    .get(activity)
                    .set(AppController.get(activity).getService().getLedgerForTeacher(classId, sectionId, examTypeID))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject json) {
                            ResponseClass.LedgerResponse ledgerResponse = AppController.get(activity).getGson().fromJson(json.toString(), ResponseClass.LedgerResponse.class);
                            view.onLedgerResponse(ledgerResponse.getResponse());
                        }

                        @Override
                        public void OnError(String errorMessage, String code, int errorCode, int responseCode) {
                            view.onLedgerResponseError(errorMessage);
                        }
                    });
        }
    }
}
