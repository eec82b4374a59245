/*
 * Builds the report rows for a student list and runs the save and verify requests, passing each
 * result back to the view. marksAnalysis counts absent, pass and fail students. When at least
 * three students have obtained marks, it adds a "rank" row with those students in descending mark
 * order. It then always adds a "summary" row with the three counts and hands the list to the view
 * at once. Saving sends the whole list as JSON and returns a markmasterid, and verification sends
 * that id with the class, exam, section and subject ids.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MarksReportPresenter implements MarksReportContractor.Presenter {
    MarksReportContractor.View view;
    Context activity;
    List<MarksReportObject> marksReportObjects = new ArrayList<>();
    public MarksReportPresenter(MarksReportContractor.View view,Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void marksAnalysis(List<StudentList> studentLists) {
        Log.d("checker ","marksAnalysis:  "+AppController.get(activity).getGson().toJson(studentLists));
        // The list and the counters are fields, so they are reset here; otherwise calling analysis
        // again would add to the previous results.
        marksReportObjects.clear();
        absent_count = 0;
        pass_count = 0;
        fail_count = 0;
        List<StudentList> lastList = new ArrayList<>();
        // Only students whose obtained marks are non-null are ranked, because the comparator calls
        // compareTo on that value.
        for(int i=0;i<studentLists.size();i++){
            if(studentLists.get(i).getObtaintmarks()!=null){
                lastList.add(studentLists.get(i));

            }
        }
        // highest obtained marks first
        Collections.sort(lastList, new Comparator<StudentList>() {
            @Override
            public int compare(StudentList studentList, StudentList t1) {
                // Comparing t1 to studentList, the reverse of the argument order, sorts in
                // descending order of the obtained-marks value.
                return t1.getObtaintmarks().compareTo(studentList.getObtaintmarks());
            }
        });
        // All students are counted, not only those with marks, and the absent check comes first.
        // For example, five students with one "N", three theory passes and one other give absent
        // 1, pass 3, fail 1. getIspresent must not be null.
        for(int i=0;i<studentLists.size();i++){
            if(studentLists.get(i).getIspresent().equals("N")){
                absent_count++;
            }
            else if(studentLists.get(i).isTheoryPass()){
                pass_count++;
            }
            else{
                fail_count++;
            }

        }

        // With fewer than three marked students there is no rank row, so for two marked students
        // the view receives only the summary row.
        if(lastList.size()>=3) {
            MarksReportObject m = new MarksReportObject(lastList, "rank");
            marksReportObjects.add(m);
        }
        MarksSummaryObject m = new MarksSummaryObject();
        m.setFail_count(String.valueOf(fail_count));
        m.setPass_count(String.valueOf(pass_count));
        m.setAbsent_count(String.valueOf(absent_count));

        MarksReportObject m1 = new MarksReportObject(m,"summary");

        marksReportObjects.add(m1);
        // Called synchronously, so the view's adapter must already exist when marksAnalysis runs.
        this.view.onMarksAnalaysisResponse(marksReportObjects);



    }

    /**
     * Written only by marksAnalysis, which zeroes them before each count.
     */
    private int absent_count = 0;
    private int pass_count  = 0;
    private int fail_count = 0;
    @Override
    public void saveMarksReport(String exam_id, ClassSubjectObject obj, List<StudentList> studentLists) {
        // Gson serializes every student, including those without obtained marks.
        String students  =  AppController.get(activity).getGson().toJson(studentLists);
        Log.d("checker", "saveMarksReport: "+students);
        // The section id is sent alongside the class, exam and subject ids, with the literal "P"
        // as the last argument.
        new SetRequest().get(activity).set(AppController.get(activity).getService().saveStudentMarks(students,
                obj.getClassid(),exam_id,obj.getSubjectid(),obj.getSectionid(),"P"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject body) {
                        // The success body is parsed as MarkMasterIdResponse, and its markmasterid
                        // is what the activity later sends to verification.
                        ResponseClass.MarkMasterIdResponse response = AppController.get(activity).getGson().fromJson(body.toString(),ResponseClass.MarkMasterIdResponse.class);
                        Log.d("checker", "OnSuccess: "+response.getResponse().getMarkmasterid());
                        view.onSaveSuccess(response.getResponse().getMarkmasterid());
                    }

                    @Override
                    public void OnError(String message, String throwable, int code, int value1) {
                        view.onSaveError(message);
                    }
                });

    }

    @Override
    public void verifyGradesReport(String markmasterid,String classid,String subjectid,String exam_id,String section_id) {
        // The service takes the ids in the order class, exam, section, subject, which differs from
        // this method's parameter order, so take care when changing either signature.
        new SetRequest().get(activity).set(AppController.get(activity).getService().verifyStudentMarks(markmasterid,classid,exam_id,section_id,subjectid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject body) {
                        view.onVerifiedSuccessfully();
                    }

                    @Override
                    public void OnError(String message, String throwable, int code, int value1) {
                        // Only the message goes to the view; the throwable text and codes are
                        // dropped.
                        view.onVerificationError(message);
                    }
                });
    }


}
