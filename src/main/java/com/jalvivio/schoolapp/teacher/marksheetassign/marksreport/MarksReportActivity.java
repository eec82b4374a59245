/*
 * Shows the marks report for one exam and class subject, then saves and optionally verifies the
 * grades. The intent supplies the student list, the class-subject object, the exam name and the
 * exam id. The presenter turns the list into rank and summary rows, which fill mlist for the
 * adapter. Save sends the marks. On success it stores the returned markmasterid and, after the OK,
 * opens a verify dialog. Confirming the dialog verifies using that id, while cancelling finishes
 * the screen with RESULT_OK. The order in activityCreated matters: marksAnalysis calls back into
 * the view at once and notifies the adapter, so setupViews must run first.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import java.util.ArrayList;
import java.util.List;

public class MarksReportActivity extends BaseActivity implements MarksReportContractor.View {
    @Override
    public int myLayout() {
        return R.layout.activity_marks_report;
    }
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.card_save)
    CardView card_save;
    MarksReportAdapter adapter;
    MarksReportPresenter presenter;
    /**
     * Filled from the "list" extra and passed unchanged to both the analysis and the save request.
     */
    List<StudentList> studentLists = new ArrayList<>();
    /**
     * This same list instance backs the adapter, so it is updated in place with clear and addAll,
     * never replaced.
     */
    List<MarksReportObject> mlist = new ArrayList<>();
    ClassSubjectObject obj;
    String exam_id;
    /**
     * Stays empty until a save succeeds; the verify request sends whatever value it holds.
     */
    String markmasterid = "";
    Button btn_ok;
    /**
     * Kept so the verify-success handler can close the dialog after its own OK dialog.
     */
    Dialog verifyDialog;
    String verify_title ="Would you like to verify this marksheet?";
    String note1 ="1. Once the marksheet has been verified, marksheet cannot be assigned again.";
    String note2 ="2. Notification will be sent to parents regarding marksheet status.";
    @Override
    protected void activityCreated() {
        pageTitle("Marks Report",true);
        presenter = new MarksReportPresenter(this,getActivityContext().getApplicationContext());
        receiveIntents();
        setupViews();
        presenter.marksAnalysis(studentLists);
    }

    private void setupViews(){
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MarksReportAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void receiveIntents() {
        studentLists.clear();
        // The cast is unchecked, so the extra must be a List of StudentList; a missing extra makes
        // addAll throw.
        studentLists.addAll((List<StudentList>)getIntent().getSerializableExtra("list"));
          obj = (ClassSubjectObject) getIntent().getSerializableExtra("classobject");
          // The section is optional. Subject "Science", class "8" and section "B" show "Science (8
          // B)"; with no section the text is "Science (8)".
          if(obj.getSectionname()!=null){
              tv_subjectname.setText(obj.getSubjectname()+" "+"("+obj.getClassname()+" "+obj.getSectionname()+")");
          }
          else{
              tv_subjectname.setText(obj.getSubjectname()+" "+"("+obj.getClassname()+")");
          }
          txt_title.setText(getIntent().getStringExtra("exam_name"));
        exam_id = getIntent().getStringExtra("exam_id");

    }

    @Override
    public void onMarksAnalaysisResponse(List<MarksReportObject> mlist) {
        // The presenter passes its own list, which it clears on the next analysis; copying keeps
        // the adapter's data separate from it.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveSuccess(String markmasterid) {
        // Re-enables the save card that saveResults disabled.
        card_save.setClickable(true);
        this.markmasterid = markmasterid;
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Grades has been assigned successfully.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                // Verification is offered only after the save succeeds and the user presses OK.
                showVerifyDialog();
            }
        });
    }

    @Override
    public void onSaveError(String message) {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }
    @OnClick(R.id.card_save)
    public void saveResults(){
        // Disabled until a save callback arrives, so a second tap cannot send a duplicate save.
        card_save.setClickable(false);
        CustomProgressDialog.showDialog("Saving grades", "Please wait..", getActivityContext());
        presenter.saveMarksReport(exam_id,obj,studentLists);

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
    @OnClick(R.id.toolbar_img_back)
    public void goBakc(){
        this.finish();

    }
    public void showVerifyDialog() {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verify_attendance);
        // Not cancelable, so the user must press cancel or verify to leave the dialog.
        dialog.setCancelable(false);
        verifyDialog = dialog;
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);

        TextView tv_note1 = (TextView) dialog.findViewById(R.id.tv_note1);
        TextView tv_note2 = (TextView) dialog.findViewById(R.id.tv_note2);
        tv_title.setText(verify_title );
        tv_note1.setText(note1);
        tv_note2.setText(note2);

        // Cancel still returns RESULT_OK because the grades are already saved; only verification
        // is skipped.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the request runs; both the success and the error callback
                // re-enable it.
                btn_ok.setClickable(false);
                CustomProgressDialog.showDialog("Verifying grades...","Please wait..",getActivityContext());
                presenter.verifyGradesReport(markmasterid,obj.getClassid(),obj.getSubjectid(),exam_id,obj.getSectionid());

            }
        });
        dialog.show();
    }
    @Override
    public void onVerifiedSuccessfully() {
        btn_ok.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Grades has been verified successfully", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                // The verify dialog closes only after the user confirms the success message, and
                // then the screen returns RESULT_OK.
                verifyDialog.dismiss();
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });



    }

    @Override
    public void onVerificationError(String message) {
        // The verify dialog stays open after an error, so the user can retry or cancel.
        btn_ok.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }
}
