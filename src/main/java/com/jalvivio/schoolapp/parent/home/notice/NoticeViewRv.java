/*
 * Drives the notice section of a home list row. initViews sets up a horizontal list of notices
 * that snaps to the start, localizes the labels, wires the view-all card to NoticeActivity and
 * asks NoticePresenter for data. The presenter reports back through onNoticeResponse or
 * onNoticeError, and each switches between the loader, list and error views. initViews must run
 * before requestData, because requestData uses the presenter that initViews creates.
 */
package com.jalvivio.schoolapp.parent.home.notice;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.home.NoticeHomeAdapter;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.notice.NoticeContractor;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.NoticePresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.GravitySnapHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewRv extends BaseRecyclerView implements NoticeContractor.View {

    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;
    @BindView(R.id.notice_loader)
    AVLoadingIndicatorView notice_loader;
    @BindView(R.id.notice_error)
    CustomErrorView notice_error;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.card_view_all)
    CardView card_view_all;
    @BindView(R.id.tv_view_all)
    TextView tv_view_all;
    @BindView(R.id.recentlyPublishedNotice)
    TextView recentlyPublishedNotice;

    /**
     * Kept so the view-all card's click can start NoticeActivity.
     */
    Activity activity;

    /**
     * The same list instance NoticeHomeAdapter reads. It is cleared and refilled, never replaced,
     * so the adapter keeps seeing updates.
     */
    List<NoticeObject> notice_list = new ArrayList<>();
    NoticeHomeAdapter noticeAdapter;
    NoticePresenter noticePresenter;


    public NoticeViewRv(@NonNull View itemView) {
        super(itemView);

    }

    public void initViews(final Activity activity) {

        this.activity = activity;
        // The presenter receives the application context, not the activity itself.
        noticePresenter = new NoticePresenter(this,activity.getApplicationContext());
        recycler_notice.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false));
        noticeAdapter = new NoticeHomeAdapter(notice_list,activity);
        recycler_notice.setAdapter(noticeAdapter);
        // Snaps scrolled notices so the first visible card lines up with the start edge.
        new GravitySnapHelper(Gravity.START).attachToRecyclerView(recycler_notice);
        noticeAdapter.notifyDataSetChanged();

        // Only the exact value "nepali" switches the three labels. Any other stored language keeps
        // the text from the layout.
        if ( getPref(SharedKeys.SelectedLanguage).equals("nepali")){

            tv_notice.setText(NepaliLanguage.noticeBoard);
            tv_view_all.setText(NepaliLanguage.viewAll);
            recentlyPublishedNotice.setText(NepaliLanguage.recentlyPublishedSchoolNotice);
        }

        card_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.startActivity(new Intent(activity, NoticeActivity.class));
            }
        });



        requestData();
    }

    /**
     * Shows only the loader while the presenter works. The error view's click also calls this
     * method as a retry.
     */
    public void requestData() {
        notice_loader.setVisibility(View.VISIBLE);
        notice_error.setVisibility(View.GONE);
        recycler_notice.setVisibility(View.GONE);

        noticePresenter.requestData("");
    }

    @Override
    public void onNoticeResponse(List<NoticeObject> arrayList, String message) {

        notice_loader.setVisibility(View.GONE);
        recycler_notice.setVisibility(View.VISIBLE);
        // Clearing before adding makes a retry or a repeated response replace the rows rather than
        // append them. An empty result leaves the list visible but empty.
        notice_list.clear();
        notice_list.addAll(arrayList);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticeError(String error,int code, boolean internetAvailable) {

        // Hides the loader and the list and shows the error. Tapping the error view calls
        // requestData again, which hides the error and brings back the loader.
        notice_error.setVisibility(View.VISIBLE);
        notice_loader.setVisibility(View.GONE);
        recycler_notice.setVisibility(View.GONE);

        notice_error.setupViewWithButton(code,error,internetAvailable,"Try Again");
        notice_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

}
