/*
 * Shows a full-screen splash and requests a device id, then after a delay picks the next screen
 * from stored preferences and finishes itself. The delay is 500 ms once a language has been chosen
 * and 2000 ms otherwise. nextStepConditions checks three things in order: whether the walkthrough
 * flag is "1", whether a language is selected, and whether the user has logged in. The first check
 * that fails sends the user to the walkthrough, language selection or login screen. A logged-in
 * user goes to a landing screen chosen by user type.
 */
package com.jalvivio.schoolapp.splashscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.languageselection.LanguageSelectionActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.RequestDeviceID;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.walkthrough.SliderActivity;

public class SplashScreenActivity extends BaseActivity {
    /**
     * Overwritten in activityCreated before it is used.
     */
    int delayTime = 2000;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        RequestDeviceID.requestDeviceId(getActivityContext());
        if(getPref(SharedKeys.IsLanguageSelected).equals("y")){
            delayTime = 500;
        }else{
            delayTime = 2000;
        }
        // new Handler() binds to the calling thread's looper, so nextStepConditions runs on the
        // main thread after delayTime milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nextStepConditions();
            }
        }, delayTime);
    }

    private void nextStepConditions() {
        //checking is this is the first time user is coming in or not
        if(getPref(SharedKeys.Walkthrough).equals("1")){
            //if not first , check has language selected or not
            if(getPref(SharedKeys.IsLanguageSelected).equals("y")){
                //if has language selected , check is has logged in or not
                if(getPref(SharedKeys.HasLoggedIn).equals("y")){
                    //has logged in, take to according activity
                    switch (getPref(SharedKeys.CurrentUserType)){
                        // Both "p" and "c" open the parent landing screen; any other or unset type
                        // falls through to RegularLandingActivity.
                        case "p" :
                            startActivity(new Intent(getActivityContext(), ParentLandingActivity.class));
                            break;
                        case "s" :
                            startActivity(new Intent(getActivityContext(), ManagementLandingActivity.class));
                            break;
                        case "t" :
                            startActivity(new Intent(getActivityContext(), TeacherLandingActivity.class));
                            break;
                        case "c" :
                            startActivity(new Intent(getActivityContext(), ParentLandingActivity.class));
                            break;
                        default :
                            startActivity(new Intent(getActivityContext(), RegularLandingActivity.class));
                            break;
                    }
                    // Finishing removes the splash from the back stack, so pressing Back on the
                    // landing screen does not return here.
                    finish();
                }else{
                    //if not logged in take to login , last logins or last login with islogin on
                    if(145 == 32){
                        startActivity(new Intent(getActivityContext(), SavedLoginsActivity.class));
                        finish();
                    }else {
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        finish();
                    }
                }
            }else{
                //if has not set language, take to get language
                Intent languageIntent = new Intent(getApplicationContext(), LanguageSelectionActivity.class);
                languageIntent.putExtra("from", "splash");
                startActivity(languageIntent);
                finish();
            }
        }else{
            //if first time, take to walkthrough
            startActivity(new Intent(getApplicationContext(), SliderActivity.class));
            finish();
        }
    }

    @Override
    public int myLayout() {
        // The window is switched to full screen as a side effect of supplying the layout id.
        setFullScreen();
        return R.layout.activity_splash_screen;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
