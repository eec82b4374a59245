package com.jalvivio.schoolapp.parent.marksheet.markscategory;

/**
 * One grade band: the grade, its grade point, the percent range and what it means.
 */
public class MarksCategoryObject {
    private String grade;
    private String gradepoint;
    private String range;
    private String remarks;

    public MarksCategoryObject(String grade, String gradepoint, String range, String remarks) {
        this.grade = grade;
        this.gradepoint = gradepoint;
        this.range = range;
        this.remarks = remarks;
    }
}
