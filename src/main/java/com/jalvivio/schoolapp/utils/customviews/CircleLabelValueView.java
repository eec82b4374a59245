/*
 * Compound view that inflates a layout holding a value and a label and fills both in one call,
 * coloring the value from a resource.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class CircleLabelValueView extends RelativeLayout {
    View rootView;

    public TextView tv_value,tv_label;


    public CircleLabelValueView(Context context) {
        super(context);
        init(context);
    }

    public CircleLabelValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as parent attaches the layout and returns this view, so the
        // lookups search its children.
        rootView = inflate(context, R.layout.view_circle_label_value, this);

        tv_value = rootView.findViewById(R.id.tv_value);
        tv_label = rootView.findViewById(R.id.tv_label);

    }

    public void setupView(String label,String value,int color){
        tv_label.setText(label);
            tv_value.setText(value);
        // color must be a color resource id; ContextCompat.getColor throws for an id it cannot
        // resolve.
        tv_value.setTextColor(ContextCompat.getColor(rootView.getContext(),color));
    }

    public void setupView(String label,String value,int color,String type){
        tv_label.setText(label);
        tv_value.setTextColor(ContextCompat.getColor(rootView.getContext(),color));
        // A null value is displayed as 0.
        if(value!=null){
            tv_value.setText(value);
        }
        else
            tv_value.setText("0");
    }
}
