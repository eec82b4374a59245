/*
 * Binds a BaseActivity's title text, toolbar shadow and back image to fields on the activity, and
 * routes clicks on the back image to goBack; unbind clears those fields and the listener so the
 * activity's views are not kept alive after teardown.
 */
package com.jalvivio.schoolapp.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;
    private View view7f080169;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set, or
        // findRequiredView throws for the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_title, "field 'mTitle'", TextView.class);
        target.shadow_toolbar = Utils.findRequiredView(source, R.id.shadow_toolbar, "field 'shadow_toolbar'");
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'goBack'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        // Kept so unbind can remove the click listener from the same view it was set on.
        view7f080169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.shadow_toolbar = null;
        target.img_back = null;

        view7f080169.setOnClickListener(null);
        view7f080169 = null;
    }
}
