/*
 * Form for sending written feedback about the school. activityCreated sets the title, creates the
 * FeedbackSendPresenter, and localises the button and hint from the saved language. Tapping send
 * with non-empty text shows a progress dialog and asks the presenter to send the text. The
 * presenter answers through onFeedBackSuccess or onFeedbackError, and both close the dialog. The
 * back control finishes the activity.
 */
package com.jalvivio.schoolapp.rating.school;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.FeedbackSendContractor;
import com.jalvivio.schoolapp.rating.FeedbackSendPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class SchoolFeedbackActivity extends BaseActivity implements FeedbackSendContractor.View {
    @BindView(R.id.img_school_logo)
    ImageView img_school_logo;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.et_feedback)
    EditText et_feedback;
    FeedbackSendPresenter presenter;
    @Override
    protected void activityCreated() {
        pageTitle("School Feedback", true);
        presenter = new FeedbackSendPresenter(this, getActivityContext());
        // The "" default keeps equals off a null value. Any value other than "nepali", including
        // none, gives the English texts, while the page title stays English in both cases.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage,"").equals("nepali"))
        {
            btn_send.setText(NepaliLanguage.sendFeedback+"...");
            et_feedback.setHint(NepaliLanguage.enterYourSuggestionHere);
        }
        else  {
            btn_send.setText("Send Feedback");
            et_feedback.setHint("Enter your suggestions here...");

        }
    }

    @OnClick(R.id.btn_send)
    public void sendFeedback() {
        // Only an empty field is rejected; whitespace such as "  " has length 2 and is sent.
        if(!(et_feedback.getText().toString().length() == 0)) {
            // The dialog is shown before the send so it is up while the request runs; both
            // presenter callbacks dismiss it.
            CustomProgressDialog.showDialog("Sending Feedback", "Please wait..", getActivityContext());
            // The first two arguments are fixed for every school feedback; only the typed text
            // varies.
            presenter.sendFeedback("School", "145", et_feedback.getText().toString());
        }
        else
        {
            new OkDialog("Please enter your feedback.",getActivityContext());
        }
    }

    @OnClick(R.id.back)
    public void goback()
    {
        finish();
    }

    @Override
    public void onFeedBackSuccess(final String message) {
        CustomProgressDialog.dismissDialog();
        // The activity finishes only after the user presses OK, so the success message stays
        // readable.
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onFeedbackError(final String message) {
        CustomProgressDialog.dismissDialog();
        // The activity stays open with the typed text kept, so the user can send again.
        new OkDialog(message,getActivityContext());
    }
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_feedback;
    }
}
