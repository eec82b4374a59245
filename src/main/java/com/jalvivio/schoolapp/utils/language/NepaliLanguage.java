/*
 * Holds Nepali display text for the school app's screens as public static String fields on
 * NepaliLanguage. Callers read a field such as NepaliLanguage.login to get its label. No methods,
 * instances or lookup logic are involved; each field is an independent constant-like value. None
 * of the fields is final, so any assignment replaces the text for every later reader in the same
 * process.
 */
package com.jalvivio.schoolapp.utils.language;

public class NepaliLanguage {

    /**
     * Because these fields are static but not final, they are not compile-time constants. Callers
     * read the current value at run time instead of having the text copied into their own class
     * files, so a reassignment here is seen by all later reads.
     */
    public static String loggingIn = "लग-इन हुँदै छ";
    public static String loading = "लोड हुँदै छ";
    public static String pleaseWait = "कृपया पर्खनुहोस्";
    /**
     * The login label keeps spaces around the hyphen, unlike loggingIn above, so the two are not
     * interchangeable when comparing or concatenating text.
     */
    public static String login = "लग - इन";
    /**
     * Several strings, including this one and enterPassword, end with a trailing space. Code that
     * joins them to other text, or compares them exactly, must allow for it.
     */
    public static String enterMobileNumber = "कृपया मोबाईल नम्बर हाल्नुस ";
    public static String enterPassword = "कृपया पासवर्ड हाल्नुस ";
    public static String forgotPassword = "पासवर्ड भुल्नु भयो?";
    public static String language = "भाषा";
    /**
     * Java names are case-sensitive, so ChooseLanguage and chooseLanguage further down are two
     * separate fields with different text. Changing one leaves the other as it is.
     */
    public static String ChooseLanguage = "भाषा छनौट ";
    public static String home = "होम";
    public static String attendance = "उपस्थिति";
    public static String homework = "गृहकार्य";
    /**
     * notification and notice hold identical text, so a screen cannot tell them apart by value.
     * They can still be edited independently.
     */
    public static String notification = "सूचना";
    public static String feedback = "प्रतिक्रिया";
    public static String sendFeedback = "प्रतिक्रिया पठाउनुहोस्";
    /**
     * class_ carries a trailing space, while classname and Class hold the same word without it.
     * Pick class_ when a class name is appended directly after the label. The underscore is needed
     * because class is a Java keyword.
     */
    public static String class_ = "कक्षा ";
    public static String enterYourSuggestionHere = "तपाईंको सुझाव यहाँ प्रविष्ट गर्नुहोस्";
    public static String enterTitle = "शीर्षक राख्नुहोस्";
    public static String enterDescription = "वर्णन राख्नुहोस्";
    public static String publish = "प्रकाशित गर्नुहोस्";
    public static String classroutine = "कक्षा तालिका";
    public static String showsFeedbackofApprovedTeacherList = "स्वीकृत शिक्षक सूचीको प्रतिक्रियाहरू देखाउँदछ";
    public static String showsFeedbackofUnapprovedTeacherList = "अनुमोदित शिक्षक सूचीको लागि प्रतिक्रियाहरू देखाउँछ";
    public static String showsFeedbackofDeclinedTeacherList = "अस्वीकृत शिक्षक सूचीको प्रतिक्रियाहरू देखाउँछ";
    public static String notice = "सूचना";
    /**
     * The weekday fields from sunday to saturday hold short day forms, suited to compact labels
     * such as day-filter chips rather than full sentences.
     */
    public static String sunday = "आइत";

