/*
 * Gives Gson one concrete class per reply kind. Reply holds the envelope fields, and each empty
 * subclass fixes its type argument, which Gson reads from the generic superclass to build
 * response. A JsonObject handed to OnSuccess can be turned into one with Gson's fromJson(object,
 * NoticeResponse.class). The fields have no setters, so they are filled only by Gson's reflection.
 */
package com.jalvivio.schoolapp.base.retrofit;

import com.jalvivio.schoolapp.objects.ClassRoutineObject;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.attendance.object.AttendanceParentDetailObject;
import com.jalvivio.schoolapp.parent.billing.ParentBIllingSummaryObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject;
import com.jalvivio.schoolapp.parent.billing.billdetail.ParentBillDetailObject;

import java.util.List;

/**
 * The server's replies, one nested class each, read from the envelope that SetRequest checks:
 * {"status":"success","message":..,"response":..,"page":..}.
 */
public class ResponseClass {

    /** The envelope's fields; response holds the reply's data. */
    public static class Reply<T> {
        /**
         * Either "success" or "error"; SetRequest already routes on it, so a Reply parsed from an
         * OnSuccess object holds "success".
         */
        private String status;
        /**
         * Null when the reply carries no message field.
         */
        private String message;
        /**
         * Raw paging token, read through getPage.
         */
        private String page;
        /**
         * Typed by the subclass's argument; null when the reply has no response field.
         */
        private T response;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        /** The next page's token; empty when there is no further page. */
        public String getPage() {
            // Null turns into "" so callers can test isEmpty; e.g. a last page whose reply lacks
            // page yields "".
            return page == null ? "" : page;
        }

        /**
         * Null when the reply had no response; a list is empty only when the server sent [].
         */
        public T getResponse() {
            return response;
        }
    }

    // Shared screens
    public static class OrganizationResponse extends Reply<List<com.jalvivio.schoolapp.organizationprofile.OrganizationProfileObject>> {}
    /**
     * None of these classes adds members. A List argument means response must be a JSON array, and
     * any other type means a single JSON object; otherwise Gson fails to parse it.
     */
    public static class StaffResponse extends Reply<List<com.jalvivio.schoolapp.stafflisting.StaffObject>> {}
    public static class NoticeResponse extends Reply<List<com.jalvivio.schoolapp.notice.NoticeObject>> {}
    public static class RoleResponse extends Reply<List<com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.RoleObject>> {}
    public static class ClassSectionsResponse extends Reply<List<com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject>> {}
    public static class TeacherListingResponse extends Reply<List<com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject>> {}
    public static class StudentsResponse extends Reply<List<com.jalvivio.schoolapp.management.noticepublish.noticeforparent.StudentObject>> {}
    public static class NotificationResponse extends Reply<List<com.jalvivio.schoolapp.notification.NotificationObject>> {}
    public static class ClassOnlyResponse extends Reply<List<com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject>> {}
    public static class EventsResponse extends Reply<List<com.jalvivio.schoolapp.events.SchoolEventsObject>> {}
    public static class CalanderResponse extends Reply<List<com.jalvivio.schoolapp.management.home.specialevents.CalendarEventFromNetworkObject>> {}
    public static class FeedbackResponse extends Reply<List<com.jalvivio.schoolapp.rating.landing.hitoricalfeedback.FeedbackObject>> {}
    /**
     * A single object, not a list, so response must be a JSON object for this reply.
     */
    public static class CheckInCheckOutResponse extends Reply<com.jalvivio.schoolapp.teacher.checkincheckout.CheckInCheckOutObject> {}

    // Parent screens
    public static class ParentBillingSummaryResponse extends Reply<List<ParentBIllingSummaryObject>> {}

    /**
     * A single bill detail object rather than a list, unlike ParentBillingSummaryResponse.
     */
    public static class ParentBillDetailResponse extends Reply<ParentBillDetailObject> {}

    public static class ParentHomeworkResponse extends Reply<List<HomeworkParentObject>> {}

    public static class ClassRoutineResponse extends Reply<List<ClassRoutineObject>> {}

    public static class ExamTypeResponse extends Reply<List<ExamTypeObject>> {}

    public static class ExamRoutineResponse extends Reply<List<ExamRoutineObject>> {}

    /**
     * A single object, unlike the list replies around it.
     */
    public static class MarksheetResponse extends Reply<MarksResponseObject> {}

    public static class AttendanceParentDetailResponse extends Reply<AttendanceParentDetailObject> {}

