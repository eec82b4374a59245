/*
 * Changes the app language while a user type is stored. On creation the labels and the page title
 * are set from the stored language: Nepali if "nepali" is stored, English otherwise. The title
 * bar's shadow is then hidden. Picking a language stores it along with the selected flag.
 * applyCondition then reads the stored user type and starts the matching landing screen in a fresh
 * task.
 */
package com.jalvivio.schoolapp.languageselection;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class SwitchLanguageActivity extends BaseActivity {

    @BindView(R.id.switchlanguagetxt)
    TextView selectLanguagetxt;
    @BindView(R.id.chosepreferredlanuagetxt)
    TextView chosepreferredlanguage;
    /**
     * This English default is replaced only when the stored language is Nepali, before the title
     * is shown.
     */
    String title = "Choose Language";

    @Override
    protected void activityCreated() {
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            Log.d("checker", "activityCreated: inside if condition ");
            selectLanguagetxt.setText(NepaliLanguage.languageswitch);
            chosepreferredlanguage.setText(NepaliLanguage.chosePreferredLanguage);
            title = NepaliLanguage.chooseLanguage;
        } else {
            selectLanguagetxt.setText("Switch Language");
            chosepreferredlanguage.setText("Please choose your preferred language");
        }
        // Runs after the branch above, so the title already holds the chosen language's text.
        pageTitle(title, true);
        hideShadow();
    }

    @OnClick(R.id.layout_english)
    public void onEnglishClick() {
        setupLanguage("english");
    }

    @OnClick(R.id.layout_nepali)
    public void onNepaliClick() {
        setupLanguage("nepali");
    }

    public void setupLanguage(String language) {
        // Preferences are saved before applyCondition runs, so the new language is stored before
        // any landing screen starts.
        setPref(SharedKeys.IsLanguageSelected, "y");
        setPref(SharedKeys.SelectedLanguage, language);
        applyCondition();
    }

    private void applyCondition() {
        // "s", "t" and "r" open the management, teacher and regular screens. Any other value,
        // including an empty one, opens the parent screen.
        switch (getPref(SharedKeys.CurrentUserType)) {
            case "s":  //School Management
                Intent intent = new Intent(getActivityContext(), ManagementLandingActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the whole current task. Screens drawn
                // in the old language leave the back stack, and the landing screen becomes the
                // task's only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            case "t": //Teacher
                intent = new Intent(getActivityContext(), TeacherLandingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            case "r": //Regular
                intent = new Intent(getActivityContext(), RegularLandingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            default:
                intent = new Intent(getActivityContext(), ParentLandingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_switch_language;
    }
}
