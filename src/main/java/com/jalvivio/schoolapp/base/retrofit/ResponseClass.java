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

    // Management screens

    // Management marks and feedback

    public static class ReceivedFeedbackResponse extends Reply<List<com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject>> {}

    public static class ExamTypeResponse extends Reply<List<com.jalvivio.schoolapp.objects.ExamTypeObject>> {}

    public static class ClassOnlyResponse extends Reply<List<com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject>> {}

    public static class ClassSectionsResponse extends Reply<List<com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject>> {}

    public static class ExternalTitleResponse extends Reply<com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleResponse> {}

    public static class ECAResponse extends Reply<com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryResponse> {}

    public static class TeacherListingResponse extends Reply<List<com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject>> {}

    public static class TeacherTitleClassSectionResponse extends Reply<com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherExternalSubject> {}

    // Start, sign-in and landings
}
