/*
 * Handles a login attempt by sending the mobile number, password and device token to the login
 * service and, on a successful reply, writing the returned settings and profile into shared
 * preferences and Realm. The size of the role list and the profile's role decide where control
 * goes. More than one role opens the role selector. Teacher, school and any other role fill a
 * basic profile plus class and exam defaults. Student or parent fill a parent-student profile and
 * then either save the single child or open child selection. The mobile and password fields are
 * set by requestLogin and later read by addUserToDatabase, so that database write depends on
 * requestLogin having run first.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.login.loginroleselector.LoginRoleSelectorActivity;
import com.jalvivio.schoolapp.login.objects.AttendanceObject;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.login.objects.Default;
import com.jalvivio.schoolapp.login.objects.GMapDetailObject;
import com.jalvivio.schoolapp.login.objects.LoginObject;
import com.jalvivio.schoolapp.login.objects.ProfileObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginPresenter implements LoginContractor.Presenter {
    LoginContractor.View view;
    Activity activity;
    /**
     * Hold the credentials from the latest requestLogin call; addUserToDatabase copies them into
     * each saved user row, so a call made before any login stores empty strings.
     */
    private String mobile_number = "";
    private String password = "";

    /**
     * The view receives every outcome callback, and the activity is the context for preferences,
     * intents, the app controller and activity launches.
     */
    public LoginPresenter(LoginContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * The credentials are copied into fields before the request starts because the success path
     * later reaches addUserToDatabase, which reads them instead of taking them as arguments.
     * SetRequest wraps the service's loginRequest call, and the reply arrives in OnSuccess or
     * OnError.
     */
    @Override
    public void requestLogin(final String mobile, final String password, String devicetoken) {
        this.mobile_number = mobile;
        this.password = password;
        new SetRequest().get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService().loginRequest(mobile, password, devicetoken)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // The raw JSON is parsed into LoginResponse with the app's shared Gson instance by
                // round-tripping it through a string.
                ResponseClass.LoginResponse response = AppController.get(activity.getApplicationContext()).getGson().fromJson(object.toString(), ResponseClass.LoginResponse.class);
                // Fee access flags, credentials and the device token are stored before any role
                // branching, so they stay saved even when a later branch reports failure, such as
                // an account with no children.
                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.FeeAccessManagement, response.getResponse().getFeeacessmanagement());
                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.FeeAccessParent, response.getResponse().getFeeacessparent());
                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.LoginMobile, mobile);
                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.LoginPassword, password);
                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.DeviceIdFCM, devicetoken);

                // With more than one role, the role list, the full response and the credentials go
                // to the role selector as extras. No profile preferences or database rows are
                // written on this path. The casts assume the response object is a LoginObject.
                if (((LoginObject) response.getResponse()).getRole_list().size() > 1) {
                    Intent intent = new Intent(activity, LoginRoleSelectorActivity.class);
                    intent.putExtra("list", (Serializable) ((LoginObject) response.getResponse()).getRole_list());
                    intent.putExtra("response", response.getResponse());
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("password", password);
                    activity.startActivity(intent);
                    view.onMultipleLogin();
                } else {
                    // The role is lowercased, so "Teacher" and "TEACHER" both match. Each case
                    // stores a one-letter user type: t, c, p or s. Any unrecognised role,
                    // including an empty one, takes the default path as "r".
                    switch (response.getResponse().getProfileObject().getRole().toLowerCase()) {
                        case "teacher":
                            setupBasicProfile(response.getResponse().getProfileObject(), "t", response.getResponse().getgMapDetailObject());
                            setupDefaults(response);
                            // Class teacher details are stored only when attendance is present and
                            // its flag lowercases to "y". A missing attendance object or any other
                            // flag value stores "n".
                            if (response.getResponse().getSettingObject().getAttendance() != null) {
                                if (response.getResponse().getSettingObject().getAttendance().getIsclassteacher().toLowerCase().equals("y")) {
                                    setClassTeacherDefaults(response.getResponse().getSettingObject().getAttendance());
                                } else {
                                    SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsClassTeacher, "n");
                                }
                            } else {
                                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsClassTeacher, "n");
                            }
                            view.onTeacherLoginSuccess();
                            break;
                        case "student":
                            // A student needs at least one linked child. An empty list reports
                            // failure through the view, although the fee flags and credentials
                            // from above are already stored.
                            if (((LoginObject) response.getResponse()).getChildLists().size() != 0) {
                                Log.d("LoginDebug", "OnSuccess:  here");
                                // setupParentStudentProfile writes preferences only and adds no
                                // database row. A row is added only when saveStudentProfile runs
                                // for a single child.
                                setupParentStudentProfile(response.getResponse().getDefaultObject(), response.getResponse().getProfileObject(), "c", response.getResponse().getgMapDetailObject());
                                // With exactly one child it is saved at once and
                                // HasMultipleChildren is set to "n". With two or more,
                                // ChildSelectionActivity opens with condition "login" and the full
                                // list, and no view callback fires on that path.
                                if (((LoginObject) response.getResponse()).getChildLists().size() == 1) {
                                    Log.d("LoginDebug", "second:  here");
                                    saveStudentProfile((ChildList) ((LoginObject) response.getResponse()).getChildLists().get(0));
                                    SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.HasMultipleChildren, "n");
                                    Log.d("LoginDebug", "third:  here");
                                    view.onParentLoginSuccess();
                                } else {
                                    Log.d("LoginDebug", "else:  here");
                                    Intent intent = new Intent(activity, ChildSelectionActivity.class);
                                    intent.putExtra("condition", "login");
                                    intent.putExtra("list", (Serializable) ((LoginObject) response.getResponse()).getChildLists());
                                    activity.startActivity(intent);
                                }
                            } else {
                                view.onLoginFailure("Please contact administrator! \n \n  No Child has been assigned to this number yet.");
                            }
                            break;
                        case "parent":
                            // The parent branch mirrors the student branch, differing only in the
                            // stored user type "p".
                            if (((LoginObject) response.getResponse()).getChildLists().size() != 0) {
                                setupParentStudentProfile(response.getResponse().getDefaultObject(), response.getResponse().getProfileObject(), "p", response.getResponse().getgMapDetailObject());
                                if (((LoginObject) response.getResponse()).getChildLists().size() == 1) {
                                    saveStudentProfile((ChildList) ((LoginObject) response.getResponse()).getChildLists().get(0));
                                    SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.HasMultipleChildren, "n");
                                    view.onParentLoginSuccess();
                                } else {
                                    Intent intent = new Intent(activity, ChildSelectionActivity.class);
                                    intent.putExtra("condition", "login");
                                    intent.putExtra("list", (Serializable) ((LoginObject) response.getResponse()).getChildLists());
                                    activity.startActivity(intent);
                                }
                            } else {
                                view.onLoginFailure("Please contact administrator! \n \n  No Child has been assigned to this number yet.");
                            }
                            break;
                        // A school login gets the basic profile and the class and exam defaults
                        // but no class teacher handling.
                        case "school":
                            setupBasicProfile(response.getResponse().getProfileObject(), "s", response.getResponse().getgMapDetailObject());
                            setupDefaults(response);
                            view.onSchoolLoginSuccess();
                            break;
                        // Any other role is stored as "r" with the same basic profile and
                        // defaults.
                        default:
                            setupBasicProfile(response.getResponse().getProfileObject(), "r", response.getResponse().getgMapDetailObject());
                            setupDefaults(response);
                            view.onRegularLoginSuccess();
                            break;
                    }
                }
            }

            // Only the error message reaches the view; the detail and both codes are dropped here.
            @Override
            public void OnError(String errorMessage, String errorDetail, int errorCode, int errorExtra) {
                view.onLoginFailure(errorMessage);
            }
        });
    }

    /**
     * Stores the class teacher flag "y" together with the attendance class, section, batch,
     * teaching master ids and names in one batch. In the teacher branch this runs after
     * setupBasicProfile, so its BatchId is the later write of that key.
     */
    private void setClassTeacherDefaults(AttendanceObject attendance) {
        List<SharedPrefsObject> list = new ArrayList<>();
        list.add(new SharedPrefsObject(SharedKeys.IsClassTeacher, "y"));
        list.add(new SharedPrefsObject(SharedKeys.ClassIdAttendance, attendance.getClassid()));
        list.add(new SharedPrefsObject(SharedKeys.SectionIdAttendance, attendance.getSectionid()));
        list.add(new SharedPrefsObject(SharedKeys.BatchId, attendance.getBatchid()));
        list.add(new SharedPrefsObject(SharedKeys.TeachingMasterId, attendance.getTeachingmasterid()));
        list.add(new SharedPrefsObject(SharedKeys.ClassTeacherClassName, attendance.getClassname()));
        list.add(new SharedPrefsObject(SharedKeys.ClassTeacherSectionName, attendance.getSectionname()));
        SharedPrefsHelper.setMultipleSharedPrefs(activity, list);
    }

    /**
     * Writes identity, API token, user type and the exam defaults from the Default object. Unlike
     * setupBasicProfile, it stores no address, blood group, gender, birth dates or staff id.
     */
    private void setupParentStudentProfile(Default aDefault, ProfileObject profileObject, String profile, GMapDetailObject gMapDetailObject) {
        Log.d("LoginDebug", "setupParentStudentProfile:  1");
        List<SharedPrefsObject> list = new ArrayList<>();
        list.add(new SharedPrefsObject(SharedKeys.UserId, profileObject.getUserid()));
        list.add(new SharedPrefsObject(SharedKeys.FirstName, profileObject.getFirstname()));
        list.add(new SharedPrefsObject(SharedKeys.MiddleName, profileObject.getMiddlename()));
        list.add(new SharedPrefsObject(SharedKeys.LastName, profileObject.getLastname()));
        list.add(new SharedPrefsObject(SharedKeys.MobileNumber, profileObject.getMobilenumber()));
        list.add(new SharedPrefsObject(SharedKeys.ProfilePhoto, profileObject.getProfilephoto()));
        list.add(new SharedPrefsObject(SharedKeys.CurrentUserType, profile));
        list.add(new SharedPrefsObject(SharedKeys.ApiToken, profileObject.getApiToken()));
        list.add(new SharedPrefsObject(SharedKeys.ExamId, aDefault.getExamtypeid()));
        list.add(new SharedPrefsObject(SharedKeys.ExamName, aDefault.getExamtypename()));
        Log.d("LoginDebug", "setupParentStudentProfile:  1.5");
        // School location keys are written only when the map details are present. Otherwise any
        // location values already in preferences stay as they were.
        if (gMapDetailObject != null) {
            list.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, gMapDetailObject.getLatitude()));
            list.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, gMapDetailObject.getLongitude()));
            list.add(new SharedPrefsObject(SharedKeys.SchoolRadius, gMapDetailObject.getRadius()));
            list.add(new SharedPrefsObject(SharedKeys.CurrentLocationToken, gMapDetailObject.getMaptoken()));
        }
        SharedPrefsHelper.setMultipleSharedPrefs(activity, list);
        Log.d("LoginDebug", "setupParentStudentProfile:  2");
    }

    /**
     * The class routine label joins the class and section names in the form "classname
     * (sectionname)". For example, class "Five" and section "A" give "Five (A)", and a null part
     * is concatenated as the text "null". The same class id seeds both the class routine and exam
     * routine selections.
     */
    private void setupDefaults(ResponseClass.LoginResponse response) {
        String classroutine_class = response.getResponse().getDefaultObject().getClassid();
        String classroutine_section = response.getResponse().getDefaultObject().getSectionid();
        String classroutine_name = response.getResponse().getDefaultObject().getClassname() + " (" + response.getResponse().getDefaultObject().getSectionname() + ")";
        List<SharedPrefsObject> list = new ArrayList<>();
        list.add(new SharedPrefsObject(SharedKeys.ClassRoutineClassId, classroutine_class));
        list.add(new SharedPrefsObject(SharedKeys.ClassRoutineSectionId, classroutine_section));
        list.add(new SharedPrefsObject(SharedKeys.ClassRoutineClassSectionName, classroutine_name));
        list.add(new SharedPrefsObject(SharedKeys.ExamRoutineClassId, classroutine_class));
        list.add(new SharedPrefsObject(SharedKeys.ExamRoutineClassName, response.getResponse().getDefaultObject().getClassname()));
        // ExamId and ExamName are the same keys setupParentStudentProfile writes, so either login
        // path leaves the default exam type selected.
        list.add(new SharedPrefsObject(SharedKeys.ExamId, response.getResponse().getDefaultObject().getExamtypeid()));
        list.add(new SharedPrefsObject(SharedKeys.ExamName, response.getResponse().getDefaultObject().getExamtypename()));
        SharedPrefsHelper.setMultipleSharedPrefs(activity, list);
    }

    /**
     * Public so one child's details can be saved from a list. The database row always gets user
     * type "c", even after a parent login whose preferences hold "p". The child's fields then
     * overwrite the student keys in one batch.
     */
    public void saveStudentProfile(ChildList childList) {
        addUserToDatabase(childList.getStudentid(), "c", childList.getStudentname(), childList.getPhoto());
        List<SharedPrefsObject> list = new ArrayList<>();
        list.add(new SharedPrefsObject(SharedKeys.StudentId, childList.getStudentid()));
        list.add(new SharedPrefsObject(SharedKeys.Studentname, childList.getStudentname()));
        list.add(new SharedPrefsObject(SharedKeys.Gender, childList.getGender()));
        list.add(new SharedPrefsObject(SharedKeys.Dobbs, childList.getDobbs()));
        list.add(new SharedPrefsObject(SharedKeys.Dobad, childList.getDobad()));
        list.add(new SharedPrefsObject(SharedKeys.Email, childList.getEmail()));
        list.add(new SharedPrefsObject(SharedKeys.Mobilenumber, childList.getMobilenumber()));
        list.add(new SharedPrefsObject(SharedKeys.Photo, childList.getPhoto()));
        list.add(new SharedPrefsObject(SharedKeys.Pfulladdress, childList.getPfulladdress()));
        list.add(new SharedPrefsObject(SharedKeys.Schoolname, childList.getSchoolname()));
        list.add(new SharedPrefsObject(SharedKeys.Classname, childList.getClassname()));
        list.add(new SharedPrefsObject(SharedKeys.Sectionname, childList.getSectionname()));
        list.add(new SharedPrefsObject(SharedKeys.StudentCLassID, childList.getClassid()));
        list.add(new SharedPrefsObject(SharedKeys.StudentSectionId, childList.getSectionid()));
        list.add(new SharedPrefsObject(SharedKeys.StudentBatchid, childList.getBatchid()));
        SharedPrefsHelper.setMultipleSharedPrefs(activity, list);
    }

    /**
     * The database row's display name joins the first and last names with one space, leaving out
     * the middle name. For example, "Jane" and "Doe" give "Jane Doe", and a null first name yields
     * "null Doe".
     */
    private void setupBasicProfile(ProfileObject aDefault, String profile, GMapDetailObject gMapDetailObject) {
        addUserToDatabase(aDefault.getUserid(), profile, aDefault.getFirstname() + " " + aDefault.getLastname(), aDefault.getProfilephoto());
        List<SharedPrefsObject> list = new ArrayList<>();
        list.add(new SharedPrefsObject(SharedKeys.UserId, aDefault.getUserid()));
        list.add(new SharedPrefsObject(SharedKeys.FirstName, aDefault.getFirstname()));
        list.add(new SharedPrefsObject(SharedKeys.MiddleName, aDefault.getMiddlename()));
        list.add(new SharedPrefsObject(SharedKeys.LastName, aDefault.getLastname()));
        list.add(new SharedPrefsObject(SharedKeys.MobileNumber, aDefault.getMobilenumber()));
        list.add(new SharedPrefsObject(SharedKeys.ProfilePhoto, aDefault.getProfilephoto()));
        list.add(new SharedPrefsObject(SharedKeys.UserLocalAddress, aDefault.getLocaladdress()));
        list.add(new SharedPrefsObject(SharedKeys.UserBloodGroup, aDefault.getBloodgroup()));
        list.add(new SharedPrefsObject(SharedKeys.ApiToken, aDefault.getApiToken()));
        list.add(new SharedPrefsObject(SharedKeys.BatchId, aDefault.getBatchid()));
        list.add(new SharedPrefsObject(SharedKeys.Gender, aDefault.getGender()));
        list.add(new SharedPrefsObject(SharedKeys.CurrentUserType, profile));
        list.add(new SharedPrefsObject(SharedKeys.Email, aDefault.getEmail()));
        list.add(new SharedPrefsObject(SharedKeys.DOBAD, aDefault.getDobad()));
        list.add(new SharedPrefsObject(SharedKeys.DOBBS, aDefault.getDobbs()));
        // As in the parent-student profile, location keys are written only when map details exist.
        if (gMapDetailObject != null) {
            list.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, gMapDetailObject.getLatitude()));
            list.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, gMapDetailObject.getLongitude()));
            list.add(new SharedPrefsObject(SharedKeys.SchoolRadius, gMapDetailObject.getRadius()));
            list.add(new SharedPrefsObject(SharedKeys.CurrentLocationToken, gMapDetailObject.getMaptoken()));
        }
        // The staff id is appended last, after the optional location entries, so it is stored
        // whether or not map details were present.
        list.add(new SharedPrefsObject(SharedKeys.StaffID,aDefault.getStaffid()));
        SharedPrefsHelper.setMultipleSharedPrefs(activity, list);
    }


    /**
     * Builds a user record and a school record and saves both in one asynchronous Realm
     * transaction. The method returns before the write finishes, so callers cannot assume the rows
     * exist yet.
     */
    public void addUserToDatabase(String id, String profiletyoe, String name, String profile) {
        String orgname, orgid, orgmuni, orgdistrict, orglogo;
        // Compile-time comparison: never true here, so the organization fields take the fixed defaults.
        if ("145".equals("32")) {
            orgid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.orgid, "");
            orgname = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.OrganizationName, "");
            orgdistrict = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.OrganizationDistrict, "");
            orgmuni = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.OrganizationMunicipality, "");
            orglogo = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.OrganizationLogo, "");
        } else {
            // With the fixed defaults, every school row saved here has organization id "145" and
            // empty name, municipality, district and logo. Repeated logins therefore update the
            // same school row.
            orgname = "";
            orgid = "145";
            orgmuni = "";
            orgdistrict = "";
            orglogo = "";
        }

        // The user row takes the mobile number and password held from requestLogin, not values
        // passed to this method.
        final LoggedInUsersDb usersDb = new LoggedInUsersDb(id, profiletyoe, name, profile, orgid, mobile_number, password);
        final LoggedInSchoolsDb schoolsDb = new LoggedInSchoolsDb(orgid, orgname, orglogo, orgdistrict, orgmuni);
        // The default Realm instance is opened on the calling thread and must be closed. It is
        // closed in both the success and the error callback, so it is released however the
        // transaction ends.
        final Realm dbRealm = Realm.getDefaultInstance();
        dbRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate replaces an existing row with the same primary key, so
                // logging in again updates the stored user and school instead of duplicating them.
                // Both writes share one transaction, so either both are committed or neither is.
                realm.copyToRealmOrUpdate(usersDb);
                realm.copyToRealmOrUpdate(schoolsDb);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.d("checker", " onSuccess: database successfully saved");
                dbRealm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("checker", " error: " + error.getLocalizedMessage());
                dbRealm.close();
            }
        });
    }
}
