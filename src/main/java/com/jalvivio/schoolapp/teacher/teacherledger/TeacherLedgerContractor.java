/*
 * Declares the two sides of the teacher ledger screen: the presenter starts the exam,
 * class-section and ledger requests, and the view receives each result or error through a matching
 * callback pair.
 */
package com.jalvivio.schoolapp.teacher.teacherledger;

import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.ledger.LedgerObject;

import java.util.List;

public interface TeacherLedgerContractor {
    interface View {
        void onExamListResponse(List<ExamTypeObject> responseExamType);

        void onExamListError(String errorMessage, int ic);

        void onClassSectionREsponse(List<ClassSectionsObject> sectionsObjectList);

        void onClassSectionError(String errorMessage);

        void onLedgerResponse(LedgerObject ledgerResponse);

        void onLedgerError(String errorMessage);
    }

    interface Presenter {
        void requestForExam();

        void requestTeachersClassSections();

        /**
         * Arguments come in exam, class, section order, and the implementation reorders them for
         * its service call.
         */
        void generateLedger(String examTypeId,String classId,String sectionId);
    }
}
