/*
 * Connects an ECAAssignRVView to its row layout by looking up the four views by id and storing
 * them in the holder's fields. unbind later clears those fields again.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ECAAssignRVView_ViewBinding implements Unbinder {
    private ECAAssignRVView target;

    @UiThread
    public ECAAssignRVView_ViewBinding(ECAAssignRVView target, View source) {
        this.target = target;

        // The required lookups throw if a view is absent or of another type, so the row layout
        // must contain all four ids.
        target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", CircleImageView.class);
        target.tv_studentname = Utils.findRequiredViewAsType(source, R.id.tv_studentname, "field 'tv_studentname'", TextView.class);
        target.view_current = Utils.findRequiredView(source, R.id.view_current, "field 'view_current'");
        target.img_seen = Utils.findRequiredViewAsType(source, R.id.img_seen, "field 'img_seen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ECAAssignRVView target = this.target;
        // Unbind works once per binding; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_student = null;
        target.tv_studentname = null;
        target.view_current = null;
        target.img_seen = null;
    }
}
