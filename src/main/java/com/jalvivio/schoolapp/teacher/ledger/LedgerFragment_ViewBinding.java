/*
 * Connects a LedgerFragment to its inflated layout. The constructor looks up each required view in
 * source and stores it in the fragment's fields. It also attaches debounced click listeners that
 * call the fragment's onGenerateLedgerBtn, onExamSideImage, onClassSideImage and
 * onSectionSideImage handlers. unbind reverses this once: it clears the fragment fields and
 * detaches each listener. A second unbind call throws.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class LedgerFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards, which marks the bindings as cleared.
     */
    private LedgerFragment target;

    /**
     * The four View fields keep the clicked views so unbind can remove their listeners.
     */
    private View view2131231049;

    private View view2131231017;

    private View view2131230912;

    private View view2131231466;

    @UiThread
    public LedgerFragment_ViewBinding(final LedgerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the quoted text
        // names the field in that error.
        target.sp_exams = Utils.findRequiredViewAsType(source, R.id.selectExaminationspinner, "field 'sp_exams'", Spinner.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        target.sp_class = Utils.findRequiredViewAsType(source, R.id.selectClassSpinner, "field 'sp_class'", Spinner.class);
        target.sp_section = Utils.findRequiredViewAsType(source, R.id.selectSectionSpinner, "field 'sp_section'", Spinner.class);
        target.examination_spinner_block = Utils.findRequiredViewAsType(source, R.id.examinationSpinnerBlock, "field 'examination_spinner_block'", LinearLayout.class);
        target.classSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.classSpinnerBlock, "field 'classSpinnerBlock'", LinearLayout.class);
        target.sectionSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.sectionSpinnerBlock, "field 'sectionSpinnerBlock'", LinearLayout.class);
        // The button is looked up once, then cast for the field and reused as a click target.
        view = Utils.findRequiredView(source, R.id.generateledgerbtn, "field 'generateledgerbtn' and method 'onGenerateLedgerBtn'");
        target.generateledgerbtn = Utils.castView(view, R.id.generateledgerbtn, "field 'generateledgerbtn'", Button.class);
        view2131231049 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
        // onGenerateLedgerBtn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenerateLedgerBtn();
            }
        });
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
        // These spinner layouts are only click targets. They get no fragment field and are kept
        // only in the view fields.
        view = Utils.findRequiredView(source, R.id.examSpinnerlayout, "method 'onExamSideImage'");
        view2131231017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExamSideImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.classSpinnerlayout, "method 'onClassSideImage'");
        view2131230912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClassSideImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.sectionSpinnerlayout, "method 'onSectionSideImage'");
        view2131231466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSectionSideImage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LedgerFragment target = this.target;
        // Guards against a second unbind, since the view fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call fails at the guard.
        this.target = null;

        target.sp_exams = null;
        target.loader = null;
        target.sp_class = null;
        target.sp_section = null;
        target.examination_spinner_block = null;
        target.classSpinnerBlock = null;
        target.sectionSpinnerBlock = null;
        target.generateledgerbtn = null;
        target.error_view = null;

        // Removing each listener drops the anonymous listener's reference to the fragment held by
        // its view.
        view2131231049.setOnClickListener(null);
        view2131231049 = null;
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
        view2131231466.setOnClickListener(null);
        view2131231466 = null;
    }
}
