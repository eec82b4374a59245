/*
 * A compound view that inflates a label-and-spinner layout into itself and keeps both widgets in
 * public fields. It fills the spinner from a list of strings. Both constructors run init, so the
 * fields are set however the view is created.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

import java.util.List;

/**
 * A spinner with a label above it.
 */
public class CustomSpinnerWithLabel extends RelativeLayout {
    public TextView tv_label;
    public Spinner spinner;

    public CustomSpinnerWithLabel(Context context) {
        super(context);
        init(context);
    }

    public CustomSpinnerWithLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_spinner_with_label, this);
        tv_label = (TextView) findViewById(R.id.tv_label);
        spinner = (Spinner) findViewById(R.id.spinner);
    }

    public void setLabel(String label) {
        tv_label.setText(label);
    }

    /** Shows the given texts as the spinner's choices. */
    public void setArrayList(List<String> list) {
        // Each call builds a new adapter over the given list, replacing any earlier choices, and
        // uses the platform's stock item and drop-down layouts.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
