package com.jalvivio.schoolapp.parent.billing;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

/**
 * Fills one bill row with the bill number, particular, debit, credit, and the balance with its
 * account type.
 */
public class ParentBillingSummaryView extends BaseRecyclerView {

    @BindView(R.id.tv_bill_number) TextView tv_bill_number;
    @BindView(R.id.tv_particular) TextView tv_particular;
    @BindView(R.id.tv_dr) TextView tv_dr;
    @BindView(R.id.tv_cr) TextView tv_cr;
    @BindView(R.id.tv_balance) TextView tv_balance;
    @BindView(R.id.bg_indicator) View bg_indicator;

    public ParentBillingSummaryView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(ParentBIllingSummaryObject object){
        tv_bill_number.setText("Bill No: "+object.getBillnumber());
        tv_particular.setText(object.getParticular());

        tv_dr.setText("DR: "+object.getDramount());
        tv_cr.setText("CR: "+object.getCramount());
        // Shows the balance followed by the account type in parentheses, e.g. balance 500 and type
        // X give "500(X)".
        tv_balance.setText(object.getBalanceamount()+"("+object.getAccounttype()+")");

        // The indicator is light red only when the debit is missing or its text is exactly "0". The
        // adapter uses the same test to decide whether a tap opens the detail screen.
        if(object.getDramount() == null || object.getDramount().equals("0")){
            bg_indicator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.light_red));
        }else {
            bg_indicator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor1));
        }
    }
}
