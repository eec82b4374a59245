package com.jalvivio.schoolapp.base.retrofit;

import java.util.List;

/**
 * The server's replies, one nested class each, read from the envelope that SetRequest checks:
 * {"status":"success","message":..,"response":..,"page":..}.
 */
public class ResponseClass {

    /** The envelope's fields; response holds the reply's data. */
    public static class Reply<T> {
        private String status;
        private String message;
        private String page;
        private T response;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        /** The next page's token; empty when there is no further page. */
        public String getPage() {
            return page == null ? "" : page;
        }

        public T getResponse() {
            return response;
        }
    }

    // Shared screens

    // Parent screens

    // Teacher screens

    // Teacher homework, marks and ledger
    public static class TeacherHomeworkHomeResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject>> {}
    public static class ClassSelectResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject>> {}
    public static class HomeworkSaveResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject>> {}
    public static class HomeworkCheckResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkObject>> {}
    public static class ExamTypeResponse extends Reply<List<com.jalvivio.schoolapp.objects.ExamTypeObject>> {}
    public static class MarksAssignResponse extends Reply<com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.MarksAssignObject> {}
    public static class MarkMasterIdResponse extends Reply<com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarkMasterIdObject> {}
    public static class TeacherClassSecResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherledger.ClassSectionsObject>> {}
    public static class LedgerResponse extends Reply<com.jalvivio.schoolapp.teacher.ledger.LedgerObject> {}
    public static class ClassOnlyResponse extends Reply<List<com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject>> {}
    public static class ClassSectionsResponse extends Reply<List<com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject>> {}

    // Management screens

    // Management marks and feedback

    public static class ReceivedFeedbackResponse extends Reply<List<com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject>> {}

    public static class ExternalTitleResponse extends Reply<com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleResponse> {}

    public static class ECAResponse extends Reply<com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryResponse> {}

    public static class TeacherListingResponse extends Reply<List<com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject>> {}

    public static class TeacherTitleClassSectionResponse extends Reply<com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherExternalSubject> {}

    // Start, sign-in and landings
}
