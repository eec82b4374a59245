/*
 * Screen that lists organizations with a search box, where tapping a row, through the adapter,
 * opens the login screen. Each fresh load, with or without a search term, resets the page token
 * and replaces the list. The adapter calls requestMoreData when its trailing loader row binds, and
 * that reply is appended after the old loader row is dropped. Errors replace the list with the
 * error view.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class OrganizationListingActivity extends BaseActivity implements OrganizationListingContractor.View {

    OrganizationListingPresenter presenter;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    OrganizationListingAdapter adapter;

    List<OrganizationObject> mlist = new ArrayList<>();
    /**
     * Page token from the last reply; the presenter adds a loader row only when this is non-empty.
     */
    String next_page = "";

    /**
     * Set by requestMoreData and cleared by fresh loads; it decides whether the next reply
     * replaces the list or extends it.
     */
    Boolean isPagenation = false;

    @Override
    protected void activityCreated() {

        pageTitle("", false);

        presenter = new OrganizationListingPresenter(this, getActivityContext().getApplicationContext());

        setupViews();
        requestData();

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // A search runs on editor action id 3 with a non-empty field; returning false
                // leaves the editor's default handling in place.
                if (actionId == 3) {

                    if (et_search.getText().toString().length() != 0)
                        requestData(et_search.getText().toString());

                }

                return false;
            }
        });

    }

    @OnClick(R.id.img_search)
    public void searchQuery() {

        // An empty search field does nothing, so the list is not reloaded unfiltered.
        if (et_search.getText().toString().length() != 0)
            requestData(et_search.getText().toString());

    }

    public void requestData() {

        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);

        isPagenation = false;
        next_page = "";

        // The empty search term asks for the unfiltered list.
        presenter.requestData("", next_page);

    }

    public void requestData(String search) {

        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);

        isPagenation = false;
        next_page = "";

        presenter.requestData(search, next_page);

    }

    public void setupViews() {

        adapter = new OrganizationListingAdapter(mlist, getActivityContext(), this);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onResponse(List<OrganizationObject> list, String nextpage) {

        next_page = nextpage;

        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);


        // In a paged reply the current last item is the loader marker, so it is removed before the
        // new page and its own marker, if any, are added. For example, [A, B, marker] plus [C,
        // marker] becomes [A, B, C, marker].
        if (!isPagenation) {
            mlist.clear();
        } else {
            mlist.remove(mlist.size() - 1);
        }

        mlist.addAll(list);

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onErrorResponse(String message, int errorcode) {

        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);

        // The error view replaces the list even when earlier pages were shown.
        error_view.setError(errorcode, message, true);

        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    @Override
    public void requestMoreData() {

        isPagenation = true;

        // Nothing on screen is reset here; the adapter's loader row stays visible until onResponse
        // removes it.
        presenter.requestData("", next_page);


    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_organization_listing;
    }
}
