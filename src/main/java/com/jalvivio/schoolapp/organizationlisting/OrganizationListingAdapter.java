/*
 * Adapter for the organization list that mixes real rows and a loader row, chosen by each item's
 * view type string. "pagenation" items get the loading layout, and all other items get an
 * organization row. Binding a loader row asks the screen for the next page. Tapping an
 * organization starts the login screen with that object as the "obj" extra and finishes the
 * current activity.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.base.LoadingHolder;
import com.jalvivio.schoolapp.login.SmartSchoolLoginActivity;

import java.util.List;

public class OrganizationListingAdapter extends BaseAdapter<OrganizationObject> {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static int VIEW_TYPE_ITEM = 0;
    public static int VIEW_TYPE_LOADER = 1;
    OrganizationListingContractor.View view;

    public OrganizationListingAdapter(List<OrganizationObject> mItemList, Activity a, OrganizationListingContractor.View view) {

        this.mItemList = mItemList;
        this.a = a;
        this.view = view;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_organization_list, parent, false);
            return new OrganizationListView(view);

        } else if (viewType == VIEW_TYPE_LOADER) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);

            return new LoadingHolder(view);

        }

        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OrganizationListView) {

            ((OrganizationListView) holder).setupViews(mItemList.get(position));

            ((OrganizationListView) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(a, SmartSchoolLoginActivity.class);
                    // The position captured at bind time picks the object passed under "obj".
                    intent.putExtra("obj", mItemList.get(position));
                    a.startActivity(intent);
                    a.finish();

                }
            });

        } else if (holder instanceof LoadingHolder) {

            // Paging is driven by binding: the presenter adds the loader row only at the end, so
            // scrolling it into view requests the next page.
            view.requestMoreData();

        }

    }

    @Override
    public int getItemViewType(int position) {

        // Only the exact string "pagenation" selects the loader row; any other value gives a
        // normal organization row.
        switch (mItemList.get(position).getView_type()) {
            case "pagenation":

                return VIEW_TYPE_LOADER;

            default:

                return VIEW_TYPE_ITEM;

        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
