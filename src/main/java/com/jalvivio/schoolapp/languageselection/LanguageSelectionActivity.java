/*
 * Lets the user pick English or Nepali on a screen with no page title. On creation the two labels
 * are shown in Nepali if "nepali" is already stored, and in English otherwise. Either language
 * button stores the choice and a flag saying a language was picked. It then opens the next screen
 * and finishes this one.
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
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class LanguageSelectionActivity extends BaseActivity {
    @BindView(R.id.selectlanguagetxt)
    TextView selectLanguagetxt;
    @BindView(R.id.chosepreferredlanguage)
    TextView chosepreferredlanguage;
    String from = "";

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        from = getIntent().getStringExtra("from");
        Log.d("checker", "activityCreated: inside activity ");
        // Any other stored value, including none, gives the English texts.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            Log.d("checker", "activityCreated: inside if condition ");
            selectLanguagetxt.setText(NepaliLanguage.languageswitch);
            chosepreferredlanguage.setText(NepaliLanguage.chosePreferredLanguage);
        } else {
            selectLanguagetxt.setText("Switch Language");
            chosepreferredlanguage.setText("Please choose your preferred language");
        }
    }

    @OnClick(R.id.layout_english)
    public void selectEnglish() {
        setupLanguage("english");
    }

    @OnClick(R.id.layout_nepali)
    public void selectNepali() {
        setupLanguage("nepali");
    }

    public void setupLanguage(String language) {
        // Both preferences are written before the next screen starts, so the choice is already
        // stored when it opens.
        setPref(SharedKeys.IsLanguageSelected, "y");
        setPref(SharedKeys.SelectedLanguage, language);
        if ("145".equals("32")) {
            startActivity(new Intent(getActivityContext(), SavedLoginsActivity.class));
        } else {
            startActivity(new Intent(getActivityContext(), LoginActivity.class));
        }
        // Finishing removes this screen from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_language_selection;
    }
}
