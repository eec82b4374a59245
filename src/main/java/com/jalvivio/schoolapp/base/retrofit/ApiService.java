/*
 * Declares the app's server endpoints as a Retrofit interface: each method builds a
 * Call<JsonObject> that posts form fields, multipart parts or a JSON body, and returns the
 * server's JSON as a Gson tree for the caller to read. Nothing is sent until the caller runs
 * execute or enqueue on the returned Call, and a Call runs once unless cloned. Ids for batch,
 * class, section, subject and exam type all travel as strings. Per-user context such as token,
 * user, organisation and batch is absent from these signatures; RequestHeader's interceptor adds
 * it as headers when it is installed on the client.
 */
package com.jalvivio.schoolapp.base.retrofit;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The userName argument is sent under the mobilenumber key, together with the password and the
     * device token; nothing is stored by this call, the caller reads the returned JSON.
     */
    @POST("api/v1/login")
    @FormUrlEncoded
    public Call<JsonObject> loginRequest(@Field("mobilenumber") String userName,
                                         @Field("password") String password,
                                         @Field("devicetoken") String deviceToken);


    /**
     * Posts to the same classroutine path as getClassRoutine, but with weekday alone and none of
     * the class, section or batch ids.
     */
    @POST("api/v1/classroutine")
    @FormUrlEncoded
    Call<JsonObject> getTeacherRoutine( @Field("weekday") String weekDay);

    /**
     * Takes no arguments, so the server sees only the path and whatever headers the client adds.
     */
    @GET("api/v1/classsectionlist")
    Call<JsonObject> getClassSectionList();

    @POST("api/v1/classlist")
    @FormUrlEncoded
    Call<JsonObject> getClassOnly(@Field("khali") String weekDay);

    /**
     * Same khali pattern as getClassOnly: the argument is the only form field.
     */
    @POST("api/v1/stafflist")
    @FormUrlEncoded
    Call<JsonObject> getStaffList(@Field("khali") String weekDay);

    @POST("api/v1/childlist")
    @FormUrlEncoded
    Call<JsonObject> getChildList(@Field("khali") String weekDay);

    /**
     * One khali field again; the exam types returned depend on the request headers, not on any
     * argument here.
     */
    @POST("api/v1/examtype")
    @FormUrlEncoded
    Call<JsonObject> getExamTypes(@Field("khali") String weekDay);

    /**
     * Paged search: both the key and the page number are strings, so the caller formats the page
     * number itself, for example "2".
     */
    @POST("api/v1/organizationlist")
    @FormUrlEncoded
    Call<JsonObject> getOrganizationListings(@Field("searchkey") String searchKey,
                                             @Field("page") String  pageNumber);

    /**
     * Filters by class, section and the isclassteacher flag; if the caller passes null for any of
     * these, that key is left out of the form.
     */
    @POST("api/v1/teacherlist")
    @FormUrlEncoded
    Call<JsonObject> getTeacherListings(@Field("classid") String classes,
                                             @Field("sectionid") String section,
                                             @Field("isclassteacher") String isClassTeacher
                                             );

    @POST("api/v1/organizationprofile")
    @FormUrlEncoded
    Call<JsonObject> getOrganizationProfile(@Field("khali") String weekDay);

    /**
     * The full classroutine request: weekday plus class, section and batch ids, all as strings.
     */
    @POST("api/v1/classroutine")
    @FormUrlEncoded
    Call<JsonObject> getClassRoutine(@Field("weekday") String weekDay,
                                     @Field("classid") String classId,
                                     @Field("sectionid") String sectionId,
                                     @Field("batchid") String batchId);


    /**
     * Leading slash, so this resolves from the host root; sampleText goes out under khali.
     */
    @POST("/api/v1/checkupdatetoken")
    @FormUrlEncoded
    Call<JsonObject> checkUpdatesTokens(@Field("khali") String sampleText);

    /**
     * Exam routine for one class, section and exam type.
     */
    @POST("api/v1/examroutine")
    @FormUrlEncoded
    Call<JsonObject> getExamRoutine(@Field("classid") String classId,
                                     @Field("sectionid") String sectionId,
                                     @Field("examtypeid") String examTypeId);

    //Attendance

    @POST("api/v1/attendacelist")
    @FormUrlEncoded
    Call<JsonObject> getAttendanceList(@Field("batchid") String batchId,
                                       @Field("classid") String classId,
                                       @Field("sectionid") String sectionId,
                                       @Field("attendancedate") String attendanceDate);

    /**
     * Sends the same four fields as getAttendanceList but posts to attendacewithstudentlist; the
     * path spelling attendace must stay as written.
     */
    @POST("api/v1/attendacewithstudentlist")
    @FormUrlEncoded
    Call<JsonObject> getAttendanceWithStudentList(@Field("batchid") String batchId,
                                       @Field("classid") String classId,
                                       @Field("sectionid") String sectionId,
                                       @Field("attendancedate") String attendanceDate);

    /**
     * Adds the type and studentid keys to the four attendance fields, so one endpoint serves both
     * a summary by type and one for a single student.
     */
    @POST("api/v1/attendacestudentssummary")
    @FormUrlEncoded
    Call<JsonObject> getAttendanceStudentSummary(@Field("batchid") String batchId,
                                       @Field("classid") String classId,
                                       @Field("sectionid") String sectionId,
                                       @Field("attendancedate") String attendanceDate,
                                       @Field("type") String attendanceType,
                                       @Field("studentid") String studentId);

    /**
     * Identified only by attendancemasterid; no class, section or date is sent.
     */
    @POST("api/v1/verifyattendance")
    @FormUrlEncoded
    Call<JsonObject> verifyAttendance(@Field("attendancemasterid") String attendanceMasterId);

    @POST("api/v1/teacherwisesubject")
    @FormUrlEncoded
    Call<JsonObject> getTeacherSubjectsList(@Field("sample") String sampleData);

    /**
     * Ten form fields: the homework and submission dates are separate keys, and both the master
     * and detail ids are sent, so the caller supplies both even when creating.
     */
    @POST("api/v1/homeworksave")
    @FormUrlEncoded
    Call<JsonObject> homeworkSave(@Field("homeworkdate") String homeworkdate,
                                  @Field("batchid") String batchId,
                                  @Field("classid") String classId,
                                  @Field("sectionid") String sectionId,
                                  @Field("subjectid") String subjectId,
                                  @Field("homeworkmasterid") String homeworkMasterId,
                                  @Field("homeworkdetailid") String homeworkDetailId,
                                  @Field("homeworksubmissiondate") String homeworkSubmissionDate,
                                  @Field("homeworkdetail") String homeworkDetail,
                                  @Field("remarks") String remarks

    );

    /**
     * Filters created homework by date and the homeworkstatus string.
     */
    @POST("api/v1/homeworkcreated")
    @FormUrlEncoded
    Call<JsonObject> getHomeworkSummaryReport(@Field("homeworkdate") String homeworkdate,
                                              @Field("homeworkstatus") String homeworkStatus
    );

    /**
     * The homework date is sent under homeworkdate although the parameter is named
     * homeworkCheckedDate.
     */
    @POST("api/v1/homeworkreport")
    @FormUrlEncoded
    Call<JsonObject> getHomeworkReportsParent(@Field("batchid") String batchId,
                                              @Field("classid") String classId,
                                              @Field("sectionid") String sectionId,
                                              @Field("homeworkdate") String homeworkCheckedDate,
                                              @Field("studentid") String studentId
                                      );

    /**
     * Verification is keyed by class, section, subject and checked date; no batch id is sent.
     */
    @POST("api/v1/homeworkcheckverify")
    @FormUrlEncoded
    Call<JsonObject> verifyHomework(@Field("classid") String classId,
                                    @Field("sectionid") String sectionId,
                                    @Field("subjectid") String subjectId,
                                    @Field("homeworkcheckeddate") String homeworkCheckedDate
        );
    /**
     * postdata carries all the rows as one pre-serialised string; Retrofit only URL-encodes it, so
     * the caller builds the string before calling.
     */
    @POST("api/v1/homeworkcheck")
    @FormUrlEncoded
    Call<JsonObject> saveHomeworkList(
            @Field("postdata") String postData,
            @Field("batchid") String batchId,
            @Field("classid") String classId,
            @Field("sectionid") String sectionId,
            @Field("subjectid") String subjectId,
            @Field("homeworkcheckeddate") String homeworkCheckedDate,
            @Field("homeworkmasterid") String homeworkMasterId);


    /**
     * Uses the same key set as saveHomeworkList minus postdata and homeworkmasterid.
     */
    @POST("api/v1/homeworkcheckstatus")
    @FormUrlEncoded
    Call<JsonObject> getHomeworkCheckList(@Field("batchid") String batchId,
                                          @Field("classid") String classId,
                                          @Field("sectionid") String sectionId,
                                          @Field("subjectid") String subjectId,
                                          @Field("homeworkcheckeddate") String homeworkCheckedDate);

    /**
     * The key here is homeworkcheckdate, not the homeworkcheckeddate used by the other check
     * calls; changing either changes what the server receives.
     */
    @POST("api/v1/homeworkchecksummary")
    @FormUrlEncoded
    Call<JsonObject> homeworkCheckSummary(@Field("homeworkcheckdate") String homeworkCheckDate);

    /**
     * Posts to homeworkedit despite the method name, with the homework date plus batch, class,
     * section and subject.
     */
    @POST("api/v1/homeworkedit")
    @FormUrlEncoded
    Call<JsonObject> checkHomeworkList(@Field("homeworkdate") String homeworkdate,
                                       @Field("batchid") String batchId,
                                       @Field("classid") String classId,
                                       @Field("sectionid") String sectionId,
                                       @Field("subjectid") String subjectId);


    @POST("api/v1/attendacesummaryadmin")
    @FormUrlEncoded
    Call<JsonObject> getAttendanceSummaryAdmin(@Field("khali") String khali);

    /**
     * Takes only the attendance date, under attendancedate.
     */
    @POST("api/v1/classsectionattendance")
    @FormUrlEncoded
    Call<JsonObject> getClassSectionForAttendance(@Field("attendancedate") String attendanceDate);

    @POST("api/v1/attendacesummaryclasswise")
    @FormUrlEncoded
    Call<JsonObject> getAttendanceSummaryClassWise(@Field("attendancedate") String attendanceDate);

    /**
     * saveAttendance and saveAttendanceManagement post to the same attendancesave path; this
     * variant sends no staffid.
     */
    @POST("api/v1/attendancesave")
    @FormUrlEncoded
    Call<JsonObject> saveAttendance(
                                    @Field("postdata") String postData,
                                    @Field("batchid") String batchId,
                                    @Field("classid") String classId,
                                    @Field("sectionid") String sectionId,
                                    @Field("presenttime") String presentTime,
                                    @Field("attendancedate") String attendanceDate
            );

    /**
     * Identical to saveAttendance except for the extra staffid field carrying managementStaffId.
     */
    @POST("api/v1/attendancesave")
    @FormUrlEncoded
    Call<JsonObject> saveAttendanceManagement(
            @Field("postdata") String postData,
            @Field("batchid") String batchId,
            @Field("classid") String classId,
            @Field("sectionid") String sectionId,
            @Field("presenttime") String presentTime,
            @Field("attendancedate") String attendanceDate,
            @Field("staffid") String managementStaffId
    );






    /**
     * Date range as two strings, fromdate and todate; the caller picks their format.
     */
    @POST("/api/v1/allattendancesummary")
    @FormUrlEncoded
    Call<JsonObject> allattendancesummary(@Field("fromdate") String fromDate,
                                          @Field("todate") String toDate);

    /**
     * Approval sends only the record id and the currentstatus string.
     */
    @POST("api/v1/approvedfeedback")
    @FormUrlEncoded
    Call<JsonObject> approveFeedback(@Field("currentstatus") String currentStatus,
                                          @Field("id") String id);

    /**
     * Shares the approvedattendance path with saveApprovedAttendance but sends a single record's
     * mode, id and status; the isPresent parameter goes out under status.
     */
    @POST("/api/v1/approvedattendance")
    @FormUrlEncoded
    Call<JsonObject> ApproveAttendance(@Field("attendancemode") String attendanceMode,
                                     @Field("staffattendanceid") String staffattendanceid,
                                     @Field("status") String isPresent);


    @POST("api/v1/attendacesummaryteacher")
    @FormUrlEncoded
    Call<JsonObject> showAttendanceForTeacher(@Field("khali") String khali);

    @POST("api/v1/feedbackreport")
    @FormUrlEncoded
    Call<JsonObject> feedbackReport(@Field("khali") String khali);

    /**
     * Both passwords go in the form-encoded body, not the URL.
     */
    @POST("api/v1/changepassword")
    @FormUrlEncoded
    Call<JsonObject> changePassword(@Field("oldpassword") String oldPassword,
                                    @Field("newpassword") String newPassword);

    @POST("api/v1/roles")
    @FormUrlEncoded
    Call<JsonObject> requestRoles(@Field("khali") String khali);

    /**
     * Sends the device token so logout can be tied to this device.
     */
    @POST("api/v1/logoutapp")
    @FormUrlEncoded
    Call<JsonObject> logout(@Field("devicetoken") String token);


    /**
     * Generic profile edit: key names the field to change and changedata its new value, both as
     * strings.
     */
    @POST("api/v1/changemyprofile")
    @FormUrlEncoded
    Call<JsonObject> changeMyProfile(@Field("key") String key,
                                     @Field("changedata") String changedata);


    @POST("api/v1/checkappversion")
    @FormUrlEncoded
    Call<JsonObject> checkAppVersion(@Field("khali") String khali);


    /**
     * The month is a string under eventmonth; the caller chooses its format.
     */
    @POST("api/v1/eventlist")
    @FormUrlEncoded
    Call<JsonObject> getEvents(@Field("eventmonth") String eventmonth);


    @POST("api/v1/notificationlist")
    @FormUrlEncoded
    Call<JsonObject> getNotifications(@Field("page") String page);


    /**
     * The page number is sent under nextpage, not page as in getNotifications.
     */
    @POST("api/v1/noticelist")
    @FormUrlEncoded
    Call<JsonObject> getNoticeList(@Field("nextpage") String page);


    @Multipart
    @POST("api/v1/savenotice")
    Call<JsonObject> saveNotice(
                                          @Part("roleid") String roleId,
                                          @Part("classid") String classId,
                                          @Part("sectionid") String sectionid,
                                          @Part("noticetitle") String noticetitle,
                                          @Part("description") String description,
                                          @Part("previousfile") String previousfile,
                                          @Part("noticeid") String noticeid,
                                          @Part("teachers") String teachers,
                                          @Part("students") String students,
                                          @Part("datafrom") String datafrom
                                          );


    //Exams

    @POST("/api/v1/getstudentexternalmarks")
    @FormUrlEncoded
    Call<JsonObject> getstudentexternalmarks(@Field("classid") String classid,
                                             @Field("examtypeid") String examtypeid,
                                             @Field("sectionid") String sectionid,
                                             @Field("externalmarkssetupid") String externalmarkssetupid);

    @POST("/api/v1/getexternaltitle")
    @FormUrlEncoded
    Call<JsonObject> getexternaltitle(@Field("externalexamtype") String externalexamtype);

    /**
     * Saves external marks; postdata holds the rows as one string beside the class, exam type,
     * setup, master and section ids.
     */
    @POST("/api/v1/savestudentexternalmarks")
    @FormUrlEncoded
    Call<JsonObject> savestudentexternalmarks(@Field("classid") String classid,
                                              @Field("examtypeid") String examtypeid,
                                              @Field("externalmarkssetupid") String externalmarkssetupid,
                                              @Field("externalmarksmasterid") String externalmarksmasterid,
                                              @Field("sectionid") String sectionid,
                                              @Field("postdata") String postdata);


    /**
     * Posts to getstudentmarks; isoptional is a string flag chosen by the caller.
     */
    @POST("api/v1/getstudentmarks")
    @FormUrlEncoded
    Call<JsonObject> requestStudentList(@Field("classid") String classid,
                                        @Field("subjectid") String subjectId,
                                        @Field("sectionid") String sectionid,
                                        @Field("examtypeid") String examtypeid,
                                        @Field("isoptional") String isoptional
    );

    /**
     * Saves marks with a status string beside the usual class, exam type, subject and section ids.
     */
    @POST("api/v1/savestudentmarks")
    @FormUrlEncoded
    Call<JsonObject> saveStudentMarks(@Field("postdata") String postData,
                                      @Field("classid") String classId,
                                      @Field("examtypeid") String examTypeId,
                                      @Field("subjectid") String subjectId,
                                      @Field("sectionid") String sectionId,
                                      @Field("status") String status
                                      );

    /**
     * Verification needs markmasterid as well as the four ids used to save.
     */
    @POST("api/v1/verifymark")
    @FormUrlEncoded
    Call<JsonObject> verifyStudentMarks(@Field("markmasterid") String markmasterid,
                                        @Field("classid") String classId,
                                      @Field("examtypeid") String examTypeId,
                                      @Field("sectionid") String sectionId,
                                      @Field("subjectid") String subjectId
    );

    @POST("/api/v1/getclasssection")
    @FormUrlEncoded
    Call<JsonObject> getClassSection(@Field("classid") String classid);

    @POST("api/v1/getclasssectionwisestudent")
    @FormUrlEncoded
    Call<JsonObject> getclasssectionwisestudent(@Field("classid") String classid,
                                                @Field("sectionid") String sectionid);


    /**
     * Besides the ids, sends the display texts classtxt, examtypetxt and sectiontxt, so the caller
     * passes both the id and its label for class, section and exam type.
     */
    @POST("/api/v1/getresultledger")
    @FormUrlEncoded
    Call<JsonObject> getLedger(@Field("classid") String classid,
                               @Field("sectionid") String sectionid,
                               @Field("examtypeid") String examtypeid,
                               @Field("classtxt") String classtxt,
                               @Field("examtypetxt") String examtypetxt,
                               @Field("sectiontxt") String sectiontxt
                               );

    /**
     * Same three ids as getLedger but none of the display texts.
     */
    @POST("/api/v1/getteacherresultpublish")
    @FormUrlEncoded
    Call<JsonObject> getLedgerForTeacher(@Field("classid") String classid,
                               @Field("sectionid") String sectionid,
                               @Field("examtypeid") String examtypeid
                               );


    @POST("/api/v1/getteacherwiseclasssection")
    @FormUrlEncoded
    Call<JsonObject> getTeacherWiseClassSection(@Field("khali") String khali);


    /**
     * The classes parameter is sent under classid.
     */
    @POST("/api/v1/resultpublishexamtype")
    @FormUrlEncoded
    Call<JsonObject> getPublishedExamTypes(@Field("classid") String classes,
                                           @Field("sectionid") String sectionId
                                           );


    /**
     * Subjects for one exam type, filtered by staffid.
     */
    @POST("api/v1/examtypewisesubject")
    @FormUrlEncoded
    Call<JsonObject> examtypewisesubject(@Field("examtypeid") String examtypeid,
                                             @Field("staffid") String staffId
    );

    /**
     * Takes the same six fields as getLedger, ids plus display texts, and posts them to
     * studentmarksheet.
     */
    @POST("/api/v1/studentmarksheet")
    @FormUrlEncoded
    Call<JsonObject> getStudentMarksheet(@Field("classid") String classid,
                               @Field("sectionid") String sectionid,
                               @Field("examtypeid") String examtypeid,
                               @Field("classtxt") String classtxt,
                               @Field("examtypetxt") String examtypetxt,
                               @Field("sectiontxt") String sectiontxt
    );


    @GET
    Call<JsonObject> requestGeneralEvents(@Url String dateToRequest);


    /**
     * The keys are spelled recievertype and recieverid, while savenotification uses receiverid;
     * changing either spelling changes the key the server gets.
     */
    @POST("api/v1/savestudentfeedback")
    @FormUrlEncoded
    Call<JsonObject> sendFeedback(@Field("recievertype") String recievertype,
                                     @Field("recieverid") String recieverid,
                                     @Field("sendertype") String sendertype,
                                     @Field("message") String message);


    @POST("/api/v1/getquotation")
    @FormUrlEncoded
    Call<JsonObject> getquotation(@Field("scheduledatebs") String scheduledatebs);


    /**
     * External subjects for one staff member and external exam type.
     */
    @POST("/api/v1/getstaffexternalsubject")
    @FormUrlEncoded
    Call<JsonObject> getstaffexternalsubject(@Field("staffid") String staffId,
                                     @Field("externalexamtype") String externalexamtype

    );

    //Billing

    @POST("/api/v1/studentbillsummary")
    @FormUrlEncoded
    Call<JsonObject> getStudentBillList(@Field("khali") String khali);

    /**
     * Bill detail is looked up only by billnumber.
     */
    @POST("/api/v1/studentbilldetail")
    @FormUrlEncoded
    Call<JsonObject> getStudentBillDetail(@Field("billnumber") String billnumber
                                     );

    /**
     * Admin bill summary for the date passed under todaydate.
     */
    @POST("/api/v1/billsummaryadmin")
    @FormUrlEncoded
    Call<JsonObject> billsummaryadmin(@Field("todaydate") String todaydate);


    //Feedback management

    @POST("api/v1/feedbackreportmanagement")
    @FormUrlEncoded
    Call<JsonObject> getFeedbacksManagement(@Field("recievertype") String recievertype,
                                            @Field("currentstatus") String currentstatus);

    //  ----------------- Save Notification ------------------------

    @POST("/api/v1/savenotification")
    @FormUrlEncoded
    Call<JsonObject> savenotification(@Field("modulename") String modulename,
                                      @Field("noticetitle") String noticetitle,
                                      @Field("receiverid") String receiverid);


    @POST("/api/v1/updatedevicetoken")
    @FormUrlEncoded
    Call<JsonObject> updateDeviceToken(@Field("devicetoken") String devicetoken);



    //Location


    @POST("/api/v1/mapdisplay")
    @FormUrlEncoded
    Call<JsonObject> requestSchoolLocation(@Field("khali") String khali);

    /**
     * Coordinates and radius are strings, so whatever text the caller formats is sent unchanged.
     */
    @POST("/api/v1/mapsave")
    @FormUrlEncoded
    Call<JsonObject> saveSchoolLocation(@Field("latitude") String latitude,
                                        @Field("longitude") String longitude,
                                        @Field("radius") String radius);


