/*
 * Does by hand what ButterKnife does for SavedLoginView's @BindView fields. The constructor looks
 * up each view by id inside the row and assigns it to the holder, and unbind sets those fields
 * back to null.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavedLoginView_ViewBinding implements Unbinder
{
    private SavedLoginView target;

    @UiThread
    public SavedLoginView_ViewBinding(SavedLoginView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the row layout or the view is not of
        // the given class. A layout change therefore fails at bind time instead of later.
        target.img_org = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'img_org'", CircleImageView.class);
        target.img_login = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'img_login'", CircleImageView.class);
        target.tv_loginname = Utils.findRequiredViewAsType(source, R.id.tv_loginname, "field 'tv_loginname'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_logintype = Utils.findRequiredViewAsType(source, R.id.tv_logintype, "field 'tv_logintype'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SavedLoginView target = this.target;
        // Clearing target first makes a second unbind call fail here instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_org = null;
        target.img_login = null;
        target.tv_loginname = null;
        target.tv_mobile = null;
        target.tv_logintype = null;
    }
}
