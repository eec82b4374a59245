/*
 * Key strings for values saved through SharedPrefsHelper and read through getPref, covering login,
 * profile, class, exam, location and school settings. Code refers to these fields instead of
 * literals, so a key's string must stay the same or values saved under the old string are no
 * longer found. Some fields share one string and therefore name one stored value, while others
 * differ only in letter case and name separate values.
 */
package com.jalvivio.schoolapp.utils;

public class SharedKeys {

    public static String IsLanguageSelected = "isLanguageSelected";
    /**
     * Compared against "nepali" to choose Nepali labels and titles.
     */
    public static String SelectedLanguage = "selectedLanguage";
    public static String FirstName = "firstName";
    public static String MiddleName = "middleName";
    public static String LastName = "lastName";
    public static String Mobilenumber = "mobilenumber";
    /**
     * Differs from Mobilenumber only in letter case; the strings are distinct keys, so the two
     * hold separate values.
     */
    public static String MobileNumber = "mobileNumber";
    public static String LoginMobile = "loginMobile";
    public static String LoginPassword = "loginPassword";
    /**
     * Written by RequestDeviceID together with DeviceName; holds an empty string when the
     * phone-state permission was not granted at that call.
     */
    public static String DeviceID = "deviceid";

    /**
     * Distinct from DeviceID, whose string is all lowercase.
     */
    public static String DeviceIdFCM = "deviceId";
    public static String DeviceName = "devicename";

    public static String ProfilePhoto = "profilePhoto";
    public static String Gender = "gender";
    public static String CurrentUserType = "currentUserType";
    public static String UserId = "userId";
    public static String Dobad = "dobad";
    public static String ApiToken = "apiToken";
    public static String HasLoggedIn = "hasLoggedIn";

    /**
     * Same string as Dobad above, so both fields read and write one stored value.
     */
    public static String DOBAD ="dobad";
    /**
     * Read by BirthdayChecker as a year-month-day string; Dobbs below has the same string and
     * names the same value.
     */
    public static String DOBBS = "dobbs";
    public static String Bloodgroup = "bloodgroup";
    public static String Dobbs = "dobbs";

    public static String StaffID = "staffid";
    public static String IsClassTeacher = "isClassTeacher";

    public static String ClassIdAttendance = "classIdAttendance";
    public static String SectionIdAttendance = "sectionIdAttendance";
    public static String Walkthrough = "walkthrough";

    public static String AttendanceClassId = "attendanceClassId";
    public static String AttendanceSectionId = "attendanceSectionId";

    public static String ClassTeacherClassName = "classTeacherClassName";
    /**
     * The attendance screen checks this for null to decide whether to add the section in
     * parentheses after the class name.
     */
    public static String ClassTeacherSectionName = "classTeacherSectionName";

    public static String FeeAccessParent = "feeaccessparent";

    public static String FeeAccessManagement = "feeaccessmanagement";


    public static String Schoolname = "schoolname";
    public static String Pfulladdress = "pfulladdress";
    public static String Email = "email";
    public static String Photo = "photo";

    public static String HasMultipleChildren = "hasMultipleChildren";


    public static String ExamRoutineClassId = "examRoutineClassId";
    public static String ExamRoutineSectionId = "examRoutineSectionId";
    public static String UserLocalAddress = "userLocalAddress";
    public static String UserBloodGroup = "userBloodGroup";



    public static String StudentId= "studentid";
    public static String BatchId= "batchId";

    public static String StudentSectionId = "studentsectionid";
    public static String StudentCLassID= "studentclassid";
    /**
     * Distinct from BatchId, whose string differs only in letter case.
     */
    public static String StudentBatchid = "batchid";
    public static String Studentname = "studentname";
    public static String Sectionname = "sectionname";
    public static String Classname = "classname";


    public static String ExamName = "examName";
    public static String ExamId = "examId";

    public static String HomeworkClassId = "homeworkClassId";
    public static String HomeworkSectionId = "homeworkSectionId";


    public static String RemindUpdateLocationLater = "remindupdatelocationlater";
    public static String CurrentLocationToken = "currentlocationtoken";
    public static String hasNewLocationToken = "hasnewlocationtoken";

    public static String orgid = "orgid";

    public static String ClassRoutineSectionId = "classRoutineSectionId";
    public static String ClassRoutineClassId = "classRoutineClassId";
    public static String ClassRoutineClassSectionName = "classRoutineClassSectionName";
    public static String TeachingMasterId = "teachingMasterId";

    public static String SchoolLatitude = "schoollatitude";
    public static String SchoolLongitude = "schoollongitude";
    public static String SchoolRadius = "schoolradius";


    public static String OrganizationName = "orgname";
    public static String OrganizationMunicipality = "orgmunicipality";
    public static String OrganizationDistrict = "orgdistrict";
    public static String OrganizationLogo = "orglogo";
    public static String AttendanceNotificationStatus = "attendancenotificationstatus";


    public static String CheckinReminderTime = "checkinremindertime";
    public static String CheckoutReminderTime = "checkoutremindertime";
    public static String IsMultipleLogin = "isMultipleLogin";

    public static String ExamRoutineClassName= "examRoutineClassName";

    public static String fcmToken = "fcmToken";

}
