/*
 * Hosts the regular-login landing screen: a tabbed ViewPager, a navigation drawer with the regular
 * menu, and an app-update check. activityCreated builds the views and the tab listener, then asks
 * RegularLandingPresenter for tabs and the school location, and asks CheckUpdatePresenter for
 * updates. The presenters answer through the View callbacks. tabMenuResponse stores the tabs and
 * builds the pages and icons, and onNewUpdateAvailable shows an update dialog. tabObjects is
 * shared state: tabMenuResponse fills it, and the page builder, the icon builder and the tab
 * listener all read it by index.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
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

public class RegularLandingActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, RegularLandingContractor.View, CheckUpdateContractor.View {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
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
    @BindView(R.id.img_switch_role)
    ImageView img_switch_role;
    @BindView(R.id.layout_school_name_logo)
    RelativeLayout layout_school_name_logo;
    @BindView(R.id.tv_current_tab_title)
    TextView tv_current_tab_title;
    SectionsPageAdapter viewpagerAdapter;
    RegularLandingPresenter presenter;
    CheckUpdatePresenter checkUpdatePresenter;
    /**
     * Holds the current tabs in display order. An index here matches both the pager page and the
     * TabLayout tab, which the tab listener relies on when it looks up titles.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();
    @BindView(R.id.img_nav)
    ImageView img_nav;

    @Override
    protected void activityCreated() {
        pageTitle("", false);

        // The activity is passed in as the view, so the presenter's replies come back through
        // tabMenuResponse, todayIsBirthday, onLogoutError and closeActivity.
        presenter = new RegularLandingPresenter(this, getActivityContext());
        // The update presenter gets the application context, and it reports back through
        // onNewUpdateAvailable.
        checkUpdatePresenter = new CheckUpdatePresenter(this, getActivityContext().getApplicationContext());
        // setupViews must run before requestTabs, because tabMenuResponse adds pages to
        // viewpagerAdapter, which is created there.
        setupViews();
        tabListeners();
        presenter.requestTabs();
        presenter.requestLatestSchoolLocation();

        checkUpdatePresenter.checkUpdate();
    }

    private void setupViews() {

        // Build-time flavour check; never true in this build
        if ("145".equals("32")) {
            Glide.with(getActivityContext())
                    .load(getPref(SharedKeys.OrganizationLogo))
                    .into(img_school_logo);
        }
        // The pager starts with no pages; createViewPagers adds them once the presenter returns
        // the tabs.
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);

        // No toolbar is passed, so the toggle only tracks drawer state. The drawer is opened by
        // the img_nav click listener set below.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list shows the menu icons in their own colours instead of a single tint.
        navigationView.setItemIconTintList(null);
        // The menu is cleared first so the regular menu replaces any menu the layout declared
        // rather than being added to it.
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.landing_menu_regular);
        // The first header view holds the name, login type, photo and role widgets looked up
        // below.
        View headerView = navigationView.getHeaderView(0);
        TextView tv_teachername = headerView.findViewById(R.id.tv_teachername);
        TextView tvLoginType = headerView.findViewById(R.id.tv_logintype);
        CardView card_img = headerView.findViewById(R.id.card_img);
        LinearLayout layout_current_role = headerView.findViewById(R.id.layout_current_role);
        ImageView img_multiple_drop_down = headerView.findViewById(R.id.img_multiple_drop_down);

        tvLoginType.setText("REGULAR");
        // The name is the stored first and last names joined by a space. Missing keys default to
        // empty, so an unset profile shows just the space.
        tv_teachername.setText(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.LastName, ""));
        CircleImageView imgUser = headerView.findViewById(R.id.img_user);
        // The photo URL comes from preferences and is center-cropped, with ic_staff shown as the
        // placeholder until it loads.
        Glide.with(getApplicationContext())
                .load(SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(imgUser);

        // Tapping the header photo opens the profile screen.
        card_img.setOnClickListener(new View.OnClickListener() {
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

        // The role switch is hidden on this landing screen.
        img_switch_role.setVisibility(View.GONE);
    }



    /**
     * Gives each tab the custom_landing_tab view and sets its icon from the entry in tabObjects at
     * the same index. It must run after createViewPagers, because setupWithViewPager rebuilds the
     * tabs and would discard custom views set earlier.
     */
    private void createTabIcons(List<TablandingObject> tabObjectList) {

        for (int i = 0; i < tabObjects.size(); i++) {
            tabs.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_landing_tab, null));
            ((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab)).setImageResource(tabObjects.get(i).getImage());
        }

        ImageView selected = (ImageView) tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab);
    }

    /**
     * Adds each tab's fragment and title to the pager adapter in list order. It then links the
     * TabLayout, which builds one tab per page using those titles.
     */
    private void createViewPagers() {

        for (int i = 0; i < tabObjects.size(); i++) {
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        tabs.setupWithViewPager(viewPager);
    }


    private void tabListeners() {

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Tab 0 shows the school name and logo header instead of a title. Any other tab
                // hides the header and shows the title from tabObjects at that position; for
                // example, selecting tab 2 shows tabObjects.get(2).getTitle().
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

    @OnClick({R.id.img_notification})
    public void openNotification() {
        Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.img_settings})
    public void openSettings() {
        // The settings screen is started from this activity's context, unlike the notification
        // screen, which uses the application context.
        Intent intent = new Intent(getActivityContext(), SettingActivity1.class);
        startActivity(intent);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * The presenter decides what the item id does. The drawer closes and true is returned for
     * every item, which marks the selection as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        presenter.onNavigationItemSelected(id);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_regular_landing;
    }

    @Override
    public void onNewUpdateAvailable(String url) {
        // The update URL from the check is passed straight to the dialog.
        AppUpdateDialog.showDialog(url, getActivityContext());
    }

    @Override
    public void tabMenuResponse(List<TablandingObject> tabObjectList) {
        // The stored list is replaced rather than added to, then the pages are built before the
        // icons, as createTabIcons requires.
        tabObjects.clear();
        tabObjects.addAll(tabObjectList);
        createViewPagers();
        createTabIcons(tabObjectList);
    }

    @Override
    public void onLogoutError(String msg) {
        // Any progress dialog still open is closed before the error is shown in a dialog with an
        // OK button.
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, getActivityContext());
    }

    @Override
    public void todayIsBirthday() {
        // The drawer header background is swapped for the birthday banner.
        img_navigation_bg.setImageResource(R.drawable.birthday_banner);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted and the superclass is not called, so the activity finishes only on
        // Yes, and No leaves the screen as it is.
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


}
