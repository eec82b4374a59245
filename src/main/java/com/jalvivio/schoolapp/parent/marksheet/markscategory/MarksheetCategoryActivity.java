/*
 * Shows the grading scale as plain text lines. activityCreated reads the grade and division lists
 * from the launching intent and appends one TextView per entry to layout_grades and
 * layout_divisions. Both extras must be present, since the loops go over them without a null
 * check.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.marksheet.object.DivisionLists;
import com.jalvivio.schoolapp.parent.marksheet.object.GradeLists;

import java.util.List;

import butterknife.BindView;

/**
 * The school's grading, opened from the marksheet's info icon with the "gradelist" and
 * "divisionlist" extras: one line per grade band and per division.
 */
public class MarksheetCategoryActivity extends BaseActivity {
    @BindView(R.id.layout_grades)
    LinearLayout layout_grades;
    @BindView(R.id.layout_divisions)
    LinearLayout layout_divisions;

    @Override
    public int myLayout() {
        return R.layout.activity_marksheet_category;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Grading", true);
        // The casts are unchecked, so the extras must hold serialized lists of GradeLists and
        // DivisionLists, such as the ones MarksResponseObject carries.
        List<GradeLists> grades = (List<GradeLists>) getIntent().getSerializableExtra("gradelist");
        List<DivisionLists> divisions = (List<DivisionLists>) getIntent().getSerializableExtra("divisionlist");
        for (GradeLists g : grades) {
            // Fields are joined with two spaces, so A+, 4.0, 90-100 and Outstanding read "A+  4.0
            // 90-100  Outstanding".
            addLine(layout_grades, g.getGrade() + "  " + g.getGradepoint() + "  " + g.getRange() + "  " + g.getRemarks());
        }
        for (DivisionLists d : divisions) {
            addLine(layout_divisions, d.getDivision() + "  " + d.getRange());
        }
    }

    private void addLine(LinearLayout into, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setPadding(0, 8, 0, 8);
        into.addView(line);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
