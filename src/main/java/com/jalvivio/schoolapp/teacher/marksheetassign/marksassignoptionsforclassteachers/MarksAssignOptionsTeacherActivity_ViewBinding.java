/*
 * Wires the options screen's three clickable views to normalEntry, extrEntry and closeApp, and
 * removes those listeners again on unbind. The base binding handles the shared views first in the
 * constructor and is released last in unbind. Each view is kept in a field only so that unbind can
 * clear its listener.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksassignoptionsforclassteachers;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksAssignOptionsTeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MarksAssignOptionsTeacherActivity target;

    /**
     * Held only so unbind can detach this view's listener.
     */
    private View view2131230858;

    private View view2131230844;

    private View view2131230778;

    @UiThread
    public MarksAssignOptionsTeacherActivity_ViewBinding(MarksAssignOptionsTeacherActivity target) {
        // With no explicit root, the window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarksAssignOptionsTeacherActivity_ViewBinding(final MarksAssignOptionsTeacherActivity target,
                                                         View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the string only names the
        // binding in that error message.
        view = Utils.findRequiredView(source, R.id.card_normal_entry, "method 'normalEntry'");
        view2131230858 = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the previous one
        // has been handled, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.normalEntry();
            }
        });
        view = Utils.findRequiredView(source, R.id.card_extra_entry, "method 'extrEntry'");
        view2131230844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.extrEntry();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_img, "method 'closeApp'");
        view2131230778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeApp();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230858.setOnClickListener(null);
        view2131230858 = null;
        view2131230844.setOnClickListener(null);
        view2131230844 = null;
        view2131230778.setOnClickListener(null);
        view2131230778 = null;

        // The base class releases its own bindings after this class's listeners are cleared.
        super.unbind();
    }
}
