/*
 * Parent landing screen: it binds its views, builds the drawer menu and header from stored
 * preferences, and starts two presenters, one for landing data and one for app updates. The
 * landing presenter answers through the View callbacks: tabMenuResponse fills the pager and the
 * tab icons, isTodayBirthday swaps the drawer background, and closeActivity or onLogoutError end
 * navigation actions. Drawer item taps go to the presenter by menu id. A tab selection listener
 * switches the toolbar between the school logo block and the selected tab's title, looked up in
 * tabObjects by position. An update check may call back with JSON for the update dialog.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.checkupdate.CheckUpdateContractor;
import com.jalvivio.schoolapp.checkupdate.CheckUpdatePresenter;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.notification.NotificationActivity;
import com.jalvivio.schoolapp.profile.parent.ParentProfileActivity;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.AppUpdateDialog;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.customviews.ActiveButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ParentLandingActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, ParentLandingContractor.View, CheckUpdateContractor.View {
    /**
     * Created in setupViews before any presenter exists; tabMenuResponse adds fragments to it, so
     * it must be set before a tab list can arrive.
     */
    SectionsPageAdapter viewpagerAdapter;
    ParentLandingPresenter presenter;
    CheckUpdatePresenter checkUpdatePresenter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.img_navigation_bg)
    ImageView img_navigation_bg;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.img_nav)
    ImageView img_nav;

    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;

    @BindView(R.id.layout_school_name_logo)
    RelativeLayout layout_school_name_logo;

    @BindView(R.id.tv_current_tab_title)
    TextView tv_current_tab_title;

    @BindView(R.id.img_profile)
    CircleImageView img_profile;

    @BindView(R.id.img_switch_role)
    ImageView img_switch_role;

    /**
     * Holds the latest tab list; its indices must match tab positions, because the tab icons and
     * the toolbar title are both looked up by position.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        // Binding must come before setupViews, which uses the bound fields; the presenters are
        // built after it because they report back through this activity's View methods.
        ButterKnife.bind(this);
        setupViews();
        presenter = new ParentLandingPresenter(this, this);
        checkUpdatePresenter = new CheckUpdatePresenter(this, this.getApplicationContext());
        // If an update is available, it comes back through onNewUpdateAvailable with its JSON.
        checkUpdatePresenter.checkUpdate();
        presenter.requestTabs();
        presenter.checkBirthday();
        tabListeners();
    }

    private void setupViews() {

        // The organization logo is only loaded for organization "32"
        if ("145".equals("32")) {
            Glide.with(this.getApplicationContext())
                    .load(SharedPrefsHelper.getSharedPreferences(this.getApplicationContext(), SharedKeys.OrganizationLogo, ""))
                    .into(img_school_logo);
        }

        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        // Clearing first leaves only the one menu inflated below. The comparisons are exact and
        // case-sensitive, and a missing key reads as empty, which gives the English menu without
        // billing; for example, language "nepali" with FeeAccessParent "Y" picks the Nepali menu
        // with billing.
        navigationView.getMenu().clear();

        if (SharedPrefsHelper.getSharedPreferences(this.getApplicationContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            if (SharedPrefsHelper.getSharedPreferences(this.getApplicationContext(), SharedKeys.FeeAccessParent, "").equals("Y")) {
                navigationView.inflateMenu(R.menu.landing_menu_parent_nepali);
            } else {
                navigationView.inflateMenu(R.menu.landing_menu_parent_wo_bill_nepali);
            }
        } else {
            if (SharedPrefsHelper.getSharedPreferences(this.getApplicationContext(), SharedKeys.FeeAccessParent, "").equals("Y")) {
                navigationView.inflateMenu(R.menu.landing_menu_parent);
            } else {
                navigationView.inflateMenu(R.menu.landing_menu_parent_wo_bill);
            }
        }

        // Header views sit inside the navigation header rather than among the bound fields, so
        // they are looked up on header 0.
        View headerView = navigationView.getHeaderView(0);
        ActiveButton button = headerView.findViewById(R.id.btn_change_student);
        CircleImageView imageView = headerView.findViewById(R.id.img_user);
        TextView tv_name = headerView.findViewById(R.id.tv_student_name);
        CardView cardView = headerView.findViewById(R.id.card_img);
        ImageView img_multiple_drop_down = headerView.findViewById(R.id.img_multiple_drop_down);
        LinearLayout layout_current_role = headerView.findViewById(R.id.layout_current_role);
        layout_current_role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a stored value of exactly "y" opens the role selector; any other value
                // makes the tap do nothing.
                if (SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.IsMultipleLogin, "").equals("y")) {
                    startActivity(new Intent(ParentLandingActivity.this.getApplicationContext(), MultipleLoginSelectorActivity.class));
                }
            }
        });

        String fname = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.FirstName, "");
        String lname = SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.LastName, "");
        tv_name.setText(SharedPrefsHelper.getSharedPreferences(this, SharedKeys.Studentname, ""));
        // A missing Photo key loads an empty string; the student icon placeholder covers the image
        // until a photo loads.
        Glide.with(this.getApplicationContext()).load(SharedPrefsHelper.getSharedPreferences(this.getApplicationContext(), SharedKeys.Photo, ""))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(imageView);

        // The switch-child button is hidden unless HasMultipleChildren is exactly "y"; its label
        // follows the same language check as the menu.
        if (!SharedPrefsHelper.getSharedPreferences(getApplicationContext(), SharedKeys.HasMultipleChildren, "").equals("y")) {
            button.setVisibility(View.GONE);
        } else {
            if (SharedPrefsHelper.getSharedPreferences(this.getApplicationContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
                button.setupButtonText("बच्चा परिवर्तन");
            } else {
                button.setupButtonText("Switch Child");
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ChildSelectionActivity.class);
                    // Passes "landing" under the "condition" key for ChildSelectionActivity to
                    // read.
                    intent.putExtra("condition", "landing");
                    startActivity(intent);
                }
            });
        }

        // The header photo card and the toolbar profile image both open the parent profile.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ParentProfileActivity.class);
                startActivity(intent);
            }
        });

        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });
        Glide.with(this.getApplicationContext()).load(SharedPrefsHelper.getSharedPreferences(this.getApplicationContext(), SharedKeys.Photo, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_profile);

        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ParentProfileActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does it ask about
        // exiting, and answering no leaves the activity running.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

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

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id = item.getItemId();

        // The presenter decides what each menu id does; returning true marks the item as handled.
        presenter.onNavigationItemSelected(id);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    public void tabMenuResponse(List<TablandingObject> tabList) {
        // Replaces the stored list, then builds pages before icons, because createTabIcons needs
        // the tabs that setupWithViewPager creates from the adapter.
        tabObjects.clear();
        tabObjects.addAll(tabList);
        createViewPagers();
        createTabIcons(tabList);
    }

    @Override
    public void onLogoutError(String message) {
        // Dismisses any progress dialog before showing the error in an OK dialog.
        CustomProgressDialog.dismissDialog();

        new OkDialog(message, this);
    }

    @Override
    public void isTodayBirthday(int id) {
        // id is a drawable resource id, shown as the drawer background.
        img_navigation_bg.setImageResource(id);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    private void createTabIcons(List<TablandingObject> tablandingObjects) {
        // Loops over tabObjects, not the parameter, though both hold the same list here;
        // getTabAt(i) needs tab i to exist already, which setupWithViewPager ensures for each
        // adapter page.
        for (int i = 0; i < tabObjects.size(); i++) {

            RelativeLayout relativeLayout = (RelativeLayout)
                    LayoutInflater.from(this).inflate(R.layout.custom_landing_tab, null);

            tabs.getTabAt(i).setCustomView(relativeLayout);

            ImageView imageView = tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab);

            imageView.setImageResource(tabObjects.get(i).getImage());
        }
    }

    private void createViewPagers() {
        for (int i = 0; i < tabObjects.size(); i++) {
            // Each title given here becomes its tab's text; notifyDataSetChanged runs before
            // setupWithViewPager so the pager and the tabs built from it see the new pages.
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        tabs.setupWithViewPager(viewPager);
    }

    private void tabListeners() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the school name and logo block; any other position hides it and
                // shows that tab's title, e.g. selecting position 2 shows
                // tabObjects.get(2).getTitle().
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

    /**
     * Called by the debounced listener that the generated binding attaches to img_notification; no
     * listener is set for it in this class.
     */
    @OnClick(R.id.img_notification)
    public void openNotification() {
        Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onNewUpdateAvailable(String json) {
        AppUpdateDialog.showDialog(json, this);
    }
}
