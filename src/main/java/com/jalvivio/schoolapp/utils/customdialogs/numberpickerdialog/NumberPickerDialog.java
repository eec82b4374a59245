/*
 * Runs a keypad dialog for entering obtained marks, shows the full and pass marks, and checks the
 * entry before reporting it. onResponse fills the key list shown by the adapter. addValue,
 * removeValue and onOkay edit and check the one text field that holds the entry. A valid entry
 * goes to the listener with a flag saying whether it reaches the pass mark.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;

import java.util.ArrayList;
import java.util.List;

public class NumberPickerDialog implements NumberPickerContractor.View{
    Dialog dialog;
    /**
     * The adapter is given this same list object, and onResponse refills it in place rather than
     * replacing it.
     */
    List<NumberPickerObject> mlist = new ArrayList<>();
    NumberPickerAdapter adapter;
    NumberPickerPresenter presenter;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_fm)
    TextView tv_fm;
    @BindView(R.id.tv_pm)
    TextView tv_pm;
    @BindView(R.id.tv_entered_values)
    TextView tv_entered_values;
    OnNumberPicked onNumberPicked;
    /**
     * These are kept as text and parsed only in onOkay, so a non-numeric value fails there, not in
     * the constructor.
     */
    String passmarks,fullmarks;
    Activity activity;

    public NumberPickerDialog( Activity activity,String title,String fm,String pm,OnNumberPicked onNumberPicked) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_number_picker);
        // Binding must come after setContentView so the annotated views can be found in the
        // dialog.
        ButterKnife.bind(this, dialog);

        presenter = new NumberPickerPresenter(activity,this);

        this.fullmarks = fm;
        this.passmarks = pm;


        tv_title.setText(title);
        tv_fm.setText("F.M : "+fullmarks);
        tv_pm.setText("P.M : "+passmarks);
        this.onNumberPicked = onNumberPicked;
        this.activity = activity;

        recylerview.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new NumberPickerAdapter( mlist, activity,presenter);
        // The adapter is created before setupNumbers runs because onResponse uses it.
        recylerview.setAdapter(adapter);

        presenter.setupNumbers();

        dialog.show();
    }

    @Override
    public void onResponse(List<NumberPickerObject> mlist) {
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addValue(String value) {
        tv_error.setVisibility(View.GONE);
        // This first branch compares the displayed text with 0.0. On a match it replaces the text
        // with the key, and a dot becomes 0.
        if(tv_entered_values.getText().equals("0.0"))
        {
            tv_entered_values.setText(value.equals(".") ? "0." : value);
        }else if(value.equals(".")){

            // A second dot is dropped: 12 plus . gives 12., but 12.5 plus . stays 12.5.
            if(!tv_entered_values.getText().toString().contains("."))
            {
                tv_entered_values.setText(tv_entered_values.getText().toString()+value);
            }

        }else
        {
            tv_entered_values.setText(tv_entered_values.getText().toString()+value);
        }


    }

    @Override
    public void removeValue() {
        tv_error.setVisibility(View.GONE);
        // Backspace on 12.5 gives 12. On a one-character entry such as 7 it resets to the 0.0
        // placeholder, and 0.0 itself is left as it is.
        if(!tv_entered_values.getText().toString().equals("0.0"))
        {
           if(tv_entered_values.getText().toString().length()==1)
           {
               tv_entered_values.setText("0.0");
           }else
           {
               String temp = tv_entered_values.getText().toString();
               String output = temp.substring(0, temp.length() - 1);
               tv_entered_values.setText(output);
           }

        }

    }

    @OnClick(R.id.img_close)
    public void closeDialog(){
        dialog.dismiss();
    }

    @Override
    public void onOkay() {


        float fm = Float.parseFloat(fullmarks);
        float pm = Float.parseFloat(passmarks);

        float enteredValue = Float.parseFloat(tv_entered_values.getText().toString());

        // The full-marks check runs before the placeholder check. With full marks 100 and pass
        // marks 40, 101 shows an error, 45.5 reports true and 30 reports false.
        if(enteredValue>fm) {
            showError("Entered marks is greater than full marks!");
        }else if(tv_entered_values.getText().toString().equals("0.0"))
        {
            showError("Please enter obtained marks.");
        }else {

            boolean issuccess = false;
            if(enteredValue>=pm)
              issuccess = true;

            onNumberPicked.onSelected(tv_entered_values.getText().toString(),issuccess);
            // Only a valid entry closes the dialog. After an error the dialog stays open, and the
            // next key press hides the message.
            dialog.dismiss();
        }

    }

    public void showError(String msg){
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(msg);
    }
}
