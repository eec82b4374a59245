/*
 * Lets a teacher pick an exam, then one of their class sections, then request a ledger, whose text
 * is opened in LedgerActivity. activityCreated builds the presenter and both spinners and asks for
 * exams. Picking a real exam asks for class sections, and picking a real section shows the
 * generate button. Each spinner is backed by an object list and a display-string list kept
 * index-aligned, so a spinner position indexes the object list directly, with position 0 as a
 * placeholder. Presenter callbacks refill these lists and switch the loader, error view and
 * progress dialog.
 */
package com.jalvivio.schoolapp.teacher.teacherledger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.ledger.LedgerObject;
import com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview.LedgerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherLedgerFragment extends BaseFragment implements TeacherLedgerContractor.View {

    /**
     * Index 0 is the placeholder exam added in onExamListResponse, and each index matches
     * exam_items.
     */
    List<ExamTypeObject> examList = new ArrayList<>();
    /**
     * Holds the presenter's list as given, whose index 0 is the "Select a grade" placeholder,
     * aligned with classsections.
     */
    List<ClassSectionsObject> classsectionlist = new ArrayList<>();
    List<String> exam_items = new ArrayList<>();
    List<String> classsections = new ArrayList<>();
    @BindView(R.id.examinationSpinnerBlock)
    LinearLayout examinationSpinnerBlock;
    @BindView(R.id.classSectionSpinnerBlock)
    LinearLayout classSectionSpinnerBlock;
    ArrayAdapter<String> examSpinnerAdapter;
    @BindView(R.id.selectClassSpinner)
    Spinner selectClassSpinner;
    ArrayAdapter<String> classSpinnerAdapter;
    @BindView(R.id.selectExaminationspinner)
    Spinner sp_exams;
    TeacherLedgerPresenter presenter;
    /**
     * These stay null until a non-placeholder entry is chosen in the matching spinner.
     */
    String selectedExamtypeid, selectedExamName;
    String selected_class_id, seleted_section_id;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.generateledgerbtn)
    Button generateledgerbtn;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter is given the application context, so its requests are not tied to this
        // activity instance.
        presenter = new TeacherLedgerPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestExams();

        // The button is only made visible after a real section is chosen, which is what fills the
        // ids sent here.
        generateledgerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomProgressDialog.showDialog("Generating ledger...","Please wait..",getActivityContext());
                presenter.generateLedger(selectedExamtypeid,selected_class_id,seleted_section_id);
            }
        });
    }

    private void requestExams() {
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestForExam();
    }

    private void setupViews() {
        examSpinnerAdapter = new ArrayAdapter<String>(getActivityContext(),
                android.R.layout.simple_spinner_dropdown_item, exam_items);
        sp_exams.setAdapter(examSpinnerAdapter);
        sp_exams.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int seletedindex, long l) {
                // Position 0 is the placeholder. Choosing position 2, for example, reads
                // examList.get(2), the second exam from the server. Every real choice requests
                // class sections again.
                if (seletedindex != 0) {
                    selectedExamtypeid = examList.get(seletedindex).getExamtypeid();
                    selectedExamName = examList.get(seletedindex).getExamtypename();

                    showClassSpinner();
                } else {
                    // Going back to the placeholder hides the section block and the button, so a
                    // section must be chosen again.
                    generateledgerbtn.setVisibility(View.INVISIBLE);
                    classSectionSpinnerBlock.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        classSpinnerAdapter = new ArrayAdapter<>(getActivityContext(),
                android.R.layout.simple_spinner_dropdown_item, classsections);
        selectClassSpinner.setAdapter(classSpinnerAdapter);
        selectClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the "Select a grade" entry, so only later positions give a class
                // and section id.
                if (position != 0) {
                    selected_class_id = classsectionlist.get(position).getClassid();
                    seleted_section_id = classsectionlist.get(position).getSectionid();
                    generateledgerbtn.setVisibility(View.VISIBLE);
                } else
                {
                    generateledgerbtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showClassSpinner() {
        loader.setVisibility(View.VISIBLE);
        presenter.requestTeachersClassSections();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_ledger;
    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> responseExamType) {
        examinationSpinnerBlock.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Both lists are cleared before refilling, so a retry after an error does not duplicate
        // entries or break the index alignment.
        examList.clear();
        exam_items.clear();
        // The placeholder has id "-1" and sits at index 0, which the spinner listener skips.
        examList.add(new ExamTypeObject("Please Select An Examination", "-1",
                false));
        examList.addAll(responseExamType);
        for (int i = 0; i < examList.size(); i++)
            exam_items.add(examList.get(i).getExamtypename());

        // The adapter wraps exam_items itself, so notifying it is enough to show the new names.
        examSpinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onExamListError(String errorMessage, int ic) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(ic, errorMessage, true);
        // Tapping the error view retries the exam request, which hides the error and shows the
        // loader again.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExams();
            }
        });
    }

    @Override
    public void onClassSectionREsponse(List<ClassSectionsObject> sectionsObjectList) {
        classsectionlist.clear();
        classsectionlist.addAll(sectionsObjectList);
        classsections.clear();
        // Entries with a section name are labelled with the class name and section, for example
        // class "Five" with section "A" becomes "Five (A)". Entries without one show only the
        // class name.
        for (int i = 0; i < sectionsObjectList.size(); i++) {
            if (sectionsObjectList.get(i).getSectionname() != null)
                classsections.add(sectionsObjectList.get(i).getClassname()
                        + " (" + sectionsObjectList.get(i).getSectionname() + ")");
            else classsections.add(sectionsObjectList.get(i).getClassname());
        }
        classSpinnerAdapter.notifyDataSetChanged();
        classSectionSpinnerBlock.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
    }

    @Override
    public void onClassSectionError(String errorMessage) {
        loader.setVisibility(View.GONE);
        generateledgerbtn.setVisibility(View.INVISIBLE);
        // The section block keeps whatever it last showed, and the error appears in a dialog.
        new OkDialog(errorMessage, getActivityContext());
    }

    @Override
    public void onLedgerResponse(LedgerObject ledgerResponse) {
        // The ledger text travels to LedgerActivity under the extra key "ledger".
        String ledger = ledgerResponse.getLedger();
        Intent intent = new Intent(getActivityContext(), LedgerActivity.class);
        intent.putExtra("ledger",ledger);
        startActivity(intent);
        // The progress dialog opened by the button click is dismissed here on success, and in
        // onLedgerError on failure.
        CustomProgressDialog.dismissDialog();
    }

    @Override
    public void onLedgerError(String errorMessage) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(errorMessage, getActivityContext());
    }
}
