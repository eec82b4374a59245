/*
 * Holds one student row: it shows the student's photo and name, marks the current student with the
 * view_current indicator, and shows a seen icon for items flagged as seen.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class ECAAssignRVView extends BaseRecyclerView {

    @BindView(R.id.img_student)
    CircleImageView img_student;
    @BindView(R.id.tv_studentname)
    TextView tv_studentname;
    @BindView(R.id.view_current)
    View view_current;
    @BindView(R.id.img_seen)
    ImageView img_seen;


    public ECAAssignRVView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Sets every view on each bind because holders are reused for other items. The photo load
     * shows ic_student while the image is loading.
     */
    public void setUpViews(ECAPortoflioMarksEntryObject e) {
        Glide.with(rv.getContext()).load(e.getStudentimage()).apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_student);
        tv_studentname.setText(e.getStudentname());
        // Both the current and not-current branches set view_current's visibility, so a reused row
        // never keeps another item's marker.
        if (e.isCurrent()) {
            setActive();
        } else {
            setInactive();
        }
        // Both branches set img_seen, so a reused holder never keeps the seen marker.
        if (e.isSeen()) {
            setSeen();
        } else {
            img_seen.setVisibility(View.GONE);
        }
    }

    /**
     * Only shows the icon; hiding it is done inline in setUpViews.
     */
    public void setSeen(){
        img_seen.setVisibility(View.VISIBLE);
    }

    public void setActive() {
        view_current.setVisibility(View.VISIBLE);
    }

    public void setInactive() {
        view_current.setVisibility(View.GONE);
    }

}
