/*
 * Shows the parent's children in a one-column list, lets one child be marked as selected and, on
 * confirm, stores that child's profile and opens the parent landing screen. The list comes either
 * from the intent (condition "login") or from ChildSelectionPresenter (condition "landing"), whose
 * reply arrives in onChildListingResponse or onError. mlist and current_pos are shared by the
 * adapter, onNewChildClicked and selectChild, so current_pos has to index the one selected item.
 * On confirm, the child is written to Realm and to shared preferences before the landing screen
 * replaces the task.
 */
package com.jalvivio.schoolapp.childselection;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ChildSelectionActivity extends BaseActivity implements ChildSelectionContractor.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.tv_select_option)
    TextView tv_select_option;

    @BindView(R.id.tv_titles)
    TextView tv_titles;

    ChildSelectionAdapter adapter;

    ChildSelectionPresenter presenter;

    /**
     * The adapter holds this same list instance, so later updates clear and refill it rather than
     * assigning a new list.
     */
    List<ChildList> mlist = new ArrayList<>();

    /**
     * Index of the selected child in mlist. It starts at 0, which matches the first item being
     * selected in login mode.
     */
    int current_pos = 0;

    /**
     * Filled from the intent's "condition" extra. That extra must be present, because the code
     * compares it with equals.
     */
    String condition= "";

    @BindView(R.id.take_me_back)
    ImageView take_me_back;

    String page_title = "Select a child";

    @Override
    protected void activityCreated() {

        pageTitle("",false);

        /**
         * This activity is opened in two ways:
         * 1. "login": the list of children is passed in the intent and the back button is hidden.
         * 2. "landing": the list of children is requested from the presenter.
         */

        condition = getIntent().getStringExtra("condition");

        /**
         *  Just a section for language integration
         */

        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_titles.setText(NepaliLanguage.selectAChild);
        }

        // Only "login" hides the back arrow; any other value, including "landing", shows it.
        if(condition.equals("login")) take_me_back.setVisibility(View.GONE);
        else take_me_back.setVisibility(View.VISIBLE);

        // The presenter is created before setupViews because the adapter is given the presenter
        // for its click callbacks.
        presenter = new ChildSelectionPresenter(this, getActivityContext());

        // receivingIntents must come before setupViews: it may replace mlist, and the adapter has
        // to be built around the final list instance.
        receivingIntents();
        setupViews();

        // Only landing mode fetches data; login mode already has its list from the intent.
        if(condition.equals("landing")){
            requestData();
        }
    }

    public void requestData(){
        // Shows only the loader while the request runs; a response or an error later switches to
        // the list or to the error view.
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);

        presenter.requestData();
    }

    private void receivingIntents() {

        condition = getIntent().getStringExtra("condition");

        if(condition.equals("login")){

            mlist.clear();
            // The intent's list replaces mlist outright, which works here only because the adapter
            // is created afterwards. The next line calls get(0), so login mode needs at least one
            // child, or it throws.
            mlist = (List<ChildList>) getIntent().getSerializableExtra("list");

            //Now selecting the first item
            mlist.get(0).setSelected(true);

        }

        // The Nepali setting swaps in translated texts; any other language gets the English prompt
        // and button label.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_select_option.setText(NepaliLanguage.selectAnyProfile);
            btn_ok.setText(NepaliLanguage.selectAChild);
        }
        else{
            tv_select_option.setText("Select a child to login with");
            btn_ok.setText("SELECT CHILD");
        }

    }

    private void setupViews() {

        // A GridLayoutManager with a span count of 1 lays the children out in a single column.
        recyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        adapter = new ChildSelectionAdapter(mlist,this, presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onChildListingResponse(List<ChildList> list, int current_pos) {


        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        // Clearing and then calling addAll keeps the list object the adapter holds; assigning list
        // directly would leave the adapter showing the old one.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

        // The presenter supplies which child starts out selected, so the next onNewChildClicked
        // deselects the right item.
        this.current_pos = current_pos;

    }

    @Override
    public void onError(String message, int code, boolean retryable) {

        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);

        // The retry button is shown or hidden according to retryable, with "Try Again." as its
        // label.
        error_view.setupViewWithButton(
                code,
                message,
                retryable,
                "Try Again."
        );

        // Each error replaces the retry listener. A tap calls requestData, which hides this view
        // and shows the loader again.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });


    }

    @Override
    public void onNewChildClicked(int current_pos) {

        // Example: with current_pos at 0 and a tap on item 2, item 0 is cleared, item 2 is set and
        // current_pos becomes 2. Tapping the item that is already selected clears and then sets
        // the same item, so it stays selected.
        mlist.get(this.current_pos).setSelected(false); //To make the previously selected one false

        mlist.get(current_pos).setSelected(true); //To make the newly selected one true

        this.current_pos = current_pos;

        // A full refresh redraws both the old selection and the new one.
        adapter.notifyDataSetChanged();

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.btn_ok)
    public void selectChild(){
        // Stops when the list is empty or current_pos is out of range, for example when a landing
        // request is still running and mlist is empty.
        if(current_pos >= mlist.size()) return;
        // The login flag and the child's profile are both stored before the landing screen is
        // started.
        setPref(SharedKeys.HasLoggedIn,"y"); // Setting login to true
        saveStudentProfile(mlist.get(current_pos));
        Intent intent = new Intent(getActivityContext(), ParentLandingActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the earlier screens of the task, so going back
        // from the landing screen does not return here or to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        finish();
    }

    /**
     * Records the child as a logged-in user of type "c", then writes the child's details to shared
     * preferences in one batch through SharedPrefsHelper.
     */
    public void saveStudentProfile(ChildList childList){

        //To save the necessary details of the children in the database
        addUserToDatabase(childList.getStudentid(),"c", childList.getStudentname(), childList.getPhoto());

        List<SharedPrefsObject> sharedPrefsObjectList = new ArrayList<>();

        // HasMultipleChildren is set to "y" whenever a child is chosen on this screen.
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.HasMultipleChildren,"y"));

        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.StudentId, childList.getStudentid()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Studentname, childList.getStudentname()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Gender, childList.getGender()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Dobbs, childList.getDobbs()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Dobad, childList.getDobad()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Bloodgroup, childList.getBloodgroup()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Email, childList.getEmail()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Mobilenumber, childList.getMobilenumber()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Photo, childList.getPhoto()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Pfulladdress, childList.getPfulladdress()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Schoolname, childList.getSchoolname()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Classname, childList.getClassname()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.Sectionname, childList.getSectionname()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.StudentCLassID, childList.getClassid()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.StudentSectionId, childList.getSectionid()));
        sharedPrefsObjectList.add(new SharedPrefsObject(SharedKeys.StudentBatchid, childList.getBatchid()));

        SharedPrefsHelper.setMultipleSharedPrefs(getActivityContext(),sharedPrefsObjectList);

    }

    /**
     * This method saves the received data of the user to the database
     * @param user_id
     * @param type
     * @param name
     * @param image
     */

    public void addUserToDatabase(String user_id, String type, String name, String image){

        // The stored login mobile and password default to empty strings when absent, and they are
        // saved with the user record.
        String loginNumber = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LoginMobile, "");
        String loginPassword = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LoginPassword,"");

        // These organization values go into both the user record and the school record.
        String organization_id = "145",
                organization_name ="",
                organization_district = "",
                organization_municipality = "",
                organization_logo = "";

        //Now saving organization data as well
        if("145".equals("32")){

            organization_id = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.orgid, "");
            organization_name = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.OrganizationName, "");
            organization_district = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.OrganizationDistrict, "");
            organization_municipality = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.OrganizationMunicipality, "");
            organization_logo = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.OrganizationLogo, "");

        }

        final LoggedInUsersDb loggedInUsersDb = new LoggedInUsersDb(
                user_id,
                type,
                name,
                image,
                organization_id,
                loginNumber,
                loginPassword
        );

        final LoggedInSchoolsDb loggedInSchoolsDb = new LoggedInSchoolsDb(
                organization_id,
                organization_name,
                organization_logo,
                organization_district,
                organization_municipality

        );
        // This instance is opened on the calling thread and closed in whichever callback runs. The
        // transaction body receives its own realm instance on a background thread and uses that
        // one, not this one.
        final Realm realm= Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // copyToRealmOrUpdate replaces an existing row that has the same primary key, so
                // choosing the same child again updates the row rather than adding a second one.
                realm.copyToRealmOrUpdate(loggedInUsersDb);
                realm.copyToRealmOrUpdate(loggedInSchoolsDb);

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {

                Log.d("checker", " onSuccess: database successfully saved");
                // Closing in both callbacks releases the instance opened above, whether the write
                // succeeds or fails.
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

    /**
     * Handles the back arrow, which is visible only outside login mode.
     */
    @OnClick(R.id.take_me_back)
    public void closeActivity(){
        finish();
    }
    @Override
    public int myLayout() {
        return R.layout.activity_child_selection;
    }
}
