/*
 * Renders a list of SettingMenuObject rows in three layouts and turns taps into navigation or
 * logout. getItemViewType maps each item's type string to a view type, onCreateViewHolder inflates
 * the matching row layout, and onBindViewHolder fills the holder and attaches a click listener
 * that dispatches on the item's id string. The default class and default exam screens are opened
 * for a result with request codes 100 and 200, so the hosting activity's onActivityResult receives
 * their outcome. Logout asks for confirmation, sends the stored FCM device id to the logout
 * service, and on success wipes preferences except the language choice before restarting at the
 * login screen.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.settings.attendancesettings.AttendanceSettingActivity;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends BaseAdapter<SettingMenuObject> {

    /**
     * These public static values are not final; they must stay distinct and match the branches in
     * onCreateViewHolder and the returns of getItemViewType.
     */
    public static int VIEW_TYPE_SETTING_DOUBLE_LABEL = 1;
    public static int VIEW_TYPE_SETTING_SINGLE_LABEL = 2;
    public static int VIEW_TYPE_SETTING_LABEL_ONLY = 3;
    String usertype,currentUser;
    /**
     * Passed to startActivityForResult on the hosting activity, so that activity's
     * onActivityResult tells the default class result (100) from the default exam result (200).
     */
    int CLASS_REQUEST_CODE=100,EXAM_ClASS_REQUEST_CODE=200;


    List<SettingMenuObject> slist = new ArrayList<>();

    /**
     * The caller's list is kept by reference, so later changes to it are what the adapter shows
     * once it is notified of them.
     */
    public SettingAdapter(List<SettingMenuObject> itemList, Activity a) {
        this.mItemList = itemList;
        this.a = a;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType always comes from getItemViewType, which only returns 1, 2 or 3, so one of
        // these three branches matches.
        if (viewType == VIEW_TYPE_SETTING_DOUBLE_LABEL) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_setting_menu_double_txt, parent, false);
            return new SettingDoubleLabelView(v);
        } else if (viewType == VIEW_TYPE_SETTING_SINGLE_LABEL) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_setting_menu_single_txt, parent, false);
            return new SettingSingleLabelView(v);
        } else if (viewType == VIEW_TYPE_SETTING_LABEL_ONLY) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_setting_menu_text_only, parent, false);
            return new SettingTextOnlyView(v);
        }

        // Reached only if a view type other than the three constants is passed in, which
        // getItemViewType never produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The user type is read again on every bind; a value outside the four cases leaves
        // currentUser as it was.
        usertype = SharedPrefsHelper.getSharedPreferences(a, SharedKeys.CurrentUserType,"");
        switch (usertype) {
            case "s":
                currentUser="management";
                break;
            case "t":
                currentUser="teacher";
                break;
            case "n":
                currentUser="student";
                break;
            case "p":
                currentUser="parent";
                break;
            default:

        }

        // The branch is chosen by the holder's class, which follows from the view type decided for
        // this position.
        if (holder instanceof SettingDoubleLabelView) {
            SettingDoubleLabelView doubleLabelView = (SettingDoubleLabelView) holder;
            SettingMenuObject settingMenuObject = mItemList.get(position);
            doubleLabelView.setUpView(settingMenuObject.getSetting_img(), settingMenuObject.getTitle(),
                    settingMenuObject.getSubtitle());


            // The listener captures the item bound at this position; rebinding the holder sets a
            // new listener that replaces this one.
            doubleLabelView.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids are compared as strings: "3" opens the default class screen and "4" the
                    // default exam screen, while taps on double-label rows with any other id do
                    // nothing.
                    if(settingMenuObject.getId().equals("3"))
                    {
                        Intent i = new Intent(a, SetDefaultClass.class);
                        a.startActivityForResult(i,CLASS_REQUEST_CODE);

                    }
                    else  if(settingMenuObject.getId().equals("4"))
                    {
                        Intent i = new Intent(a, SetDefaultExam.class);
                        a.startActivityForResult(i,EXAM_ClASS_REQUEST_CODE);
                    }




                }
            });


        } else if (holder instanceof  SettingSingleLabelView) {

            SettingSingleLabelView singleLabelView = (SettingSingleLabelView) holder;
            SettingMenuObject settingMenuObject = mItemList.get(position);
            singleLabelView.setUpView(settingMenuObject.getSetting_img(), settingMenuObject.getTitle());
            singleLabelView.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Several ids share a destination: "6" and "14" both open change password, and
                    // "7" and "13" both open language switching; ids not listed here ignore the
                    // tap.
                    if (settingMenuObject.getId().equals("6")) {
                        a.startActivity(new Intent(a, ChangePasswordActivity.class));
                    } else if (settingMenuObject.getId().equals("7")) {
                        a.startActivity(new Intent(a, SwitchLanguageActivity.class));
                    }else if (settingMenuObject.getId().equals("13")) {
                        a.startActivity(new Intent(a, SwitchLanguageActivity.class));
                    }else if (settingMenuObject.getId().equals("100")) {
                        // For id "100" the GPS provider is checked first; when it is off, the
                        // caller extra lets TurnOnLocationActivity know it was opened for the
                        // school location update.
                        LocationManager locationManager =(LocationManager)a.getSystemService( Context.LOCATION_SERVICE );
                        if ( !locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
                            Intent i = new Intent(a, TurnOnLocationActivity.class);
                            i.putExtra("caller",TurnOnLocationActivity.management_school_update);
                            a.startActivity(i);
                        }else
                            a.startActivity(new Intent(a, UpdateSchoolLocationActivity.class));
                    }
                    else if (settingMenuObject.getId().equals("14")) {
                        a.startActivity(new Intent(a, ChangePasswordActivity.class));
                    }
                    else if (settingMenuObject.getId().equals("55")) {
                        a.startActivity(new Intent(a, AttendanceSettingActivity.class));
                    }
                    else if (settingMenuObject.getId().equals("8") || settingMenuObject.getId().equals("15")) {
                        new CustomYesNoDialog(a
                                , "Are you sure you want to logout?", new OnDialogSelect() {
                            @Override
                            public void onYes() {
                                // The progress dialog is shown before the request starts so the
                                // user sees activity while the logout call is in flight.
                                CustomProgressDialog.showDialog("Please wait..", "Logging Out", a);
                                // Builds the logout call with the FCM device id kept in
                                // preferences, defaulting to an empty string, and starts it; the
                                // result arrives in OnSuccess or OnError.
                                new SetRequest().get(a.getApplicationContext()).set(
                                        AppController.get(a.getApplicationContext()).
                                                getService().logout(SharedPrefsHelper.getSharedPreferences(a
                                                .getApplicationContext(), SharedKeys.DeviceIdFCM, "")))
                                        .start(new OnResponse() {
                                            @Override
                                            public void OnSuccess(JsonObject jsonObject) {
                                                // Clearing everything first and then writing the
                                                // language keys keeps the language choice across
                                                // logout; in the other order clearAll would erase
                                                // them.
                                                SharedPrefsHelper.clearAll(a.getApplicationContext());
                                                SharedPrefsHelper.setSharedPreferences(a,
                                                        SharedKeys.IsLanguageSelected, "y");
                                                SharedPrefsHelper.setSharedPreferences(a,
                                                        SharedKeys.SelectedLanguage, AppController
                                                                .current_language);
                                                // Never true: the login screen is always opened
                                                if ("145".equals("32")) {
                                                    Intent i = new Intent(a, SavedLoginsActivity.class);
                                                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    a.startActivity(i);
                                                    a.finish();
                                                } else {
                                                    // CLEAR_TOP combined with NEW_TASK and CLEAR_TASK
                                                    // starts login in a fresh task, so back cannot
                                                    // return to the settings screen, and finish closes
                                                    // this activity as well.
                                                    Intent i = new Intent(a, LoginActivity.class);
                                                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    a.startActivity(i);
                                                    a.finish();
                                                }
                                            }

                                            @Override
                                            public void OnError(String type, String message, int responseCode, int requestId) {

                                            }
                                        });
                            }

                            @Override
                            public void onNo() {
                            }
                        });
                    }
                }
            });
        }else if(holder instanceof  SettingTextOnlyView){
            // Text-only rows show just the title and get no click listener, so they act as section
            // labels.
            SettingTextOnlyView textOnlyView = (SettingTextOnlyView) holder;
            SettingMenuObject settingMenuObject = mItemList.get(position);
            textOnlyView.setUpViews(settingMenuObject.getTitle());

        }
    }



    @Override
    public int getItemViewType(int position) {
        // Type "0" gives the double-label view, "2" the single-label view and "3" the text-only
        // view; any other string, for example "1", falls through to the double-label view.
        switch (mItemList.get(position).getType()) {
            case "0":
                return VIEW_TYPE_SETTING_DOUBLE_LABEL;
            case "2":
                return VIEW_TYPE_SETTING_SINGLE_LABEL;
            case "3":
                return VIEW_TYPE_SETTING_LABEL_ONLY;

        }
        return VIEW_TYPE_SETTING_DOUBLE_LABEL;

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
