/*
 * Shows one page per student for entering a mark: each page displays the photo, name and roll
 * number, an edit field holding the external mark, and a Present/Absent card. Typing writes
 * straight into the matching list item, setting its mark and participation flag, and the card
 * follows whether the text is empty. Pressing Enter or Done asks the contract view to move to the
 * next student. Pages are added to and removed from the ViewPager container directly, and the page
 * view itself serves as the key object.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.viewpager;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortofolioMarksEntryContractor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ECAAssignViewPagerAdapter extends PagerAdapter {

    List<ECAPortoflioMarksEntryObject> mlist = new ArrayList<>();
    Activity activity;
    ECAPortofolioMarksEntryContractor.View pview;

    /**
     * The list passed in is kept, not copied, so marks typed on the pages land in the caller's
     * items.
     */
    public ECAAssignViewPagerAdapter(List<ECAPortoflioMarksEntryObject> mlist, Activity activity, ECAPortofolioMarksEntryContractor.View v) {
        this.mlist = mlist;
        this.activity = activity;
        this.pview = v;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page's root view, so a page matches only when it is that
        // same object. The cast requires the root of row_eca_marks_assign_signle to be a
        // RelativeLayout.
        return view == (RelativeLayout) o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent and then added to the pager by hand, because instantiateItem
        // must attach the page itself.
        View rootView = inflater.inflate(R.layout.row_eca_marks_assign_signle, null);
        ((ViewPager) container).addView(rootView);

        CircleImageView img_student = rootView.findViewById(R.id.img_student);
        TextView tv_studentname = rootView.findViewById(R.id.tv_studentname);
        TextView tv_rollno = rootView.findViewById(R.id.tv_rollno);
        CardView card_status = rootView.findViewById(R.id.card_status);
        ImageView img_status = rootView.findViewById(R.id.img_status);
        TextView tv_status = rootView.findViewById(R.id.tv_status);

        EditText edt_gradecheckup = rootView.findViewById(R.id.et_grades);

        Glide.with(rootView.getContext()).load(mlist.get(position).getStudentimage()).apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_student);
        tv_studentname.setText(mlist.get(position).getStudentname());
        tv_rollno.setText("Roll number: " + mlist.get(position).getRolenumber());

        // Only a null mark shows Absent at first; any non-null mark is placed in the field and
        // shows Present.
        if (mlist.get(position).getExternalmark() != null) {
            edt_gradecheckup.setText(mlist.get(position).getExternalmark());
            setPresent(card_status, tv_status, img_status, rootView.getContext());
        } else {
            setAbsent(card_status, tv_status, img_status, rootView.getContext());
        }

        // The watcher is added after the setText above, so filling in the saved mark does not run
        // it or rewrite the participation flag.
        edt_gradecheckup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, clearing the field stores an empty mark, sets isparticipate to off
                // and switches the card to red Absent. Typing any character sets isparticipate to
                // on and turns the card back to Present.
                mlist.get(position).setExternalmark(editable.toString());
                if (editable.toString().length() != 0) {
                    mlist.get(position).setIsparticipate("on");
                    setPresent(card_status, tv_status, img_status, rootView.getContext());
                } else {
                    mlist.get(position).setIsparticipate("off");
                    setAbsent(card_status, tv_status, img_status, rootView.getContext());
                }
            }
        });

        edt_gradecheckup.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textview, int i, KeyEvent keyEvent) {
                // Either a hardware Enter key event or the IME Done action moves to the next
                // student. Returning false leaves the event unconsumed, so the default editor
                // handling still runs.
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
                    pview.moveToNextItem();
                }
                return false;
            }
        });

        return rootView;
    }

    /**
     * setPresent and setAbsent only restyle the three given views; they change no list data.
     */
    public void setPresent(CardView card_status, TextView tv_status, ImageView img_status, Context context) {
        card_status.setCardBackgroundColor(ContextCompat.getColor(context, R.color.active_color));
        tv_status.setText("Present");
        img_status.setImageResource(R.drawable.ic_tick);
    }

    public void setAbsent(CardView card_status, TextView tv_status, ImageView img_status, Context context) {
        card_status.setCardBackgroundColor(ContextCompat.getColor(context, R.color.red_color));
        tv_status.setText("Absent");
        img_status.setImageResource(R.drawable.ic_cross);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

}
