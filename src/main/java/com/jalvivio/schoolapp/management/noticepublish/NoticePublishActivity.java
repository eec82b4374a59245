/*
 * Form for writing and publishing a notice addressed to the role, class, section and id collection
 * given by the launching intent. saveNotice requires a title and a description, showing a dialog
 * and a field error in the selected language when either is empty. When both are filled, it
 * disables the save card, shows a progress dialog and passes the fields to the presenter. The
 * presenter replies through onNoticePublished, which closes the screen after OK, or
 * onNoticePublishError, which shows the message. Both replies re-enable the card. An image picked
 * from the gallery is shown in uploaded_image.
 */
package com.jalvivio.schoolapp.management.noticepublish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class NoticePublishActivity extends BaseActivity implements NoticePublishContractor.View {
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.btn_addimage)
    FloatingActionButton fab_addimage;
    @BindView(R.id.uploaded_image)
    ImageView uploaded_image;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.card_save)
    CardView card_save;
    NoticePublishPresenter presenter;
    /**
     * Read from the intent in receivingIntents. Any extra missing from the intent leaves its field
     * null.
     */
    String roleid, rolename, classid, sectionid, role_id_collection;
    /**
     * Request code that onActivityResult matches for the gallery pick.
     */
    private static final int selected_image = 1;
    String file, previousfile;
    /**
     * Sent as the notice id with every save.
     */
    String noticeid = "";


    @Override
    public int myLayout() {
        return R.layout.activity_publish_notice;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        // Any language value other than "nepali" gets the English title. In that case tv_save
        // keeps the text from the layout.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            pageTitle(NepaliLanguage.createNotice, true);
            tv_save.setText(NepaliLanguage.publish);
        } else {
            pageTitle("Create new notice", true);
        }
        hideShadow();
        presenter = new NoticePublishPresenter(this, getActivityContext().getApplicationContext());
        receivingIntents();

    }

    private void receivingIntents() {
        roleid = getIntent().getStringExtra("roleid");
        rolename = getIntent().getStringExtra("rolename");
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("sectionid");
        role_id_collection = getIntent().getStringExtra("idcollection");

    }


    @OnClick(R.id.card_save)
    public void saveNotice() {
        // Only an empty field is rejected; a title made only of spaces passes. The title is
        // checked first, so both dialogs never show at once.
        if (et_title.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                new OkDialog(NepaliLanguage.pleaseEnterYourTitle, getActivityContext());
                et_title.setError(NepaliLanguage.enterTitle);
            } else {
                new OkDialog("Please enter your title", getActivityContext());
                et_title.setError("Enter title");
            }

        } else if (et_description.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                new OkDialog(NepaliLanguage.pleaseEnterYourDscription, getActivityContext());
                et_description.setError(NepaliLanguage.enterDescription);
            } else {
                new OkDialog("Please enter your description", getActivityContext());
                et_description.setError("Enter description");
            }
        } else {
            // Disabled before the request is sent, so a second tap cannot publish twice. Both
            // presenter callbacks make it clickable again.
            card_save.setClickable(false);
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                CustomProgressDialog.showDialog(NepaliLanguage.publishingNotice, NepaliLanguage.notice, getActivityContext());
            } else {
                CustomProgressDialog.showDialog("Publishing notice", "Notice", getActivityContext());
            }

            presenter.publishNotice(roleid, classid, sectionid, et_title.getText().toString(), et_description.getText().toString(), file, previousfile, noticeid, rolename, role_id_collection);
        }
    }

    @OnClick(R.id.btn_addimage)
    public void addImage() {
        Log.d("checker", "addImage:I  am BATMAAN");
        // Opens a picker over images in shared external storage; the chosen content URI comes back
        // in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, selected_image);

    }

    @Override
    public void onNoticePublished(String message) {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        // finish runs only after the user taps OK, so the screen stays open until the message is
        // acknowledged.
        new ClickableOkDialog("Notice has been published.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });

    }

    @Override
    public void onNoticePublishError(String error) {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new OkDialog(error, getActivityContext());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code must match, the result must be OK and data must be non-null. A
        // cancelled pick leaves the preview unchanged.
        if (requestCode == selected_image && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            uploaded_image.setImageURI(selectedImage);
        }

    }
}
