/*
 * A compound view that inflates its own layout into itself and exposes the label TextView. Callers
 * set the text through setupButtonText or through the public field.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * A button made of a label on a coloured background.
 */
public class ActiveButton extends RelativeLayout {
    public TextView tv_button;

    public ActiveButton(Context context) {
        super(context);
        init(context);
    }

    public ActiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout, so the label is looked up in the
        // returned view.
        tv_button = (TextView) inflate(context, R.layout.view_active_button, this).findViewById(R.id.tv_button);
    }

    public void setupButtonText(String text) {
        tv_button.setText(text);
    }
}
