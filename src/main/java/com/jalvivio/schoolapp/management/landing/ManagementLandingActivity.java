/*
 * Runs the management user's landing screen: a navigation drawer, a tabbed ViewPager, and a
 * toolbar with profile, notification and school-location shortcuts. On creation it builds two
 * presenters and sets up the drawer and its header from shared preferences. It then asks the
 * presenter for the birthday, school-location, update and tab checks. The presenter answers
 * through the ManagementLandingContractor.View callbacks, such as tabMenuResponse and
 * showUpdateInTop. The received tabs are kept in tabObjects, which both the pager and the tab
 * listener read by position. Drawer menu taps are passed to the presenter by item id.
 */
package com.jalvivio.schoolapp.management.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.checkupdate.CheckUpdateContractor;
import com.jalvivio.schoolapp.checkupdate.CheckUpdatePresenter;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.AppUpdateDialog;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ManagementLandingActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        ManagementLandingContractor.View, CheckUpdateContractor.View {

    @BindView(R.id.img_nav)
    ImageView img_nav;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;
    @BindView(R.id.img_navigation_bg)
    ImageView img_navigation_bg;
    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_school_name_logo)
    RelativeLayout layout_school_name_logo;
    @BindView(R.id.tv_current_tab_title)
    TextView tv_current_tab_title;
    @BindView(R.id.tv_update_school_location)
    TextView tv_update_school_location;
    /**
     * Drawer selections are handled through this presenter, which is created in activityCreated.
     */
    ManagementLandingPresenter presenter;
    CheckUpdatePresenter checkUpdatePresenter;
    SectionsPageAdapter viewpagerAdapter;
    /**
     * Tabs last received from the presenter, in display order. An index here must match the page
     * and tab at the same position.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();


    /**
     * setupViews must run before requestTabs, because tabMenuResponse adds fragments to the
     * adapter that setupViews creates. tabListeners is attached last.
     */
    @Override
    protected void activityCreated() {
        pageTitle("",false);
        presenter = new ManagementLandingPresenter(this,getActivityContext());
        // The update checker is given the application context, while the landing presenter gets
        // the activity.
        checkUpdatePresenter=new CheckUpdatePresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        presenter.checkBirthday();
        presenter.checkSchoolLocation();
        presenter.checkUpdates();
        presenter.requestTabs();
        checkUpdatePresenter.checkUpdate();
        tabListeners();

    }

    private void setupViews() {
        // School logo is loaded only for organisation 32
        if ("145".equals("32")) {
            Glide.with(getActivityContext()).load(getPref(SharedKeys.OrganizationLogo)).into(img_school_logo);
        }

        viewpagerAdapter=new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        // A null tint list makes the menu icons keep their own colours instead of being tinted.
        navigationView.setItemIconTintList(null);
        // Any menu already attached is removed before the language-specific menu is inflated, so
        // only one menu shows.
        navigationView.getMenu().clear();
        // Only the exact value "nepali" selects the Nepali menu. Any other value, including the
        // empty default, uses the standard menu.
        if(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
            navigationView.inflateMenu(R.menu.landing_menu_management_nepali);
        }
        else {
            navigationView.inflateMenu(R.menu.landing_menu_management);
        }



        // The first header view of the drawer holds the user name, the role label and the photo
        // card.
        View headerView = navigationView.getHeaderView(0);

        TextView tvTeacherName = headerView.findViewById(R.id.tv_teachername);
        TextView tvLoginType = headerView.findViewById(R.id.tv_logintype);
        CardView cardImg = headerView.findViewById(R.id.card_img);
        LinearLayout layoutCurrentRole = headerView.findViewById(R.id.layout_current_role);
        ImageView imgMultipleDropDown = headerView.findViewById(R.id.img_multiple_drop_down);

        tvLoginType.setText("Management");

        // First and last name are joined with a space, so with neither saved the text is a single
        // space.
        String teacherName = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FirstName, "") + " "
                + SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.LastName, "");

        tvTeacherName.setText(teacherName);
        CircleImageView imgUser = headerView.findViewById(R.id.img_user);
        // The staff drawable shows in the header while the saved profile photo loads. The photo is
        // centre-cropped to fill the circle.
        Glide.with(getApplicationContext())
                .load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(imgUser);

        // Tapping the header photo card opens the management profile screen, the same screen the
        // toolbar avatar opens.
        cardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ManagementProfileActivity.class));
            }
        });

        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(Gravity.LEFT);

            }
        });
        // The same saved photo is loaded again for the toolbar avatar, this time with a different
        // placeholder.
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_color_profile))
                .into(img_profile);

        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ManagementProfileActivity.class));
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_landing_management;
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The presenter decides what each menu id does. The drawer closes afterwards whatever it
        // chose, and returning true marks the item as selected.
        presenter.onNavigationItemSelected(id);

        //close navigation drawer
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Method Called from presenter to draw a tab menu
     */

    @Override
    public void tabMenuResponse(List<TablandingObject> tabItems) {
        // The stored tabs are replaced, then pages are built before icons. createTabIcons reads
        // tabs that exist only after createViewPagers calls setupWithViewPager.
        tabObjects.clear();
        tabObjects.addAll(tabItems);
        createViewPagers();
        createTabIcons(tabItems);
    }

    @Override
    public void onLogoutError(String message) {
        // Any progress dialog still showing is dismissed before the error message is shown.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public void todayIsBirthday() {
        // Replaces the drawer header background with the birthday banner.
        img_navigation_bg.setImageResource(R.drawable.birthday_banner);
    }

    @Override
    public void showUpdateInTop() {
        // Shows the location banner. The GPS check runs on each tap, so once GPS is on, a tap goes
        // straight to the update screen.
        tv_update_school_location.setVisibility(View.VISIBLE);
        tv_update_school_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationManager manager = (LocationManager) getActivityContext().getSystemService(Context.LOCATION_SERVICE);
                // With GPS off, the tap opens the screen that asks the user to turn location on.
                // The caller extra identifies the school-location update as the flow that opened
                // it.
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Intent intent = new Intent(getActivityContext(), TurnOnLocationActivity.class);
                    intent.putExtra("caller", TurnOnLocationActivity.management_school_update);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivityContext(), UpdateSchoolLocationActivity.class));
                }
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Method called to add tabIcons
     */
    private void createTabIcons(List<TablandingObject> tabItems) {
        //Adding tab images
        for (int i = 0; i < tabObjects.size(); i++) {
            // Each tab gets the custom layout and the icon of the tabObjects entry at the same
            // index. getTabAt returns null past the last tab, so this loop relies on
            // setupWithViewPager having built one tab per entry.
            tabs.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.
                    from(this).inflate(R.layout.custom_landing_tab, null));
            ((ImageView)tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab)).
                    setImageResource(tabObjects.get(i).getImage());
        }




        ImageView imgTab = tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab);
    }


    private void createViewPagers() {
        // Adds one fragment per tab object, with its title, in list order.
        for (int i = 0; i < tabObjects.size(); i++) {
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        // Linking the TabLayout rebuilds its tabs from the adapter's pages and titles, which is
        // why custom icons are set only after this call.
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Method Called to give tab listeners to tabs
     */
    private void tabListeners() {

        //Adding listeners to tabs
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the school name and logo block. Any other position hides that
                // block and shows the title of the tabObjects entry at the same index.
                if (tab.getPosition() == 0) {
                    tv_current_tab_title.setVisibility(View.GONE);
                    layout_school_name_logo.setVisibility(View.VISIBLE);

                } else {
                    tv_current_tab_title.setVisibility(View.VISIBLE);
                    layout_school_name_logo.setVisibility(View.GONE);
                    tv_current_tab_title.setText(tabObjects.get(tab.getPosition()).getTitle());
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @OnClick(R.id.img_notification)
    public void openNotification() {
        startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
    }

    /**
     * Sets the app bar height to the status bar height plus 68 dp. For example, with a 48 px
     * status bar and density 2.0 the height is 48 + 136 = 184 px.
     */
    private void setAppBarHeight() {
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight() + dpToPx(68));
        appBarLayout.setLayoutParams(params);
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. If that resource is absent
        // the id is 0 and the height counts as 0.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Multiplies dp by the screen density and rounds to whole pixels; for example, 68 dp at
        // density 1.5 gives 102 px.
        return Math.round((float) dp * density);
    }

    @Override
    public void onNewUpdateAvailable(String message) {
        AppUpdateDialog.showDialog(message, getActivityContext());
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so Back closes the activity only when the user picks Yes.
        // No leaves the screen as it was.
        new CustomYesNoDialog(this, "Do you want to exit the app?",
                new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        finish();
                    }

                    @Override
                    public void onNo() {

                    }
                });
    }
}
