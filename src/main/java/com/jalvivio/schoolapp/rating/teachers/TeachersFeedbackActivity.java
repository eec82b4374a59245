/*
 * Lets the user write and send a feedback message about one teacher. The teacher's id, name and
 * image URL come in as intent extras, so receivingIntents has to run before setupViews fills the
 * header. sendFeedback opens a progress dialog and passes the text to FeedbackSendPresenter. The
 * presenter answers through onFeedBackSuccess or onFeedbackError, and each of those closes the
 * dialog before showing its own message.
 */
package com.jalvivio.schoolapp.rating.teachers;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.FeedbackSendContractor;
import com.jalvivio.schoolapp.rating.FeedbackSendPresenter;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachersFeedbackActivity extends BaseActivity implements FeedbackSendContractor.View {
    @BindView(R.id.img_staff_logo)
    CircleImageView img_staff_logo;
    @BindView(R.id.tv_staff_name)
    TextView tv_staff_name;
    @BindView(R.id.et_feedback)
    EditText et_feedback;

    FeedbackSendPresenter presenter;
    String staffid,staffname,image;
    @Override
    protected void activityCreated() {
        pageTitle("Teacher Feedback",true);
        // The presenter is created here, before any click can reach sendFeedback, so it always
        // exists when the send button is pressed.
        presenter = new FeedbackSendPresenter(this,getActivityContext());
        receivingIntents();
        setupViews();
    }

    private void setupViews() {
        // Glide shows the ic_staff drawable as a placeholder while the image loads.
        Glide.with(getActivityContext()).load(image).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_staff_logo);
        tv_staff_name.setText(staffname);
    }

    private void receivingIntents() {
        staffid = getIntent().getStringExtra("id");
        staffname = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
    }

    @OnClick(R.id.btn_send)
    public void sendFeedback(){
        // Only an empty box is rejected. Text made only of spaces, such as "  ", has length 2 and
        // is still sent.
        if(et_feedback.getText().toString().length()!=0){
            CustomProgressDialog.showDialog("Sending Feedback","Please Wait!",getActivityContext());
            // The fixed "Teacher" category and the staff id from the intent tell the presenter
            // what kind of feedback this is and whom it is about.
            presenter.sendFeedback("Teacher",staffid,et_feedback.getText().toString());
        }else{
            new OkDialog("Please enter a feedback",getActivityContext());
        }
    }

    @Override
    public void onFeedBackSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        // The activity closes only when the user confirms the success dialog, so the server's
        // message is seen before the screen goes away.
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onFeedbackError(String error_message) {
        CustomProgressDialog.dismissDialog();
        // On failure the activity stays open and the typed text is kept, so the user can press
        // send again.
        new OkDialog(error_message,getActivityContext());
    }

    @OnClick(R.id.back)
    @Override
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_feedback;
    }
}
