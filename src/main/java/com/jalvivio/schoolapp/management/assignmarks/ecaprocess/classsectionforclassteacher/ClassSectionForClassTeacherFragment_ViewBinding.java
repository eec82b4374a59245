/*
 * Links ClassSectionForClassTeacherFragment's annotated fields and its goBack handler to views in
 * the inflated layout, and undoes those links in unbind. The constructor looks up each required
 * view by id and fails if one is missing or has the wrong type. unbind may run only once per
 * instance.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.classsectionforclassteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassSectionForClassTeacherFragment_ViewBinding implements Unbinder {
    private ClassSectionForClassTeacherFragment target;

    /**
     * Keeps the tv_previous view so that unbind can detach the click listener it set.
     */
    private View view2131231768;

    @UiThread
    public ClassSectionForClassTeacherFragment_ViewBinding(final ClassSectionForClassTeacherFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
        // quoted text names the field in that error.
        target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
        target.card_class_section = Utils.findRequiredViewAsType(source, R.id.card_class_section, "field 'card_class_section'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
        view2131231768 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so goBack cannot pop the back stack twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassSectionForClassTeacherFragment target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_class_section = null;
        target.card_class_section = null;

        // Removes the listener, which holds the fragment, so the view no longer keeps the fragment
        // alive.
        view2131231768.setOnClickListener(null);
        view2131231768 = null;
    }
}
