/*
 * Shows a teacher the per-student check list for one homework, loads it through
 * CheckHomeworkPresenter, and lets the teacher save check states and then verify the homework.
 * activityCreated reads the intent extras, fills the header views and starts the first request.
 * The presenter reports back through onResponse or onResponseError. The save and verify steps each
 * show a CustomProgressDialog before calling the presenter, and the matching success or failure
 * callback dismisses it. After a successful save, the OK dialog leads into the verify
 * confirmation, and a successful verify closes the screen.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.options.CheckHomeworkOptions;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeworkActivity extends BaseActivity implements CheckHomeworkContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.tv_homework_date)
    TextView tv_homework_date;
    @BindView(R.id.label_subject)
    TextView label_subject;
    @BindView(R.id.label_class)
    TextView label_class;
    @BindView(R.id.label_homeworkdate)
    TextView label_homeworkdate;
    /**
     * This is the same list instance that setupViews hands to the adapter, so callbacks clear and
     * refill it in place rather than replacing it; otherwise the adapter would keep showing stale
     * data.
     */
    List<CheckHomeworkObject> mlist = new ArrayList<>();
    CheckHomeworkAdapter adapter;
    CheckHomeworkPresenter presenter;
    /**
     * The default instance is replaced by the "obj" extra in receivingIntents before setupViews or
     * requestData reads it.
     */
    TeacherHomeworkObject teacherHomeworkObject = new TeacherHomeworkObject();
    String homework_date = "";

    @Override
    protected void activityCreated() {
        // Any preference value other than "nepali" falls through to the English title.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
            pageTitle(NepaliLanguage.checkHomework, true);
        else pageTitle("Check Homework", true);
        hideShadow();
        presenter = new CheckHomeworkPresenter(this, getActivityContext().getApplicationContext());
        // Order matters here: receivingIntents must set teacherHomeworkObject and homework_date
        // before setupViews writes them to the header and requestData sends them.
        receivingIntents();
        setupViews();
        requestData();
        // The error view's retry button and pull-to-refresh both rerun the same request path.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_subject.setText(NepaliLanguage.subject);
            label_class.setText(NepaliLanguage.Class);
            label_homeworkdate.setText(NepaliLanguage.homeworkDate);
        }

        tv_subjectname.setText(teacherHomeworkObject.getSubjectname());
        // With class "5" and section "A", the header reads "5 (A)"; without a section it shows
        // just "5".
        if (teacherHomeworkObject.getSectionname() != null)
            tv_classname.setText(teacherHomeworkObject.getClassname() + " (" + teacherHomeworkObject.getSectionname() + ")");
        else
            tv_classname.setText(teacherHomeworkObject.getClassname());
        // Students are laid out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new CheckHomeworkAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
    }

    /**
     * A pull-to-refresh already shows its own spinner, so the list is hidden and the full-screen
     * loader shown only for the first load or a retry. The error view is hidden on every request.
     */
    private void requestData() {
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }

        error_view.setVisibility(View.GONE);
        presenter.requestData(teacherHomeworkObject, homework_date);
    }

    /**
     * Both extras are read as passed; a missing "date" extra leaves homework_date null, and that
     * null is what requestData sends.
     */
    private void receivingIntents() {
        teacherHomeworkObject = (TeacherHomeworkObject) getIntent().getSerializableExtra("obj");
        homework_date = getIntent().getStringExtra("date");
        tv_homework_date.setText(homework_date);
    }

    /**
     * The options sheet gets the presenter, so its select-all and unselect-all actions return here
     * through selectAll and unSelectAll.
     */
    @OnClick(R.id.img_context)
    public void openContextMenu() {
        CheckHomeworkOptions options = new CheckHomeworkOptions();
        options.setPresenter(presenter);
        options.show(getSupportFragmentManager(), options.getTag());
    }

    /**
     * Stops whichever spinner was active and copies the presenter's list into the adapter-backed
     * list.
     */
    @Override
    public void onResponse(List<CheckHomeworkObject> mlist) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the list so the error view takes its place, with a "Reload Data" button whose click
     * was wired to requestData in activityCreated.
     */
    @Override
    public void onResponseError(String message, int errorCode, boolean hasButton) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(errorCode, message, hasButton, " Reload Data ");
    }

    /**
     * The presenter has already changed each item's check status in its own list; this copies the
     * result into the adapter's list and redraws.
     */
    @Override
    public void selectAll(List<CheckHomeworkObject> mlist) {
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unSelectAll(List<CheckHomeworkObject> mlist) {
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    /**
     * Dismisses the progress dialog opened by saveHomework; the list is left as edited, so the
     * teacher can save again.
     */
    @Override
    public void onSaveError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, CheckHomeworkActivity.this);
    }

    /**
     * Only a successful save leads to verification: pressing OK on this message opens the verify
     * confirmation for the same homework.
     */
    @Override
    public void onSaveSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog(message, CheckHomeworkActivity.this, new OkInterface() {
            @Override
            public void onOK() {
                showVerifyDialog(teacherHomeworkObject.getHomeworkmasterid());
            }
        });
    }

    /**
     * Pressing OK ends the activity, because a verified homework cannot be rechecked.
     */
    @Override
    public void onVerifySuccess(String message) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onVerifyFailure(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. OK dismisses it, sends the
     * verify request and shows a progress dialog, which onVerifySuccess or onVerifyFailure later
     * dismisses.
     */
    public void showVerifyDialog(String homeworkMasterId) {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verify_attendance);
        dialog.setCancelable(false);
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        Button ok = dialog.findViewById(R.id.btn_ok);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_note1 = dialog.findViewById(R.id.tv_note1);
        TextView tv_note2 = dialog.findViewById(R.id.tv_note2);

        tv_title.setText("Would you like to verify this homework attendance?");
        tv_note1.setText("1. Once the homework has been verified, homework cannot be rechecked again.");
        tv_note2.setText("2. Notification will be sent to parents regarding homework status.");


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.verifyHomework(teacherHomeworkObject, homework_date);
                CustomProgressDialog.showDialog("Verifiying homework", "Please wait..", getActivityContext());
            }
        });
        dialog.show();
    }

    /**
     * The progress dialog opens before the request, and onSaveSuccess or onSaveError closes it.
     */
    @OnClick(R.id.tv_save)
    public void saveHomework() {
        CustomProgressDialog.showDialog("Please wait..", "Saving Homework", this);
        presenter.saveHomework(adapter.getModifyList(), teacherHomeworkObject, homework_date);
    }

    /**
     * The activity itself serves as the context for the adapter, the layout manager and every
     * dialog.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_check_homework;
    }
}
