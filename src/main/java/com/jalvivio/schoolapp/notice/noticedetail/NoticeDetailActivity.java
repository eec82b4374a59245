/*
 * Shows one notice passed in through the intent extra "obj": its title, description, publish date
 * and, for image notices, a picture. Tapping the picture opens it full screen in
 * ImageViewerActivity. The share icon sends the title and description as plain text through a
 * chooser. setupViews and both click handlers read obj, so activityCreated must set it before any
 * of them run.
 */
package com.jalvivio.schoolapp.notice.noticedetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.imageviewer.ImageViewerActivity;
import com.jalvivio.schoolapp.notice.NoticeObject;

public class NoticeDetailActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_description)
    TextView tv_desription;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;

    @BindView(R.id.img_notice)
    ImageView img_notice;

    NoticeObject obj;

    @Override
    protected void activityCreated() {
        pageTitle("",true);
        hideShadow();

        // The caller must put a serializable NoticeObject under "obj"; setupViews uses it straight
        // away.
        obj=(NoticeObject)getIntent().getSerializableExtra("obj");
        setupViews();

    }

    private void setupViews(){

        // The view type is compared in lower case, so "Image" or "IMAGE" also show the picture;
        // any other type hides it.
        if(obj.getNoticeviewtype().toLowerCase().equals("image")){
            img_notice.setVisibility(View.VISIBLE);
            Glide.with(getActivityContext()).load(obj.getImage()).
                    apply(RequestOptions.centerCropTransform().placeholder(R.drawable.img_placeholder)).into(img_notice);

        }else {
            img_notice.setVisibility(View.GONE);

        }
        tv_title.setText(obj.getNoticetitle());
        tv_desription.setText(obj.getDescription());
        tv_posted_time.setText("Published on: "+obj.getPosteddate());
    }

    @OnClick(R.id.img_notice)
    public void openFullImage(){
        Intent intent=new Intent(getActivityContext(), ImageViewerActivity.class);
        intent.putExtra("url",obj.getImage());
        startActivity(intent);
    }

    @OnClick(R.id.img_share)
    public void shareNotice(){

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);


        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, obj.getNoticetitle());
        // Only text is shared; the notice image is not included, even for image notices.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, obj.getDescription());

        startActivity(Intent.createChooser(sharingIntent, "Share Notice"));

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice_detail;
    }
}
