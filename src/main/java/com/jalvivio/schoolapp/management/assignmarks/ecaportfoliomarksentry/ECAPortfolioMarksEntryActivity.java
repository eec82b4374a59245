/*
 * Lets a user enter ECA or portfolio marks for each student of one exam, class and section,
 * reading the details from the ExamSaveObject passed in the intent. The presenter loads the
 * students into mlist. That one list feeds a paging view, with one student per page, and a
 * horizontal strip of students. current_position, together with each item's current and seen
 * flags, keeps the pager and the strip in step. The save card sends the whole list through the
 * presenter. The presenter reports back through onSaveSuccess or onSaveFailure, which end the
 * progress dialog and make the card clickable again.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview.ECAAssignRVAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.viewpager.ECAAssignViewPagerAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ECAPortfolioMarksEntryActivity extends BaseActivity implements ECAPortofolioMarksEntryContractor.View {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    ECAAssignViewPagerAdapter viewPagerAdapter;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.card_save)
    CardView card_save;

    ECAAssignRVAdapter adapter;

    /**
     * Both adapters are given this same list, and refreshes change its contents in place instead
     * of replacing it.
     */
    List<ECAPortoflioMarksEntryObject> mlist = new ArrayList<>();

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    ECAPortfolioMarksPresenter presenter;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_classsection)
    TextView tv_classsection;
    ExamSaveObject object;

    /**
     * Index of the student whose item is flagged current; onPageSelected uses it to clear the old
     * flag before storing the new index.
     */
    int current_position = 0;

    @Override
    public int myLayout() {
        return R.layout.activity_eca_portoflio_marks_entry_process;
    }

    @Override
    protected void activityCreated() {
        // The intent must carry an ExamSaveObject under "object"; its exam name, ids and class
        // details drive the title, the labels and both requests.
        object = (ExamSaveObject) getIntent().getSerializableExtra("object");
        pageTitle(object.getExam_name(), true);
        presenter = new ECAPortfolioMarksPresenter(this, getApplicationContext());
        setupViews();

        requestData();
        card_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card stays unclickable until onSaveSuccess or onSaveFailure makes it
                // clickable again, which blocks duplicate saves while a request is running.
                card_save.setClickable(false);
                CustomProgressDialog.showDialog("Please wait..","Saving entries..",getActivityContext());
                presenter.saveProcess(mlist,object);
            }
        });

    }

    private void setupViews(){
        tv_subjectname.setText(object.getExternalMarksSetupTitle());
        // The section name is added only when a section id is present and not empty, giving for
        // example "Class: 5(A)", or "Class: 5" otherwise.
        if(object.getSectionid()!=null && !object.getSectionid().isEmpty()) {
            tv_classsection.setText("Class: " + object.getClassname()+"("+object.getSectionname()+")");

        }
        else {
            tv_classsection.setText("Class: " + object.getClassname());
        }

        viewPagerAdapter = new ECAAssignViewPagerAdapter(mlist,getActivityContext(),this);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setClipToPadding(false);
        // With clipping off, the 60-pixel side padding and the negative page margin let the edges
        // of the next and previous pages show beside the current one.
        viewpager.setPadding(60, 0, 60, 0);

        viewpager.setPageMargin(-40);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new ECAAssignRVAdapter(mlist, getActivityContext(),this);
        recyclerview.setAdapter(adapter);



        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // The strip scrolls to the page just chosen. The new page is marked current and
                // seen, the flag on the previous page is cleared, and then the strip is redrawn.
                recyclerview.scrollToPosition(i);

                mlist.get(i).setCurrent(true);
                mlist.get(i).setSeen(true);
                mlist.get(current_position).setCurrent(false);
                current_position = i;

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void requestData() {
        // The loader is shown and the error view hidden on every attempt, including retries from
        // the error view.
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        presenter.requestData(object);
    }


    @Override
    public void onResponseSuccess(List<ECAPortoflioMarksEntryObject> list) {
        loader.setVisibility(View.GONE);
        // The list object is cleared and refilled, not replaced, so both adapters keep pointing at
        // the same list.
        mlist.clear();
        mlist.addAll(list);
        // The save card is shown and the first student flagged seen and current only when the list
        // has entries; this matches current_position's starting value of 0.
        if(mlist.size()!=0) {
            card_save.setVisibility(View.VISIBLE);
            mlist.get(0).setSeen(true);
            mlist.get(0).setCurrent(true);
        }
        viewPagerAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onErrorResponse(String text, int resp) {
        card_save.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(resp, text, true);
        // Tapping the error view calls requestData again, which hides the error and shows the
        // loader.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelect(int position) {
        // Moving the pager here fires onPageSelected, which then updates the strip and the current
        // flags.
        viewpager.setCurrentItem(position);
    }

    @Override
    public void moveToNextItem() {
        // Nothing happens on the last student; with 5 students and current_position 4, 4 equals
        // 5-1, so the page stays put.
        if(current_position!=mlist.size()-1){
            viewpager.setCurrentItem(current_position+1);
        }
    }

    @Override
    public void onSaveSuccess() {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        // The screen closes only after the user confirms the saved message.
        new ClickableOkDialog("Grades has been saved", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onSaveFailure(String text) {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new OkDialog(text,getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return ECAPortfolioMarksEntryActivity.this;
    }
}
