/*
 * Holds one event row of a RecyclerView list and fills it either from plain strings or from an
 * EventsObject. ButterKnife.bind in the constructor fills the annotated view fields, so both
 * setupViews overloads work only after construction.
 */
package com.jalvivio.schoolapp.events;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class EventsView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_general_event)
    TextView tv_general_event;
    @BindView(R.id.img_status)
    ImageView img_status;
    View view;


    public EventsView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

    /**
     * Shows the day part of a "Y-M-D" date, e.g. "2075-04-12" shows "12"; fewer than three parts
     * throws. type is lowercased so that "Holiday" matches, and "regular" and unknown types clear
     * the icon with resource 0.
     */
    public void setupViews(String eventDate, String title, String description, String type) {
        String[] date = eventDate.split("-");
        tv_date.setText(date[2]);
        tv_title.setText(title);
        tv_description.setText(description);
        String typeVal=type.toLowerCase();
        switch (typeVal){
            case "holiday":
                img_status.setImageResource(R.drawable.ic_holiday);
                break;
            case "program":
                img_status.setImageResource(R.drawable.ic_program);
                break;
            case "exam":
                img_status.setImageResource(R.drawable.ic_exam);
                break;
            case "regular":
                img_status.setImageResource(0);
                break;
                default:
                    img_status.setImageResource(0);
        }
    }
    /**
     * Row views are reused, so each visibility is set in both branches; otherwise a hidden title
     * or general-event line from an earlier row would carry over. The title and description show
     * only when the title is non-null, and the general-event line only when the English name is
     * non-null.
     */
    public void setupViews(EventsObject object){
        String[] date = object.getEventdatebs().split("-");
        tv_date.setText(date[2]);
        if (object.getEventtile()!=null){
            tv_title.setVisibility(View.VISIBLE);
            tv_description.setVisibility(View.VISIBLE);
            tv_title.setText(object.getEventtile());
            tv_description.setText(object.getDescription());
        }else{
            tv_title.setVisibility(View.GONE);
            tv_description.setVisibility(View.GONE);
        }
        if (object.getEventname_english()!=null) {
        tv_general_event.setVisibility(View.VISIBLE);
        tv_general_event.setText(object.getEventname_english());
        } else
            tv_general_event.setVisibility(View.GONE);

    }


}
