/*
 * Fetches student marks for one class, subject, section and exam, then turns them into the rows of
 * the marks report. requestStudentList sends the request. A non-empty student list with exam
 * basics goes through marksAnalysis, which builds an optional ranking row and a pass, fail and
 * absent summary row and hands them to the view. An empty list, missing basics or a request error
 * each reach onErrorResponse with a message and icon.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksSummaryObject;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VerifiedMarksheetPresenter implements VerifiedMarksheetContractor.Presenter {

    VerifiedMarksheetContractor.View view;
    Context activity;
    /**
     * Reused across calls and cleared at the start of marksAnalysis. The same list object is
     * passed to the view each time, and the activity copies its contents.
     */
    List<MarksReportObject> marksReportObjects = new ArrayList<>();
    /**
     * Reset to zero on every marksAnalysis call, so a refresh never adds to old totals.
     */
    private int absent_count = 0,pass_count = 0, fail_count = 0;

    public VerifiedMarksheetPresenter(VerifiedMarksheetContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestStudentList(String classes_id, String subject_id, String section_id, String examid, String is_optional) {

        new SetRequest().get(activity).set(AppController.get(activity).getService().requestStudentList(classes_id, subject_id, section_id, examid, is_optional)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                ResponseClass.MarksAssignResponse obj = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.MarksAssignResponse.class);
                // An empty student list is checked before missing exam basics, so a class with no
                // students shows the student icon even when basics are also absent.
                if (obj.getResponse().getStudentlist().size() != 0) {
                    if (obj.getResponse().getExambasics() != null) {
                        marksAnalysis(obj.getResponse().getStudentlist(), obj.getResponse().getExambasics());
                    } else
                        view.onErrorResponse("Pass marks and full marks has not been set to this exam yet.",R.drawable.ic_error);
                } else
                    view.onErrorResponse("Students list not found!",R.drawable.ic_student);
                }

            @Override
            public void OnError(String error_message, String detail, int error_code, int icon_drawable) {
                view.onErrorResponse(error_message,icon_drawable);
            }
        });
    }




    public void marksAnalysis(List<StudentList> studentLists, Exambasics exambasics) {

        Log.d("checker ", "marksAnalysis:  " +  AppController.get(activity).getGson().toJson(studentLists));

        marksReportObjects.clear();
        // Only students with an obtained mark take part in the ranking. Students without one are
        // still counted in the summary below.
        List<StudentList> list = new ArrayList<>();
        for (int i = 0; i < studentLists.size(); i++){
            if(studentLists.get(i).getObtaintmarks() != null){
                list.add(studentLists.get(i));
            }
        }
        // highest obtained marks first
        Collections.sort(list,new Comparator<StudentList>() {
            @Override
            public int compare(StudentList o1, StudentList o2) {
                // The arguments are swapped to sort in descending order, so marks 80, 95, 60 come
                // out as 95, 80, 60.
                return o2.getObtaintmarks().compareTo(o1.getObtaintmarks());
            }
        });
        absent_count = 0;
        pass_count = 0;
        fail_count = 0;
        for(int i=0;i<studentLists.size();i++){
            // Absence takes precedence over pass status. A student whose presence is "N" counts as
            // absent even if isTheoryPass would be true; otherwise the theory pass alone decides
            // pass or fail.
            if(studentLists.get(i).getIspresent().equals("N"))
                absent_count++;
            else if (studentLists.get(i).isTheoryPass())
                pass_count++;
            else
                fail_count++;
        }
        // The ranking row needs at least three marked students. Five students with two missing
        // marks still leave three and get a ranking row, while only two marked students give the
        // summary alone.
        if (list.size()>=3)
            marksReportObjects.add(new MarksReportObject(list, "rank"));
        MarksSummaryObject object = new MarksSummaryObject();
        object.setFail_count(String.valueOf(fail_count));
        object.setPass_count(String.valueOf(pass_count));
        object.setAbsent_count(String.valueOf(absent_count));
        // The summary row is always added, so a successful response carries one or two rows.
        marksReportObjects.add(new MarksReportObject(object, "summary"));

        view.onMarksAnalaysisResponse(marksReportObjects, exambasics);
    }
}
