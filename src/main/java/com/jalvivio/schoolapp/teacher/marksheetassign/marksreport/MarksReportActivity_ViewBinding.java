/*
 * Binds the report screen's recycler view, its two text views and the save card into the
 * activity's fields. It connects the save card to saveResults and the toolbar back image to
 * goBakc. Unbind reverses this in the opposite direction: it nulls the fields, detaches both
 * listeners, and then lets the base binding release the shared views.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MarksReportActivity target;

    /**
     * Kept so unbind can detach the save card's click listener.
     */
    private View view2131230864;

    private View view2131231584;

    @UiThread
    public MarksReportActivity_ViewBinding(MarksReportActivity target) {
        // The decor view is the search root when no other root view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarksReportActivity_ViewBinding(final MarksReportActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
        // The save card is looked up once and used twice, as the card_save field and as the click
        // target. castView throws if the view is not a CardView.
        view = Utils.findRequiredView(source, R.id.card_save, "field 'card_save' and method 'saveResults'");
        target.card_save = Utils.castView(view, R.id.card_save, "field 'card_save'", CardView.class);
        view2131230864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveResults();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_img_back, "method 'goBakc'");
        view2131231584 = view;
        // Debouncing drops a second tap that comes before the first is handled, so one tap cannot
        // finish the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBakc();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable so its fields can still be cleared after
        // this.target is nulled; the null check makes a second unbind throw.
        MarksReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.recyclerview = null;
        target.txt_title = null;
        target.tv_subjectname = null;
        target.card_save = null;

        view2131230864.setOnClickListener(null);
        view2131230864 = null;
        view2131231584.setOnClickListener(null);
        view2131231584 = null;

        super.unbind();
    }
}