//    Attendance Location

    @POST("/api/v1/attendancedata")
    @FormUrlEncoded
    Call<JsonObject> requestAttendanceData(@Field("staffid") String staffid);


    /**
     * Saves one staff attendance entry by its id, mode and staff id.
     */
    @POST("/api/v1/savestaffattendance")
    @FormUrlEncoded
    Call<JsonObject> saveStaffAttendance(@Field("staffattendanceid") String staffattendanceid,
                                         @Field("attendancemode") String attendancemode,
                                         @Field("staffid") String staffId);

    @POST("/api/v1/allattendancerecord")
    @FormUrlEncoded
    Call<JsonObject> getAllAttendanceRecord(@Field("fromdate") String fromdate,
                                         @Field("todate") String todate
                                         );

    /**
     * Like getAllAttendanceRecord but narrowed to one staffid.
     */
    @POST("/api/v1/myattendancerecord")
    @FormUrlEncoded
    Call<JsonObject> getMyAttendanceRecord(@Field("fromdate") String fromdate,
                                         @Field("todate") String todate,
                                           @Field("staffid") String staffid
    );
    /**
     * attendancedata holds the entries as one string, with the date under attendancedatebs; see
     * ApproveAttendance for the single-record call on the same path.
     */
    @POST("/api/v1/approvedattendance")
    @FormUrlEncoded
    Call<JsonObject> saveApprovedAttendance(@Field("attendancedata") String attendancedata,
                                            @Field("attendancedatebs") String attendancedatebs
    );


    @POST
    Call<JsonObject> sendNotification(@Url String dateToRequest, @HeaderMap Map<String, String> headersList,
                                      @Body JsonObject jsonObject);


}
