/*
 * Splits the ledger screen into a View, which receives each load result or error, and a Presenter,
 * which starts the loads. The requests form a chain: exams and classes load on their own, sections
 * need the classid of a chosen class, and generateLedger needs the ids of all three choices.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * Contract between the ledger tab (exam, class and section spinners, generate) and its presenter.
 */
public interface LedgerContractor {
    interface View {
        void onExamListResponse(List<ExamTypeObject> examList);

        void onExamListError(String message, int imageresource);

        void onClassListResponse(List<ClassOnlyFilterObject> classList);

        void onClassListError(String message, int errorCode);

        void onClassSectionResponse(List<ClassSectionObject> seclist);

        void onClassSectionError(String message, int errorcode);

        void onLedgerResponse(LedgerObject ledgerObject);

        void onLedgerResponseError(String message);
    }

    interface Presenter {
        void requestForExam();

        void requestClass();

        void requestClassSection(String classid);

        /**
         * Takes the display names of the class, exam and section alongside their three ids.
         */
        void generateLedger(String classId, String sectionId, String examTypeID, String classname, String examname, String sectionName);
    }
}
