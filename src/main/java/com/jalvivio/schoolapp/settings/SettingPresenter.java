/*
 * Builds the two settings menus shown to the view: a full list from getSettingMenus and a short
 * list from getParentSetingMenus. Each call clears its field list and refills it from
 * SharedPrefsHelper reads of the selected language, the user type and the saved class and exam
 * selections. It then passes that same list object to the view. The language choice only swaps
 * label text; ids, icons and the trailing code argument are the same in both branches.
 */
package com.jalvivio.schoolapp.settings;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.List;

public class SettingPresenter implements SettingContractor.Presenter {
    /**
     * Reused across calls: getSettingMenus clears and refills this one instance, so a view that
     * keeps the reference will see it change on the next call.
     */
    List<SettingMenuObject> settingMenuList = new ArrayList<>();
    /**
     * Same reuse rule as settingMenuList, but owned by getParentSetingMenus.
     */
    List<SettingMenuObject> parentSettingList = new ArrayList<>();
    SettingContractor.View view;
    Context activity;

    public SettingPresenter(SettingContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void getSettingMenus() {
        // Clearing first keeps repeated calls from stacking duplicate entries onto the list the
        // view already holds.
        settingMenuList.clear();
        // The stored value "0 (0)" becomes the prompt "Tap to select class", and any other stored
        // text is used unchanged as the subtitle of entry "3". The key is read twice, once to test
        // it and once to use it.
        String classSectionName = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassRoutineClassSectionName, "").equals("0 (0)") ? "Tap to select class" : SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassRoutineClassSectionName, "");
        // Same pattern for entry "4", but with "0" as the value that turns into a prompt.
        String examClassName = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ExamRoutineClassName, "").equals("0") ? "Tap to select" : SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ExamRoutineClassName, "");
        Log.d("checker", "getSettingMenus: I am inside presenter ");

        // Only the exact value "nepali" selects the Nepali labels; any other value, including the
        // empty default, falls to the English branch.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "").equals("nepali")) {
            settingMenuList.add(new SettingMenuObject("2", NepaliLanguage.setDefaults, "", R.drawable.ic_student, "3"));
            settingMenuList.add(new SettingMenuObject("3", NepaliLanguage.setDefaultClass, classSectionName, R.drawable.ic_class, "1"));
            settingMenuList.add(new SettingMenuObject("4", NepaliLanguage.setDefaultExamClassRoutine, examClassName, R.drawable.ic_exam, "1"));
            settingMenuList.add(new SettingMenuObject("5", NepaliLanguage.extraSettings, "", R.drawable.ic_exam, "3"));
            settingMenuList.add(new SettingMenuObject("6", NepaliLanguage.changePassword, "", R.drawable.ic_key, "2"));
            // User type "s" gets an extra School Location entry between Change Password and
            // Language, which makes eight entries instead of seven.
            if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType, "").equals("s")) {
                settingMenuList.add(new SettingMenuObject("100", NepaliLanguage.schoolLocation, "", R.drawable.ic_location, "2"));
            }
            settingMenuList.add(new SettingMenuObject("7", NepaliLanguage.language, "", R.drawable.ic_globe, "2"));
            settingMenuList.add(new SettingMenuObject("8", NepaliLanguage.logout, "", R.drawable.ic_logout, "2"));
        } else {
            settingMenuList.add(new SettingMenuObject("2", "Set Defaults", "", R.drawable.ic_student, "3"));
            settingMenuList.add(new SettingMenuObject("3", "Default Class Section", classSectionName, R.drawable.ic_class, "1"));
            settingMenuList.add(new SettingMenuObject("4", "Default Exam/ Class Routine", examClassName, R.drawable.ic_exam, "1"));
            settingMenuList.add(new SettingMenuObject("5", "Extra Settings", "", R.drawable.ic_exam, "3"));
            settingMenuList.add(new SettingMenuObject("6", "Change Password", "", R.drawable.ic_key, "2"));
            if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType, "").equals("s")) {
                settingMenuList.add(new SettingMenuObject("100", "School Location", "", R.drawable.ic_location, "2"));

            }
            settingMenuList.add(new SettingMenuObject("7", "Language", "", R.drawable.ic_globe, "2"));
            settingMenuList.add(new SettingMenuObject("8", "Logout", "", R.drawable.ic_logout, "2"));
        }
        // This check runs after the language branch, so for user type "t" these two entries come
        // after Logout and keep English labels even in Nepali mode. Such a user ends up with nine
        // entries.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType, "").equals("t")) {
            settingMenuList.add(new SettingMenuObject("2", "Notifications", "", R.drawable.ic_student, "3"));
            settingMenuList.add(new SettingMenuObject("55", "My Attendance", "", R.drawable.ic_self_attendance, "2"));

        }
        // The view receives the live field list, not a copy.
        view.onSettingMenuResponse(settingMenuList);
    }

    /**
     * Always four entries, with ids "12" to "15"; unlike getSettingMenus, it does not look at the
     * user type.
     */
    @Override
    public void getParentSetingMenus() {
        parentSettingList.clear();
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "").equals("nepali")) {

            parentSettingList.add(new SettingMenuObject("12", NepaliLanguage.settings, "", R.drawable.ic_student, "3"));
            parentSettingList.add(new SettingMenuObject("13", NepaliLanguage.selectLanguage, "", R.drawable.ic_globe, "2"));
            parentSettingList.add(new SettingMenuObject("14", NepaliLanguage.changePassword, "", R.drawable.ic_key, "2"));
            parentSettingList.add(new SettingMenuObject("15", NepaliLanguage.logout, "", R.drawable.ic_logout, "2"));
        } else {

            parentSettingList.add(new SettingMenuObject("12", "Settings", "", R.drawable.ic_student, "3"));
            parentSettingList.add(new SettingMenuObject("13", "Select Language", "", R.drawable.ic_globe, "2"));
            parentSettingList.add(new SettingMenuObject("14", "Change Password", "", R.drawable.ic_key, "2"));
            parentSettingList.add(new SettingMenuObject("15", "Logout", "", R.drawable.ic_logout, "2"));
        }

        view.onParentsettingMenuResponse(parentSettingList);
    }

}
