/*
 * Row that shows a class section's name and its attendance state. setupViews picks one of three
 * states from isverified: "Y" means verified (tick), any other non-null value means waiting for
 * verification (pending icon), and null means not taken (cross). Each state sets the status text,
 * one colour on both text and card, and the icon.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

public class ManagementAttendanceClassListView extends BaseRecyclerView {
    @BindView(R.id.tv_classname)
    TextView tv_classname;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.card_status)
    CardView card_status;

    @BindView(R.id.img_status)
    ImageView img_status;

    public ManagementAttendanceClassListView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(ClassSectionObject classSectionObject) {
        setModifiedText("Grade: ", classSectionObject.getClasssectionname());
        if (classSectionObject.getIsverified() != null) {
            if (classSectionObject.getIsverified().equals("Y")) {
                tv_status.setText("Attendance has been verified.");
                setTextColor(R.color.active_color);
                setImageStatus(R.drawable.ic_tick);
            } else {
                tv_status.setText("Attendance waiting for verification.");
                setImageStatus(R.drawable.ic_pending);
                setTextColor(android.R.color.holo_green_light);

            }
        } else {
            tv_status.setText("Attendance has not been taken!");
            setTextColor(android.R.color.darker_gray);
            setImageStatus(R.drawable.ic_cross);

        }
    }

    public void setImageStatus(int resourceId) {
        img_status.setImageResource(resourceId);
        // Every icon is tinted white whatever its own colours, so it reads on the coloured card.
        img_status.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.white_color));
    }

    /**
     * The same colour resource goes to the text and the card background, so the status label and
     * badge always match.
     */
    public void setTextColor(int color) {
        tv_status.setTextColor(ContextCompat.getColor(itemView.getContext(), color));
        card_status.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), color));
    }


    /**
     * Bolds only the name. With "Grade: " (7 characters) and a name such as "5 A", the bold span
     * runs from index 7 to 10 and the label stays plain.
     */
    public void setModifiedText(String grade, String value) {
        String joinedText = grade + value;
        SpannableStringBuilder spannablePhone = new SpannableStringBuilder(grade + value);
        spannablePhone.setSpan(new StyleSpan(Typeface.BOLD), grade.length(), joinedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_classname.setText(spannablePhone);
    }
}
