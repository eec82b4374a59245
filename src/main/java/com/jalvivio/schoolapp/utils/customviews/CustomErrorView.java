/*
 * Compound view for an error state with an image, a message and a retry control, all set by one
 * call. Here retry is only shown or hidden and gets no click handling; callers reach it through
 * the public field.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class CustomErrorView extends RelativeLayout {
    View rootView;
    public ImageView image;
    public TextView retry,message;


    public CustomErrorView(Context context) {
        super(context);
        init(context);
    }

    public CustomErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.layout_custom_error, this);

        image = (ImageView) rootView.findViewById(R.id.img_error);
        message = (TextView) rootView.findViewById(R.id.error_message);
        retry = (TextView) rootView.findViewById(R.id.btn_retry);

        // The retry control stays hidden until a setter asks for it.
        retry.setVisibility(GONE);
    }

    public void setError(int img_res, String errorMsg,Boolean showRetry) {
        image.setImageResource(img_res);
        message.setText(errorMsg);
        // showRetry is a Boolean object, so passing null throws on unboxing.
        if(showRetry)
            retry.setVisibility(VISIBLE);
        else
            retry.setVisibility(GONE);

    }
    
    public void setupViewWithButton(int img_res,String errorMessage,Boolean showRetry,String btn_message) {
        image.setImageResource(img_res);
        message.setText(errorMessage);
        // Unlike setError, this also relabels the retry control.
        retry.setText(btn_message);
        if(showRetry)
            retry.setVisibility(VISIBLE);
        else
            retry.setVisibility(GONE);

    }
}
