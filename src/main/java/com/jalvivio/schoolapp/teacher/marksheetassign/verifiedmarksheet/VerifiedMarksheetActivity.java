/*
 * Read-only marks report screen for an exam whose grades have been verified. activityCreated reads
 * the exam id and the class and subject object from the launching intent, binds an adapter over
 * the empty mlist, and asks the presenter for the student list. The presenter answers through
 * onMarksAnalaysisResponse or onErrorResponse, which fill mlist, show full and pass marks, and
 * switch between loader, list and error view. Pull-to-refresh and taps on the error view repeat
 * the same request.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class VerifiedMarksheetActivity extends BaseActivity implements VerifiedMarksheetContractor.View {

  @BindView(R.id.tv_subjectname)
  TextView tv_subjectname;
  MarksReportAdapter adapter;
  VerifiedMarksheetPresenter presenter;
  String exam_id, exam_name;
  List<StudentList> studentLists = new ArrayList<>();
  List<MarksReportObject> mlist = new ArrayList<>();
  /**
   * Replaced by the intent's "classobject" in receivingIntents. Its class, subject, section and
   * optional values form the request in requestData.
   */
  ClassSubjectObject obj = new ClassSubjectObject();
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.swiper)
  SwipeRefreshLayout swiper;
  @BindView(R.id.loader)
  AVLoadingIndicatorView loader;
  @BindView(R.id.error_view)
  CustomErrorView error_view;
  /**
   * Full and pass marks from the last successful response, kept as the strings Exambasics returns.
   */
  public String theory_fm, theory_pm, practical_fm, practical_pm;
  @BindView(R.id.txt_title)
  TextView txt_title;
  @BindView(R.id.tv_tfm)
  TextView tv_tfm;
  @BindView(R.id.tv_tpm)
  TextView tv_tpm;
  @BindView(R.id.tv_pfm)
  TextView tv_pfm;
  @BindView(R.id.tv_ppm)
  TextView tv_ppm;


  @OnClick(R.id.toolbar_img_back)
  public void close() {
    finish();
  }

  @Override
  protected void activityCreated() {
    pageTitle("Marks Report", true);
    presenter = new VerifiedMarksheetPresenter(this, getActivityContext().getApplicationContext());
    // Order matters here. receivingIntents must fill exam_id and obj, and setupViews must attach
    // the adapter, before requestData sends the request and a response can arrive.
    receivingIntents();
    setupViews();
    requestData();
    swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        requestData();
      }
    });
    new OkDialog("Grades has been verified and cannot be edited again. \n You can only view the report.", getActivityContext());
  }

  /**
   * During a swipe refresh the list stays visible under the spinner. Only a first load or a retry
   * from the error view hides the list behind the loader, and the error view is hidden in both
   * cases.
   */
  private void requestData() {
    if (!swiper.isRefreshing()) {
      loader.setVisibility(View.VISIBLE);
      recyclerview.setVisibility(View.GONE);
    }
    error_view.setVisibility(View.GONE);

    presenter.requestStudentList(obj.getClassid(), obj.getSubjectid(), obj.getSectionid(), exam_id, obj.getIsoptional());

  }


  private void receivingIntents() {
    exam_id = getIntent().getStringExtra("exam_id");
    exam_name = getIntent().getStringExtra("exam_name");
    obj = (ClassSubjectObject) getIntent().getSerializableExtra("classobject");
    txt_title.setText(exam_name);
    try {
      if (obj.getSectionname() != null)
        tv_subjectname.setText(obj.getSubjectname() + " (" + obj.getClassname() + " " + obj.getSectionname() + ")");
      else
        tv_subjectname.setText(obj.getSubjectname() + " (" + obj.getClassname() + ")");
    } catch (Exception e) {
    }
  }

  private void setupViews() {
    recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    // The adapter holds mlist itself, so each response updates mlist in place and notifies the
    // adapter instead of creating a new one.
    adapter = new MarksReportAdapter(mlist, getActivityContext());
    recyclerview.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }


  @Override
  public void onErrorResponse(String message, int icon_drawable) {
    recyclerview.setVisibility(View.GONE);
    loader.setVisibility(View.GONE);
    swiper.setRefreshing(false);
    error_view.setVisibility(View.VISIBLE);
    // A retry tap reuses requestData. The loader reappears because setRefreshing(false) above has
    // already stopped the swipe spinner.
    error_view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        requestData();
      }
    });

  }

  @Override
  public void onSucessResponse(List<StudentList> list, Exambasics exambasics) {


  }

  @Override
  public void onMarksAnalaysisResponse(List<MarksReportObject> list, Exambasics exambasics) {
    // Clearing and refilling keeps the same list object that the adapter was given in setupViews.
    mlist.clear();
    mlist.addAll(list);
    adapter.notifyDataSetChanged();
    recyclerview.setVisibility(View.VISIBLE);
    loader.setVisibility(View.GONE);
    swiper.setRefreshing(false);
    setupFullAndPassMarks(exambasics);
  }

  private void setupFullAndPassMarks(Exambasics list) {
    theory_fm = list.getTfullmarks();
    theory_pm = list.getTpassmarks();
    setModifiedText("Theory F.M : ", theory_fm, tv_tfm);
    setModifiedText("Theory P.M : ", theory_pm, tv_tpm);
    // When practical full marks are null, both practical labels are hidden, without checking
    // practical pass marks separately.
    if (list.getPfullmarks() != null) {
      practical_fm = list.getPfullmarks();
      practical_pm = list.getPpassmarks();
      setModifiedText("Practical F.M : ", practical_fm, tv_pfm);
      setModifiedText("Practical P.M : ", practical_pm, tv_ppm);
    } else {
      tv_pfm.setVisibility(View.GONE);
      tv_ppm.setVisibility(View.GONE);
    }

  }

  // shows the label plain and the marks after it in bold
  public void setModifiedText(String mywholestring, String markstobleded, TextView whichtextview) {
    // The bold span starts right after the label. For "Theory F.M : " (13 characters) and "100",
    // characters 13 to 16 are bold.
    int length = mywholestring.length();

    String compltestring = mywholestring + markstobleded;
    SpannableStringBuilder str = new SpannableStringBuilder(mywholestring + markstobleded);
    str.setSpan(new StyleSpan(Typeface.BOLD), length, compltestring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    whichtextview.setText(str);
  }

  @Override
  public Activity getActivityContext() {
    return this;
  }

  @Override
  public int myLayout() {
    return R.layout.activity_verified_marksheet;
  }


}