    public static String monday = "सोम";
    public static String tuesday = "मंगल";
    public static String wednesday = "बुध";
    public static String thursday = "बिही";
    public static String friday = "शुक्र";
    public static String saturday = "शनि";
    public static String unselectAll = "सबै अचयन गर्नुहोस्";
    public static String all = "सबै";
    public static String tapToSetAllAsSelected = "सबै छनोत गर्न त्याप गर्नुहोस";
    /**
     * This caption differs from tapToSetAllAsSelected by more than a negation and ends with a
     * trailing space. Check both strings together when editing the select and unselect pair.
     */
    public static String tapToSetAllAsNotSelected = "शकुनैपनी छनोत नगर्न त्याप गर्नुहोस ";
    public static String jumpToaDate = "मिति छनौट गर्नुहोस् ";
    public static String approved = "स्वीकृत";
    public static String declined = "अस्वीकृत";
    public static String updateHomework = "गृहकार्य सम्पादन";
    public static String showingHomeworkFor = "गृहकार्यको मिति देखाउँदै";
    public static String attendanceDate = "हाजिर मिति ";
    public static String students = "विद्यार्थीहरू";
    public static String selectAll = "सबै छान्नु";
    /**
     * selectAllCaption and unselectAllCaption refer specifically to homework items. Reusing them
     * on a screen that selects other kinds of items would show misleading text.
     */
    public static String selectAllCaption = "सबै गृहकार्यहरू चयन गर्न ट्याप गर्नुहोस्";
    public static String unselectAllCaption = "सबै गृहकार्यहरू सेट नभएको रूपमा ट्याप गर्न ट्याप गर्नुहोस्";
    public static String noActionsTakenForTheseFeedbacks = "यी प्रतिक्रियाहरूको लागि कुनै कार्यहरू लागेन";
    public static String allApprovedFeedbacks = "सबै स्वीकृत प्रतिक्रियाहरू";
    public static String allDeclinedFeedbacks = "सबै अस्वीकृत प्रतिक्रियाहरू";
    /**
     * setDefaults and the two fields after it embed the Latin word Default inside Nepali text. Any
     * change to wording or casing has to be made in each of them separately.
     */
    public static String setDefaults = "Default सेट गर्नुहोस्";
    public static String setDefaultClass = "Default कक्षा सेट गर्नुहोस्";
    public static String setDefaultExamClassRoutine = "Default परीक्षा तालिकको लागि कक्षा सेट गर्नुहोस्";
    public static String selectClassToTakeAttendance = "हाजिर लिन कक्षा छनौट गर्नुहोस";
    public static String attendanceIsAvailable = "हाजिर उपलब्ध छ";
    public static String switchProfile = "भूमिका स्विच";
    public static String overallAttendance = "समग्र हाजिरी";
    public static String present = "उपस्थित";
    public static String absent = "अनुपस्थित";
    public static String viewreport = "रिपोर्ट हेर्नुहोस्";
    public static String selectAnyProfile = "कुनै एक प्रोफाइल छान्नुहोस्";
    public static String profile = "प्रोफाइल";
    public static String settings = "सेटिंग्स";
    public static String selectedClass = "चयन गरिएको कक्षा";
    public static String filter = "फिल्टर";
    public static String classList = "कक्षा सूची";
    public static String dayFilter = "दिन फिल्टर";
    public static String classFilter = "कक्षा फिल्टर";
    public static String selectAFilterForTeachers = "शिक्षकहरूको लागि फिल्टर चयन गर्नुहोस्";
    public static String logout = "बाहिर निस्कनु";
    public static String areYouSureWantToLogOut = "के तपाइँ लगआउट गर्न निश्चित हुनुहुन्छ?";
    public static String tapToSelectAnotherDate = "अर्को मिति चयन गर्न ट्याप गर्नुहोस्";
    public static String tapOnAnyOneCLass = "कुनै पनि कक्षामा ट्याप गर्नुहोस्";
    public static String tapOnAnyONeExam = "कुनै पनि परीक्षा प्रकारमा ट्याप गर्नुहोस्";
    public static String showingRoutineFor = "समय तालिका देखाउँदै";
    public static String takeAttendance = "हाजिर लिनुहोस्";
    public static String todaysAttendance = "आजको उपस्थिति";
    public static String totalStudents = "कुल विद्यार्थी";
    public static String todaysAttendanceHasNotBeenTaken = "आजको उपस्थिति लिइएको छैन";
    public static String todaysClasses = "आजको कक्षाहरू";
    public static String mySchedule = "मेरो तालिका";
    public static String eventsToday = "आजका कार्यक्रमहरु";
    /**
     * whoWillRecieveNotice keeps its identifier spelling as written. Renaming it means updating
     * every caller, because Java resolves the field by exact name.
     */
    public static String whoWillRecieveNotice = "कस्कोलागि सूचना प्रकाशन";
    public static String classname = "कक्षा";
    /**
     * The all-present and all-absent captions form a pair with matching trailing spaces. Keep them
     * parallel so toggling between them does not shift the layout.
     */
    public static String tapToSetAllStudentPresent = "सबै विद्यार्थीलाई उपस्थित गर्नुस ";
    public static String tapToSetAllStudentAbsent = "सबै विद्यार्थीलाई उनुपस्थित गर्नुस ";
    public static String selectClassToAssignHomework = "गृहकार्य असाइन गर्न कक्षा चयन गर्नुहोस्";
    public static String createHomework = "गृहकार्य दिनुहोस्";
    public static String deadlineForHomework = "गृहकार्यको लागि म्याद";
    public static String date = "मिति";
    public static String attendanceReport = "उपस्थिति रिपोर्ट";
    public static String teacherRoutine = "शिक्षक कक्षाको तालिका";
    public static String viewYourEntireWeekSchedule = "तपाईको पुरा हप्ताको कक्षा तालिका हेर्नुहोस्";
    public static String forSchool = "स्कूलको लागि";
    public static String website = "वेबसाइट";
    public static String address = "ठेगाना";
    public static String schoolLocation = "स्कूल स्थान";
    /**
     * chooseLanguage, selectLanguage and chosePreferredLanguage each hold different wording for
     * the same prompt. Change the one the target screen actually reads.
     */
    public static String chooseLanguage = "भाषा छनौट गर्नुहोस्";
    public static String extraSettings = "अतिरिक्त सेटिंग्स";
    public static String next = "अर्को";
    public static String no = "होईन";
    public static String or = "अन्य";
    public static String oldPassword = "पुरानो पासवर्ड";
    public static String newPassword = "नया पासवर्ड";
    public static String yes = "हो";
    public static String wouldYouLikeToGiveANewHomework = "के तपाईं नयाँ गृहकार्य दिन चाहानुहुन्छ?";
    public static String smartSchool = "स्मार्ट स्कुल ";
    public static String confirmPassword = "पासवर्ड सुनिश्चित";
    public static String changePassword = "पासवर्ड परिवर्तन";
    public static String contactNumber = "सम्पर्क नम्बर";
    public static String emailAddress = "इ - मेल ठेगाना";
    public static String gender = "लिङ्ग";
    public static String enterYourOldPassword = "पुरानो पासवर्ड हल्नुहोस";
    public static String enterYourNewPassword = "नयाँ पासवर्ड हल्नुहोस";
    public static String confirmYourPassword = "पासवर्ड पुष्टि गर्नुहोस्";
    public static String bloodGroup = "रक्त समूह";
    public static String guardian = "अभिभाबकको नाम ";
    public static String selectLanguage = "भाषा छनोट गर्नुस";
    public static String viewMore = "थप हेर्नुहोस्";
    public static String ok = "ठिक छ";
    public static String total = "कुल";
    public static String checkAssignments = "असाइनमेन्ट जाँच गर्नुहोस्";
    public static String createAssignments = "कार्य सिर्जना गर्नुहोस्";
    public static String createNotice = "सूचना बनाउनुहोस्";
    /**
     * A static field named Class does not clash with the java.lang.Class type, since fields and
     * types live in separate namespaces. NepaliLanguage.Class therefore resolves to this String.
     */
    public static String Class = "कक्षा";
    public static String createNew = "नयाँ सिर्जना";
    public static String tapToViewOtherRoutines = "अन्य तालिका ेर्न ट्याप गर्नुहोस्";
    public static String schoolEvents = "विद्यालय कार्यक्रम";
    public static String selectATeacherToGiveFeedback = "प्रतिक्रिया दिन शिक्षक चयन गर्नुहोस्";
    /**
     * sendNoticeToRelated begins with a postposition and has no subject, so it only reads
     * correctly when concatenated after the name of the group or item the notice concerns.
     */
    public static String sendNoticeToRelated = "संग सम्बन्धित सबैलाई सूचना पठाइनेछ";
    public static String recentlyPublishedSchoolNotice = "स्कूलको हालै प्रकाशित सूचनाहरू";
    public static String tapToSeeYourProfile = "तपाईंको प्रोफाइल हेर्न ट्याप गर्नुहोस्";
    public static String showUnApprovedApprovedDeclinedTeacherList = "अनुमोदित, स्वीकृत र अस्वीकृत शिक्षक सूची देखाउँछ";
    public static String pleaseEnterYourDscription = "कृपया वर्णन राख्नुहोस्";
    public static String pleaseEnterYourTitle = "कृपया शीर्षक राख्नुहोस्";
    public static String forTeachers = "शिक्षकहरूका लागि";
    /**
     * The four noticeSentToEvery… fields end with a trailing space and form a set, one per
     * audience. Adding an audience means adding a matching field here.
     */
    public static String noticeSentToEveryoneRelatedToOrg = "संगठन संग सम्बन्धित सबैलाई सूचना पठाइने छ ";
    public static String noticeSentToEveryTeacherRelatedToOrg = "संगठन संग सम्बन्धित सबै शिक्षकहरूलाई सूचना पठाइने छ ";
    public static String noticeSentToEveryParentRelatedToOrg = "संगठन संग सम्बन्धित सबै अभिभावकहरूलाई सूचना पठाइने छ ";
    public static String noticeSentToEveryStudentRelatedToOrg = "संगठन संग सम्बन्धित सबै विद्यार्थीहरूलाई सूचना पठाइने छ ";
    /**
     * The three GivenClass fields start with a possessive postposition, so they are meant to
     * follow a class name directly. For example, a class name followed by this text forms the full
     * sentence. Do not add a leading space, or the joined text would split.
     */
    public static String noticeWillBeSentToAllTeachersOfGivenClass = "का सबै शिक्षकहरू लाई सुचना पठाइनेछ";
    public static String noticeWillBeSentToAllParentsOfGivenClass = "का सबै अभिभावकहरू लाई सुचना पठाइनेछ";
    public static String noticeWillBeSentToAllStudentsOfGivenClass = "का सबै विद्यार्थीहरू लाई सुचना पठाइनेछ";
    public static String showingFeedbackForAllTeachers = "सबै शिक्षकहरूको लागि प्रतिक्रिया देखाउँदै";
    public static String todayAssignedHomeWork = "होमवर्क जुन आज तोकिएको छ";
    public static String loginWithQrCode = "क्यूआर कोडको साथ लग इन गर्नुहोस्";
    public static String noClassTeacherAssigned = "कुनै कक्षा शिक्षक नियुक्त गरेन";
    public static String classSelectionOptional = "कक्षा छनोत (वैकल्पिक)";
    public static String todaysAttendanceReportForYourClass = "तपाईंको कक्षाको आजको उपस्थिति रिपोर्ट";
    /**
     * wholeSchoolAttendanceReport includes its own full stop in the middle, so it displays as two
     * sentences in a single label.
     */
    public static String wholeSchoolAttendanceReport = "पुरा बिद्यालयको आजको उपस्तिथी रिपोर्ट. बिस्तारमा हेर्नुहोस";
    public static String ledger = "लेजर";
    public static String accounting = "लेखा शाखा";
    public static String feedbackSchoolDescription = "तपाईंको विद्यालयको लागि प्रतिक्रिया दिनुहोस्";
    public static String feedbackSchool = "विद्यालयको लागि प्रतिक्रिया";
    public static String feedbackTeacherDescription = "तपाईंको शिक्षकको लागि प्रतिक्रिया दिनुहोस्";
    public static String feedbackTeacher = "शिक्षकहरूको लागि प्रतिक्रिया";
    public static String checkHomework = "गृहकार्य जाँच गर्नुहोस्";
    public static String examroutine = "परीक्षा तालिका";
    /**
     * history holds a word for earlier or before rather than a noun for history. Screens using it
     * get that text regardless of the field's name.
     */
    public static String history = "पहिले";
    public static String feedbacksForMe = "मेरो लागि प्रतिक्रिया";
    public static String homeworknotchecked = "गृहकार्य परीक्षक गरिएको छैन";
    public static String student = "विद्यार्थी";
    public static String tryAgain = "फेरि प्रयास गर्नुहोस्";
    public static String appointmentList = "नियुक्ति सूची";
    public static String attendanceDetail = "उपस्थिति विवरण";
    public static String attendanceIsLoading = "उपस्थिति लोड हुँदैछ";
    public static String attendanceReportToday = "उपस्थिति रिपोर्ट (आज)";
    /**
     * attendanceSummaryForTheMonthOf starts with a space, so it reads as a suffix when appended to
     * a month name. With a month name in front, the result is that name, one space, then the
     * phrase.
     */
    public static String attendanceSummaryForTheMonthOf = " महिनाको लागि उपस्थिति सारांश";
    public static String calanderIsLoading = "क्यालेन्डर लोड हुँदै छ";
    public static String chosePreferredLanguage = "रुचाइएको भाषा छनौट गर्नुहोस्";
    /**
     * continue_ needs the underscore because continue is a Java keyword and cannot be used as a
     * field name.
     */
    public static String continue_ = "जारी राख्नुहोस्";
    public static String days = "दिनहरु";
    public static String done = "सकियो";
    public static String edit = "परिवर्तन";
    public static String examFilter = "परीक्षा फिल्टर";
    public static String homeworkDate = "गृहकार्य मिति";
    public static String homeworkDetails = "गृहकार्य विवरणहरू";
    public static String languageswitch = "भाषा परिवर्तन गर्नुहोस्";
    public static String marksheet = "परीक्षा रिपोर्ट";
    /**
     * noAction ends with a trailing space. Exact string comparisons against it must include that
     * space.
     */
    public static String noAction = "कुनै कार्य नतोकिएको ";
    public static String noticeBoard = "सूचना पाटी";
    public static String noticeDetail = "सूचना विवरण";
    public static String previous = "अघिल्लो";
    public static String publishingNotice = "सूचना प्रकाशन गर्दै";
    public static String remarks = "टिप्पणीहरू";
    public static String save = "सेभ";
    public static String schoolBus = "विद्यालयको गाडी";
    public static String searchHere = "यहाँ खोज्नुहोस्";
    public static String selectAChild = "बच्चा चयन गर्नुहोस्";
    public static String selectAnExam = "एउटा परीक्षा चयन गर्नुहोस्";
    public static String selectedDate = "चयन गरिएको मिति";
    public static String selectedDay = "चयन गरिएको दिन";
    public static String selectedExam = "चयन गरिएको परीक्षा";
    public static String staff = "कर्मचारी";
    public static String subject = "विषय";
    public static String tapOnAnyOneDay = "कुनै पनि दिन ट्याप गर्नुहोस्";
    public static String teachers = "शिक्षकहरु";
    public static String thisMonthOverallAttendanceSummary = "यस महिना समग्र उपस्थिति सारांश";
    public static String viewAll = "सबै हेर्नुहोस्";
    /**
     * viewInSummary ends with a trailing space, and its wording matches the closing phrase inside
     * wholeSchoolAttendanceReport. Editing one does not update the other.
     */
    public static String viewInSummary = "बिस्तार मा हेर्नुहोस ";

}
