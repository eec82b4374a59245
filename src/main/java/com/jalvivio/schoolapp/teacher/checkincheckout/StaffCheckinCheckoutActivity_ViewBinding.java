/*
 * Connects StaffCheckinCheckoutActivity's annotated fields and click methods to views in its
 * layout. The constructor looks up each id under the root view, casts it to the field's type and
 * stores it on the activity. It gives four views debouncing click listeners that call
 * checkin_checkout_btnProcess, closeActivity, refresh and openAlarm. It keeps those four views so
 * unbind can detach their listeners. unbind clears every field it set before the base class
 * releases its own bindings.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.wang.avi.AVLoadingIndicatorView;

public class StaffCheckinCheckoutActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    private StaffCheckinCheckoutActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove them.
     */
    private View view2131230897;

    private View view2131231549;

    private View view2131231129;

    private View view2131231139;

    @UiThread
    public StaffCheckinCheckoutActivity_ViewBinding(StaffCheckinCheckoutActivity target){
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffCheckinCheckoutActivity_ViewBinding(final StaffCheckinCheckoutActivity target, View source){
        // The base binding runs first, before these fields are set.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or has another type. Every view listed here must therefore exist in the layout.
        target.outer_card = (CardView)Utils.findRequiredViewAsType(source,R.id.outer_card,"field 'outer_card'",CardView.class);
        target.outer_card2 = (CardView)Utils.findRequiredViewAsType(source,R.id.outer_card2,"field 'outer_card2'",CardView.class);
        target.midcard = (CardView)Utils.findRequiredViewAsType(source,R.id.midcard,"field 'midcard'",CardView.class);
        target.centercard = (CardView)Utils.findRequiredViewAsType(source,R.id.centercard,"field 'centercard'",CardView.class);
        // This id is both a bound field and a click target, so it is found once as a plain View
        // and then cast.
        view = Utils.findRequiredView(source,R.id.checkin_checkout_btn,"field 'checkin_checkout_btn' and method 'checkin_checkout_btnProcess'");
        target.checkin_checkout_btn = (CardView)Utils.castView(view,R.id.checkin_checkout_btn,"field 'checkin_checkout_btn'",CardView.class);
        view2131230897 = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // next main-thread post, so a quick double tap sends only one save.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.checkin_checkout_btnProcess();;
            }
        });
        target.img_status = (ImageView)Utils.findRequiredViewAsType(source,R.id.img_status,"field 'img_status'",ImageView.class);
        target.tv_check_in_checkout = (TextView)Utils.findRequiredViewAsType(source,R.id.tv_check_in_checkout,"field 'tv_check_in_checkout'",TextView.class);
        target.tv_current_time = (TextView)Utils.findRequiredViewAsType(source,R.id.tv_current_time,"field 'tv_current_time'",TextView.class);
        target.layout_actions = (LinearLayout)Utils.findRequiredViewAsType(source,R.id.layout_actions,"field 'layout_actions'",LinearLayout.class);
        target.layout_top = (LinearLayout)Utils.findRequiredViewAsType(source,R.id.layout_top,"field 'layout_top'",LinearLayout.class);
        target.tv_nepali_date = (TextView)Utils.findRequiredViewAsType(source,R.id.tv_nepali_date,"field 'tv_nepali_date'",TextView.class);
        target.tv_status = (TextView)Utils.findRequiredViewAsType(source,R.id.tv_status,"field 'tv_status'",TextView.class);
        target.tv_checked_out_status = (TextView)Utils.findRequiredViewAsType(source,R.id.tv_checked_out_status,"field 'tv_checked_out_status'",TextView.class);
        target.tv_label_checked_out = (TextView)Utils.findRequiredViewAsType(source,R.id.tv_label_checked_out,"field 'tv_label_checked_out'",TextView.class);
        target.tv_has_checkout_caption = (TextView)Utils.findRequiredViewAsType(source,R.id.tv_has_checkout_caption,"field 'tv_has_checkout_caption'",TextView.class);
        target.loader = (AVLoadingIndicatorView)Utils.findRequiredViewAsType(source,R.id.loader,"field 'loader'",AVLoadingIndicatorView.class);

        // Bound only for its click; no field on the activity holds it.
        view = Utils.findRequiredView(source,R.id.takemeback,"method \'closeActivity\'");
        view2131231549 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.closeActivity();;
            }
        });

        view = Utils.findRequiredView(source,R.id.img_refresh,"method \'refresh\'");
        view2131231129 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.refresh();;
            }
        });

        view = Utils.findRequiredView(source,R.id.img_settings,"method \'openAlarm\'");
        view2131231139 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.openAlarm();;
            }
        });
    }

    @Override
    public void unbind(){
        StaffCheckinCheckoutActivity target = this.target;
        // A second call fails here instead of clearing the fields twice.
        if(target == null)throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the binding counts as unbound even if a later step throws.
        this.target = null;

        target.outer_card = null;
        target.outer_card2 = null;
        target.midcard = null;
        target.centercard = null;
        target.checkin_checkout_btn = null;
        target.img_status = null;
        target.tv_check_in_checkout = null;
        target.tv_current_time = null;
        target.layout_actions = null;
        target.layout_top = null;
        target.tv_nepali_date = null;
        target.tv_status = null;
        target.tv_checked_out_status = null;
        target.tv_label_checked_out = null;
        target.tv_has_checkout_caption = null;
        target.loader = null;

        // Listeners are removed so the views no longer reference this binding or the activity.
        this.view2131230897.setOnClickListener(null);
        this.view2131230897 = null;

        this.view2131231549.setOnClickListener(null);
        this.view2131231549 = null;

        this.view2131231129.setOnClickListener(null);
        this.view2131231129 = null;

        this.view2131231139.setOnClickListener(null);
        this.view2131231139 = null;

        // Base bindings are released last, after this class's own.
        super.unbind();
    }
}
