/*
 * Teacher home screen: a navigation drawer with a language-specific menu and a user header, plus a
 * tab strip backed by a view pager whose pages come from the presenter. On creation it prepares
 * the views and an empty pager adapter, then asks the landing presenter for the tabs and a
 * birthday check and the update presenter for a newer app version. The tab list arrives in
 * tabMenuResponse, which fills the adapter, attaches the tab strip and then draws the tab icons. A
 * tab listener swaps the header between the school logo block on the first tab and the current
 * tab's title elsewhere, and drawer item taps are passed to the presenter by id.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.app.Activity;
import android.content.Intent;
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
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.settings.SettingActivity1;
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

public class TeacherLandingActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, TeacherLandingContractor.View, CheckUpdateContractor.View {


    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.img_profile)
    CircleImageView img_profile;

    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_current_tab_title)
    TextView tv_current_tab_title;

    @BindView(R.id.img_nav)
    ImageView img_nav;

    @BindView(R.id.img_navigation_bg)
    ImageView img_navigation_bg;

    SectionsPageAdapter viewpagerAdapter;
    /**
     * Holds the last tab list from the presenter; tab positions index into it for header titles.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();
    TeacherLandingPresenter presenter;

    @BindView(R.id.layout_school_name_logo)
    RelativeLayout layout_school_name_logo;

    CheckUpdatePresenter checkUpdatePresenter;

    @Override
    protected void activityCreated() {
        pageTitle("", false);

        // setupViews creates the pager adapter, so it must run before requestTabs can deliver
        // pages.
        setupViews();
        presenter = new TeacherLandingPresenter(getActivityContext(), this);
        // The update presenter gets the application context, unlike the landing presenter, which
        // gets this activity.
        checkUpdatePresenter = new CheckUpdatePresenter(this, getActivityContext().getApplicationContext());
        presenter.requestTabs();
        checkUpdatePresenter.checkUpdate();
        tabListeners();
        presenter.checkBirthday();
    }

    private void setupViews() {
        if ("145".equals("32")) {
            Glide.with(getActivityContext()).load(getPref(SharedKeys.OrganizationLogo)).into(img_school_logo);
        }
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer,  null/*toolbar*/, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);


        // Clearing first keeps the drawer from holding entries from both language menus.
        navigationView.getMenu().clear();

        // Only the stored value "nepali" selects the Nepali menu; any other value, or none stored,
        // gives the default menu.
        if (SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {

            navigationView.inflateMenu(R.menu.activity_landing_drawer_nepali);

        } else {
            navigationView.inflateMenu(R.menu.activity_landing_drawer);

        }


        // The drawer's first header view holds the teacher's name, photo and role widgets.
        View view = navigationView.getHeaderView(0);

        TextView tv_teachername=(TextView) view.findViewById(R.id.tv_teachername);
        CircleImageView img_user=(CircleImageView)view.findViewById(R.id.img_user);
        CardView card_img= (CardView) view.findViewById(R.id.card_img);
        LinearLayout layout_current_role=view.findViewById(R.id.layout_current_role);
        ImageView img_multiple_drop_down= view.findViewById(R.id.img_multiple_drop_down);

        // Shows first and last name joined by a space; with neither stored only the space remains.
        tv_teachername.setText(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.LastName, ""));

        // The staff placeholder shows in the drawer header until the stored profile photo loads.
        Glide.with(getApplicationContext())
                .load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(img_user);


        card_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TeacherProfileActivity.class));

            }
        });

        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });


        Glide.with(getActivityContext())
                .load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_color_profile))
                .into(img_profile);

        //View profile
        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TeacherProfileActivity.class));
            }
        });
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The presenter decides what each item id does; the drawer closes whatever the item.
        presenter.onNavigationItemSelected(id);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the navigation view.
        return true;
    }

    @Override
    public void tabMenuResponse(List<TablandingObject> tablandingObjectss) {
        // Replacing the kept list keeps later title lookups in step with the new tabs.
        tabObjects.clear();
        tabObjects.addAll(tablandingObjectss);
        // Pages come first: setupWithViewPager creates one tab per adapter page, and
        // createTabIcons then fetches those tabs by index.
        createViewPagers();
        createTabIcons(tablandingObjectss);
    }


    @Override
    public void onLogoutError(String errorMessage) {
        // Dismisses the progress dialog before showing the error.
        CustomProgressDialog.dismissDialog();
        new OkDialog(errorMessage, this);
    }

    @Override
    public void todayIsBirthday() {
        // The birthday banner replaces the drawer background when the presenter reports a
        // birthday.
        img_navigation_bg.setImageResource(R.drawable.birthday_banner);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    private void createTabIcons(List<TablandingObject> tabObjects) {
        for (int i = 0; i < tabObjects.size(); i++) {
            // Tab i gets a custom layout whose image is the drawable of list entry i.
            tabs.getTabAt(i).setCustomView(
                    (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_landing_tab, null));
            ImageView tabImage = (ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab);
            tabImage.setImageResource(tabObjects.get(i).getImage());
        }
        ImageView tabImagee = (ImageView) tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab);
    }

    private void createViewPagers() {
        for (int i = 0; i < tabObjects.size(); i++) {
            // Fragments are appended in list order, so page i, tab i and tabObjects entry i all
            // refer to the same item.
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        // Builds the tabs from the adapter's page titles and keeps tab selection and paging in
        // sync.
        tabs.setupWithViewPager(viewPager);

    }

    private void tabListeners() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first tab shows the school name and logo block; every other tab hides it and
                // shows its own title from tabObjects.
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

    @Override
    public void onBackPressed() {

        // Back never calls super, so the activity finishes only when the user confirms; "no"
        // leaves it open.
        new CustomYesNoDialog(this, "Do you want to exit the app?", new OnDialogSelect() {
            @Override
            public void onYes() {
                finish();
            }

            @Override
            public void onNo() {

            }
        });
    }

    @OnClick(R.id.img_notification)
    public void openNotification() {
        startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
    }

    public void openEvents() {
        startActivity(new Intent(getApplicationContext(), EventsActivity.class));
    }

    public void openSettings() {
        startActivity(new Intent(getApplicationContext(), SettingActivity1.class));
    }

    private void setAppBarHeight() {
        AppBarLayout appBar = findViewById(R.id.appbar);
        // The app bar height is the status bar height plus 68 dp; with a 63 px status bar and
        // density 2.625 that is 63 + 179 = 242 px.
        CoordinatorLayout.LayoutParams lp =
                new CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight() + dpToPx(68));
        appBar.setLayoutParams(lp);
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status bar dimension by name; getIdentifier returns 0 when it is
        // absent, leaving the height at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: 68 dp at density 2.625 is 178.5, which becomes 179.
        return Math.round(dp * (getResources().getDisplayMetrics().density));
    }

    @Override
    public void onNewUpdateAvailable(String url) {
        // Passes the url from the update presenter to the update dialog.
        AppUpdateDialog.showDialog(url, getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_landing;
    }
}