    /**
     * The nested name matches its data type in parent.home, so the type argument must stay fully
     * qualified; the bare name here would resolve to this nested class itself.
     */
    public static class AttendanceParentResponse extends Reply<com.jalvivio.schoolapp.parent.home.AttendanceParentResponse> {}

    /**
     * List of quotations; an empty array parses to an empty list.
     */
    public static class QuotationResponse extends Reply<List<com.jalvivio.schoolapp.parent.home.greetings.QuotationObject>> {}

    // Teacher screens

    public static class AttendanceResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject>> {}

    /**
     * After a save the reply is one AttendanceSaveResponse object, not the list that
     * AttendanceResponse reads.
     */
    public static class AttendanceAfterSave extends Reply<com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceSaveResponse> {}

    public static class SelfAttendanceResponse extends Reply<List<com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceObject>> {}

    public static class TeacherRoutineResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject>> {}

    public static class TeacherAttendancResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhome.TeacherAttendanceObject>> {}

    // Teacher homework, marks and ledger
    public static class TeacherHomeworkHomeResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject>> {}
    public static class ClassSelectResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject>> {}
    /**
     * Saving homework is read as a list of saved items, so response must be an array even for one
     * homework.
     */
    public static class HomeworkSaveResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject>> {}
    public static class HomeworkCheckResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkObject>> {}
    /**
     * A single object, so the marks entry data is not a list here.
     */
    public static class MarksAssignResponse extends Reply<com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.MarksAssignObject> {}
    public static class MarkMasterIdResponse extends Reply<com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarkMasterIdObject> {}
    public static class TeacherClassSecResponse extends Reply<List<com.jalvivio.schoolapp.teacher.teacherledger.ClassSectionsObject>> {}
    /**
     * The ledger comes as one LedgerObject.
     */
    public static class LedgerResponse extends Reply<com.jalvivio.schoolapp.teacher.ledger.LedgerObject> {}

    // Management screens

    public static class ClassWiseAttendanceResponse extends Reply<List<com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingObject>> {}

    /**
     * As with the other List replies, an empty array gives an empty list and a missing response
     * gives null.
     */
    public static class ManagementHomeAttendanceResponse extends Reply<List<com.jalvivio.schoolapp.management.home.ManagementAttendanceObject>> {}

    public static class ManagementAccountSummaryResponse extends Reply<List<com.jalvivio.schoolapp.management.home.managementaccountsummary.ManagementAccountSummaryObject>> {}

    public static class ManagementHomeworkResponse extends Reply<List<com.jalvivio.schoolapp.management.managementhomework.ManagementHomeworkObject>> {}

    public static class StaffAttendanceReportResponse extends Reply<List<com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject>> {}

    public static class StaffAttendanceForManagementResponse extends Reply<List<com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject>> {}

    public static class StudentsAttendanceResponse extends Reply<List<com.jalvivio.schoolapp.management.home.attendancestudentlistings.StudentAttendaneObject>> {}

    // Management marks and feedback

    public static class ReceivedFeedbackResponse extends Reply<List<com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject>> {}

    /**
     * Same clash as AttendanceParentResponse: the data type shares this simple name, so it stays
     * fully qualified.
     */
    public static class ExternalTitleResponse extends Reply<com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleResponse> {}

    /**
     * A single object of type ECAPortfolioMarksEntryResponse, not a list.
     */
    public static class ECAResponse extends Reply<com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryResponse> {}

    public static class TeacherTitleClassSectionResponse extends Reply<com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherExternalSubject> {}

    // Start, sign-in and landings
    public static class LoginResponse extends Reply<com.jalvivio.schoolapp.login.objects.LoginObject> {}
    /**
     * Items are ChildList, the type that ChildSelectionAdapter shows as rows.
     */
    public static class ChildResponse extends Reply<List<com.jalvivio.schoolapp.login.objects.ChildList>> {}
    /**
     * A single object whose currentversion is the version the server offers.
     */
    public static class CheckUpdateResponse extends Reply<com.jalvivio.schoolapp.checkupdate.AppVersionObject> {}
    public static class CheckUpdatesTokenResponse extends Reply<com.jalvivio.schoolapp.management.landing.CheckUpdateTokenObject> {}
    public static class SchoolLocationResponse extends Reply<com.jalvivio.schoolapp.management.updateschoollocation.SchoolLocationObject> {}
    /**
     * List of OrganizationObject, read from a JSON array.
     */
    public static class OrganizationListingResponse extends Reply<List<com.jalvivio.schoolapp.organizationlisting.OrganizationObject>> {}
}
