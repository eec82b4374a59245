/*
 * Holds one row of the child list and fills and highlights it. The constructor binds all annotated
 * views to the row layout with ButterKnife, and every later method relies on those fields being
 * set. loadProfile puts in the photo, name and class text, while showSelected and hideSelected
 * switch the same views between the highlighted colour scheme and the plain black-on-white one. A
 * recycled holder keeps whatever state it last had, so the adapter should call one of the two on
 * each bind.
 */
package com.jalvivio.schoolapp.childselection;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildSelectionView extends RecyclerView.ViewHolder {
    @BindView(R.id.img_child)
    CircleImageView img_child;
    @BindView(R.id.tv_childname)
    TextView tv_childname;
    @BindView(R.id.tv_child_class)
    TextView tv_child_class;
    @BindView(R.id.tv_child_roll)
    TextView tv_child_roll;
    @BindView(R.id.img_selected)
    ImageView img_selected;
    @BindView(R.id.background)
    RelativeLayout background;
    /**
     * Keeps the inflated row so its context can be reused for Glide and colour lookups.
     */
    View rv;

    public ChildSelectionView(@NonNull View itemView) {
        super(itemView);
        rv = itemView;
        ButterKnife.bind(this, rv);
    }

    public void loadProfile(String image_link,
                            String fname, String class_name, String section) {
        // The student icon is shown while the image loads and stays if the link fails or is empty.
        Glide.with(rv.getContext()).load(image_link)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_child);
        // The section is added only when present: class "5" with section "A" gives "Class 5 (A)",
        // and a null section gives "Class 5".
        if (section!=null)
            tv_child_class.setText("Class " + class_name + " ("+section+")");
        else
            tv_child_class.setText("Class "+class_name);
        tv_childname.setText(fname);
    }
    /**
     * Turns the row background to the active colour and all three text views to white, then shows
     * the tick image.
     */
    public void showSelected(){
        background.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.active_color));
        tv_childname.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.white));
        tv_child_class.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.white));
        tv_child_roll.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.white));
        img_selected.setVisibility(View.VISIBLE);
    }
    /**
     * Undoes showSelected: the tick is set to GONE, so it takes no space, and the row goes back to
     * black text on white.
     */
    public void hideSelected(){
        img_selected.setVisibility(View.GONE);
        background.setBackgroundColor(ContextCompat.getColor(rv.getContext(), android.R.color.white));
        tv_childname.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.black));
        tv_child_class.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.black));
        tv_child_roll.setTextColor(ContextCompat.getColor(rv.getContext(), android.R.color.black));
    }
}
