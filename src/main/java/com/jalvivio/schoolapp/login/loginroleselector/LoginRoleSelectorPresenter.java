/*
 * Turns the role a user picks after login into saved session state. onRoleSelected lowercases the
 * role name. For school and teacher it stores the profile and class and exam defaults in shared
 * preferences, queues a Realm record of the user, and then calls the matching View success
 * callback; the teacher case also stores class-teacher attendance settings. Parent and student
 * depend on the child list: an empty list gives a failure message, exactly one child is saved as
 * the active student, and several children open ChildSelectionActivity instead of calling back.
 * Any other role string is rejected with a message.
 */
package com.jalvivio.schoolapp.login.loginroleselector;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.login.objects.Default;
import com.jalvivio.schoolapp.login.objects.GMapDetailObject;
import com.jalvivio.schoolapp.login.objects.LoginObject;
import com.jalvivio.schoolapp.login.objects.ProfileObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the activity as the context for preferences and Realm, and to start ChildSelectionActivity.
 * Results are reported through view.
 */
public class LoginRoleSelectorPresenter implements LoginRoleSelectorContractor.Presenter {

    Activity activity;
    LoginRoleSelectorContractor.View view;
    public LoginRoleSelectorPresenter(Activity activity, LoginRoleSelectorContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onRoleSelected(String type, LoginObject response) {
        // type must be non-null. Matching ignores case, so "Teacher" and "TEACHER" both reach the
        // teacher case.
        switch (type.toLowerCase()){
            case "school":
                // setupBasicProfile also queues the Realm write of the user. setupDefaults needs a
                // non-null default object in the response.
                setupBasicProfile(response.getProfileObject(),"s",response.getgMapDetailObject());
                setupDefaults(response);
                view.onSchoolLoginSuccess();
                break;
            case "teacher":
                setupBasicProfile(response.getProfileObject(),"t",response.getgMapDetailObject());
                setupDefaults(response);
                // A missing settings object, a missing attendance block, or any isclassteacher
                // value other than "y" (in any case) each store "n". This means the teacher path
                // always rewrites IsClassTeacher and never keeps a value from an earlier login.
                if (response.getSettingObject() != null) {
                    if (response.getSettingObject().getAttendance() != null) {
                        // getIsclassteacher must be non-null here, or toLowerCase throws.
                        if (response.getSettingObject().getAttendance().getIsclassteacher().toLowerCase().equals("y")) {
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsClassTeacher, "y");
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.ClassIdAttendance, response.getSettingObject().getAttendance().getClassid());
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SectionIdAttendance, response.getSettingObject().getAttendance().getSectionid());
                            // This runs after setupBasicProfile, so for a class teacher the
                            // attendance batch id replaces the profile BatchId written just
                            // before.
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.BatchId, response.getSettingObject().getAttendance().getBatchid());
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.TeachingMasterId, response.getSettingObject().getAttendance().getTeachingmasterid());
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.ClassTeacherClassName, response.getSettingObject().getAttendance().getClassname());
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.ClassTeacherSectionName, response.getSettingObject().getAttendance().getSectionname());
                        } else {
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsClassTeacher, "n");
                        }
                    } else {
                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsClassTeacher, "n");
                    }
                } else {
                    SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsClassTeacher, "n");
                }
                view.onTeacherLoginSuccess();
                break;
            case "parent":
                // getChildLists must be non-null. Example: one child is saved and triggers the
                // success callback; three children open the chooser with all three.
                if (response.getChildLists().size() != 0) {
                    // Unlike school and teacher, the parent account itself gets no Realm row. Only
                    // a single child is recorded, with type "c", inside saveStudentProfile, and
                    // with several children nothing is written to Realm here.
                    setupParentStudentProfile(response.getDefaultObject(), response.getProfileObject(), "p", response.getgMapDetailObject());

                    if (response.getChildLists().size() == 1) {
                        saveStudentProfile(response.getChildLists().get(0));
                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.HasMultipleChildren, "n");
                        view.onParentLoginSuccess();
                        //select the first child
                    } else {
                        // With several children no View callback runs, so this class does not
                        // finish the role screen and sets no HasLoggedIn flag.
                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsMultipleLogin,"y");
                        Intent intent = new Intent(activity, ChildSelectionActivity.class);
                        intent.putExtra("condition", "login");
                        // The list is cast to Serializable, so the list object returned by
                        // getChildLists must implement it, or the cast throws before the intent is
                        // sent.
                        intent.putExtra("list", (Serializable) response.getChildLists());
                        activity.startActivity(intent);
                    }
                }
                else
                {
                    view.onLoginFailure("Please contact administrator! \n \n  No Child has been assigned to this number yet.");
                }

                break;
            case "student":
                if (response.getChildLists().size() != 0) {
                    setupParentStudentProfile(response.getDefaultObject(), response.getProfileObject(), "c", response.getgMapDetailObject());

                    if (response.getChildLists().size() == 1) {
                        saveStudentProfile(response.getChildLists().get(0));
                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.HasMultipleChildren, "n");
                        // A student login with one child record reuses the parent success
                        // callback.
                        view.onParentLoginSuccess();
                        //select the first child
                    } else {
                        // Unlike the parent case, IsMultipleLogin is not written before the
                        // chooser opens.
                        Intent intent = new Intent(activity, ChildSelectionActivity.class);
                        intent.putExtra("condition", "login");

                        intent.putExtra("list", (Serializable) response.getChildLists());
                        activity.startActivity(intent);
                    }
                }
                else
                {
                    view.onLoginFailure("Please contact administrator! \n \n  No Child has been assigned to this number yet.");
                }
                break;
            default:
                // Covers any role string not matched above, including an empty one.
                view.onLoginFailure("You are not authorized to access this app. \n \n Please contact support for further queries.");
                break;
        }
    }


    /**
     * Stores the account profile for parent and student logins, with usertype "p" or "c". It also
     * copies ExamId and ExamName from defaults, which must be non-null, but it writes no
     * class-routine defaults and no address, blood group, gender or staff keys.
     */
    private void setupParentStudentProfile(Default defaults, ProfileObject response,String usertype,GMapDetailObject gMapDetailObject){
        List<SharedPrefsObject> list = new ArrayList<>();

        //basic profile
        list.add(new SharedPrefsObject(SharedKeys.UserId, response.getUserid()));
        list.add(new SharedPrefsObject(SharedKeys.FirstName, response.getFirstname()));
        list.add(new SharedPrefsObject(SharedKeys.MiddleName, response.getMiddlename()));
        list.add(new SharedPrefsObject(SharedKeys.LastName, response.getLastname()));
        list.add(new SharedPrefsObject(SharedKeys.MobileNumber, response.getMobilenumber()));
        list.add(new SharedPrefsObject(SharedKeys.ProfilePhoto, response.getProfilephoto()));
        list.add(new SharedPrefsObject(SharedKeys.CurrentUserType, usertype));
        list.add(new SharedPrefsObject(SharedKeys.ApiToken, response.getApiToken()));
        list.add(new SharedPrefsObject(SharedKeys.ExamId, defaults.getExamtypeid()));
        list.add(new SharedPrefsObject(SharedKeys.ExamName, defaults.getExamtypename()));

        // Without map details, the four location keys keep whatever was stored before; they are
        // not cleared.
        if (gMapDetailObject != null) {
            list.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, gMapDetailObject.getLatitude()));
            list.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, gMapDetailObject.getLongitude()));
            list.add(new SharedPrefsObject(SharedKeys.SchoolRadius, gMapDetailObject.getRadius()));
            list.add(new SharedPrefsObject(SharedKeys.CurrentLocationToken, gMapDetailObject.getMaptoken()));
        }

        SharedPrefsHelper.setMultipleSharedPrefs(activity, list);
    }

    /**
     * Example: classname "5" and sectionname "A" give "5 (A)" for the class routine, while the
     * exam routine keeps just "5". A null part is joined as the text "null".
     */
    private void setupDefaults(LoginObject response) {

        String classid=response.getDefaultObject().getClassid();
        String sectionid=response.getDefaultObject().getSectionid();
        String classname=response.getDefaultObject().getClassname()+" ("+response.getDefaultObject().getSectionname()+")";

        List<SharedPrefsObject> list = new ArrayList<>();

        //classroutine defaults
        list.add(new SharedPrefsObject(SharedKeys.ClassRoutineClassId,classid));
        list.add(new SharedPrefsObject(SharedKeys.ClassRoutineSectionId,sectionid));
        list.add(new SharedPrefsObject(SharedKeys.ClassRoutineClassSectionName,classname));

        //examroutine defaults
        list.add(new SharedPrefsObject(SharedKeys.ExamRoutineClassId,classid));
        list.add(new SharedPrefsObject(SharedKeys.ExamRoutineClassName,response.getDefaultObject().getClassname()));
        list.add(new SharedPrefsObject(SharedKeys.ExamId, response.getDefaultObject().getExamtypeid()));
        list.add(new SharedPrefsObject(SharedKeys.ExamName, response.getDefaultObject().getExamtypename()));

        SharedPrefsHelper.setMultipleSharedPrefs(activity, list);
    }

    /**
     * Records the child in Realm as type "c" with its name and photo, then writes its details to
     * preferences, replacing the keys of any previously saved student. It shares the Gender and
     * Email keys with setupBasicProfile, so whichever runs last wins.
     */
    public void saveStudentProfile(ChildList response){
        addUserToDatabase(response.getStudentid(),"c",response.getStudentname(),response.getPhoto());
        List<SharedPrefsObject> list1 = new ArrayList<>();
        list1.add(new SharedPrefsObject(SharedKeys.StudentId,response.getStudentid()));
        list1.add(new SharedPrefsObject(SharedKeys.Studentname, response.getStudentname()));
        list1.add(new SharedPrefsObject(SharedKeys.Gender, response.getGender()));
        list1.add(new SharedPrefsObject(SharedKeys.Dobbs, response.getDobbs()));
        list1.add(new SharedPrefsObject(SharedKeys.Dobad, response.getDobad()));
        list1.add(new SharedPrefsObject(SharedKeys.Bloodgroup, response.getBloodgroup()));
        list1.add(new SharedPrefsObject(SharedKeys.Email, response.getEmail()));
        list1.add(new SharedPrefsObject(SharedKeys.Mobilenumber, response.getMobilenumber()));
        list1.add(new SharedPrefsObject(SharedKeys.Photo, response.getPhoto()));
        list1.add(new SharedPrefsObject(SharedKeys.Pfulladdress, response.getPfulladdress()));
        list1.add(new SharedPrefsObject(SharedKeys.Schoolname, response.getSchoolname()));
        list1.add(new SharedPrefsObject(SharedKeys.Classname, response.getClassname()));
        list1.add(new SharedPrefsObject(SharedKeys.Sectionname, response.getSectionname()));
        list1.add(new SharedPrefsObject(SharedKeys.StudentCLassID, response.getClassid()));
        list1.add(new SharedPrefsObject(SharedKeys.StudentSectionId, response.getSectionid()));
        list1.add(new SharedPrefsObject(SharedKeys.StudentBatchid, response.getBatchid()));

        SharedPrefsHelper.setMultipleSharedPrefs(activity,list1);
    }

    private void setupBasicProfile(ProfileObject profileObject, String usertype, GMapDetailObject gMapDetailObject) {
        // The Realm display name is the first and last name joined by one space; the middle name
        // is left out.
        addUserToDatabase(profileObject.getUserid(),usertype,profileObject.getFirstname()+" "+profileObject.getLastname(),profileObject.getProfilephoto());
        List<SharedPrefsObject> list = new ArrayList<>();

        //basic profile
        list.add(new SharedPrefsObject(SharedKeys.UserId, profileObject.getUserid()));
        list.add(new SharedPrefsObject(SharedKeys.FirstName, profileObject.getFirstname()));
        list.add(new SharedPrefsObject(SharedKeys.MiddleName, profileObject.getMiddlename()));
        list.add(new SharedPrefsObject(SharedKeys.LastName, profileObject.getLastname()));
        list.add(new SharedPrefsObject(SharedKeys.MobileNumber, profileObject.getMobilenumber()));
        list.add(new SharedPrefsObject(SharedKeys.ProfilePhoto, profileObject.getProfilephoto()));
        list.add(new SharedPrefsObject(SharedKeys.UserLocalAddress, profileObject.getLocaladdress()));
        list.add(new SharedPrefsObject(SharedKeys.UserBloodGroup, profileObject.getBloodgroup()));
        list.add(new SharedPrefsObject(SharedKeys.ApiToken, profileObject.getApiToken()));
        list.add(new SharedPrefsObject(SharedKeys.BatchId, profileObject.getBatchid()));
        list.add(new SharedPrefsObject(SharedKeys.Gender, profileObject.getGender()));
        list.add(new SharedPrefsObject(SharedKeys.CurrentUserType, usertype));
        list.add(new SharedPrefsObject(SharedKeys.Email, profileObject.getEmail()));
        list.add(new SharedPrefsObject(SharedKeys.DOBAD, profileObject.getDobad()));
        list.add(new SharedPrefsObject(SharedKeys.DOBBS, profileObject.getDobbs()));
        list.add(new SharedPrefsObject(SharedKeys.StaffID, profileObject.getStaffid()));

        // As in the parent and student profile, the location keys are only written when map
        // details were returned.
        if (gMapDetailObject != null) {
            list.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, gMapDetailObject.getLatitude()));
            list.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, gMapDetailObject.getLongitude()));
            list.add(new SharedPrefsObject(SharedKeys.SchoolRadius, gMapDetailObject.getRadius()));
            list.add(new SharedPrefsObject(SharedKeys.CurrentLocationToken, gMapDetailObject.getMaptoken()));
        }

        SharedPrefsHelper.setMultipleSharedPrefs(activity, list);
    }

    /**
     * Builds one user row and one organization row and upserts both in a single asynchronous Realm
     * transaction. The method returns before the write finishes, and a failure is only logged.
     */
    public void addUserToDatabase(String userId, String userType, String name, String profilePhoto){
        // Credentials are read from preferences (an empty string when unset), so LoginMobile and
        // LoginPassword must already be stored for the row to carry them.
        final String mobile = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.LoginMobile,"");
        final String password = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.LoginPassword,"");
        final String orgId;
        final String orgName;
        final String orgDistrict;
        final String orgMunicipality;
        final String orgLogo;

        // organization details come from preferences only for the multi-organization build
        if ("145".equals("32")) {
            orgId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.orgid,"");
            orgName = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.OrganizationName,"");
            orgDistrict = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.OrganizationDistrict,"");
            orgMunicipality = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.OrganizationMunicipality,"");
            orgLogo = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.OrganizationLogo,"");
        }
        else
        {
            orgName ="";
            orgDistrict ="";
            orgMunicipality ="";
            orgLogo ="";
            orgId="145";
        }


        final LoggedInUsersDb loggedInUsersDb = new LoggedInUsersDb(userId,userType,name,profilePhoto,orgId,mobile,password);
        final LoggedInSchoolsDb loggedInSchoolsDb = new LoggedInSchoolsDb(orgId,orgName,orgLogo,orgDistrict,orgMunicipality);

        final Realm realm;
        // This instance belongs to the calling thread and stays open until one of the callbacks
        // closes it. The transaction body receives its own background Realm as its parameter.
        realm = Realm.getDefaultInstance();

        // Both objects are written in one transaction, so either both are stored or neither is.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // copyToRealmOrUpdate updates an existing row with the same primary key instead of
                // failing on a duplicate, so logging in again refreshes the stored user.
                realm.copyToRealmOrUpdate(loggedInUsersDb);
                realm.copyToRealmOrUpdate(loggedInSchoolsDb);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.d("checker", " onSuccess: database successfully saved");
                // Closing in both callbacks releases the instance whether the write succeeds or
                // fails.
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("checker", " error: "+error.getLocalizedMessage());
                realm.close();
            }
        });
    }
}
