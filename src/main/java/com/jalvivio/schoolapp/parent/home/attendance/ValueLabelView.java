/*
 * Fills one attendance label row with a label, a day count with a language-dependent days suffix,
 * and a color swatch taken from a color resource id.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class ValueLabelView extends BaseRecyclerView {

    @BindView(R.id.card_indicator)
    public CardView card_indicator;
    @BindView(R.id.tv_percent)
    public TextView tv_percent;
    @BindView(R.id.tv_division)
    public TextView tv_division;
    @BindView(R.id.tv_student_count)
    public TextView tv_student_count;

    public ValueLabelView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * color must be a color resource id such as R.color.color1, because it is resolved through
     * ContextCompat.getColor.
     */
    public void setupViews(String percentage, String label, String count, int color) {
        tv_percent.setText(percentage+"%");
        tv_division.setText(label);
        // The language is read from shared preferences on every bind, and any value other than
        // nepali gives the English suffix.
        if(SharedPrefsHelper.getSharedPreferences(itemView.getContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
        tv_student_count.setText(count + " "+ NepaliLanguage.days);
        }else {
            tv_student_count.setText(count + " days");
        }
        tv_percent.setTextColor(ContextCompat.getColor(rv.getContext(), color));
        card_indicator.setCardBackgroundColor(ContextCompat.getColor(rv.getContext(), color));
        // The percentage text is filled and colored but then hidden, so the row shows only the
        // label, the count and the swatch.
        tv_percent.setVisibility(View.GONE);
    }
}
