/*
 * Shows saved accounts and saved organizations as two horizontal lists. On creation it builds a
 * presenter, attaches adapters to the activity's own lists, and asks the presenter to read both
 * tables. The presenter answers through the View callbacks, which refill those lists in place and
 * update the heading counts. With no saved account, the screen opens organization listing and
 * closes itself. The two buttons also open organization listing.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.organizationlisting.OrganizationListingActivity;

import java.util.ArrayList;
import java.util.List;

public class SavedLoginsActivity extends BaseActivity implements SavedLoginsContractor.View
{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.recyclerview_org)
    RecyclerView recyclerview_org;

    @BindView(R.id.tv_recent_login)
    TextView tv_recent_login;

    @BindView(R.id.tv_recent_org)
    TextView tv_recent_org;

    @BindView(R.id.layout_org_list)
    LinearLayout layout_org_list;
    @BindView(R.id.card_skip)
    CardView card_skip;

    SavedLoginsAdapter adapter;

    SavedOrgAdapter savedOrgAdapter;

    SavedLoginsPresenter presenter;

    /**
     * The adapter keeps this same list object, so responses must clear and refill it rather than
     * assign a new list.
     */
    List<LoggedInUsersDb> userlist = new ArrayList<>();

    List<LoggedInSchoolsDb> orglist = new ArrayList<>();

    /**
     * setupViews must run before requestFromDatabase. The presenter calls back synchronously, and
     * those callbacks call notifyDataSetChanged on adapters that would otherwise still be null.
     */
    @Override
    protected void activityCreated()
    {
        pageTitle("", false);
        presenter = new SavedLoginsPresenter(this, getActivityContext());

        setupViews();
        requestFromDatabase();
    }

    private void setupViews()
    {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview_org.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new SavedLoginsAdapter(getActivityContext(), userlist);
        savedOrgAdapter = new SavedOrgAdapter(getActivityContext(), orglist);

        recyclerview.setAdapter(adapter);
        recyclerview_org.setAdapter(savedOrgAdapter);

        adapter.notifyDataSetChanged();
        savedOrgAdapter.notifyDataSetChanged();

        if(!"145".equals("32"))
        {
            layout_org_list.setVisibility(View.GONE);
            card_skip.setVisibility(View.GONE);
        }
    }

    private void requestFromDatabase()
    {
        presenter.requestSavedLogins();
        presenter.requestSavedOrganizations();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSavedLoginsResponse(List<LoggedInUsersDb> userlist, int count)
    {
        // Copies the presenter's list into the adapter-owned one. count goes into the heading, so
        // 3 saved accounts read "Recent Login (3)".
        this.userlist.clear();
        this.userlist.addAll(userlist);
        adapter.notifyDataSetChanged();
        tv_recent_login.setText("Recent Login (" + count + ")");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSavedOrganizationsResponse(List<LoggedInSchoolsDb> orglist, int count)
    {
        this.orglist.clear();
        this.orglist.addAll(orglist);
        tv_recent_org.setText("Recent Organizations (" + count + ")");
        savedOrgAdapter.notifyDataSetChanged();
    }

    /**
     * Called when no saved account exists. It opens organization listing and finishes, so Back
     * does not return to this empty screen.
     */
    @Override
    public void onNoDataFount()
    {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
        finish();
    }

    /**
     * Unlike onNoDataFount, this button leaves this activity on the back stack.
     */
    @OnClick(R.id.btn_see_all_org)
    public void showAllOrg()
    {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
    }

    @OnClick(R.id.card_skip)
    public void skip()
    {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
    }


    /**
     * Returns the activity itself, which the presenter uses for Realm access and the adapters use
     * to start activities.
     */
    @Override
    public Activity getActivityContext()
    {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_saved_logins;
    }
}
