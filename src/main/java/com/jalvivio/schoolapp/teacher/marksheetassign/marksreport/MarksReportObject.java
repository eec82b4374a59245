package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

import java.util.List;

/**
 * One card of the marks report: the ranking ("rank", students by theory marks) or the pass/fail/
 * absent counts ("summary").
 */
public class MarksReportObject {
    private List<StudentList> ranking;
    private MarksSummaryObject summary;
    private String type;

    public MarksReportObject(List<StudentList> ranking, String type) {
        this.ranking = ranking;
        this.type = type;
    }

    public MarksReportObject(MarksSummaryObject summary, String type) {
        this.summary = summary;
        this.type = type;
    }

    public List<StudentList> getRanking() {
        return ranking;
    }

    public MarksSummaryObject getSummary() {
        return summary;
    }

    public String getType() {
        return type;
    }
}
