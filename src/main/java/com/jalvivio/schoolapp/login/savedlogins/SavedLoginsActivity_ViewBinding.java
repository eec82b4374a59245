/*
 * Binds SavedLoginsActivity's @BindView fields and @OnClick methods on top of the base activity
 * bindings. The constructor binds the parent first, finds each view, and attaches debounced
 * listeners that forward taps to skip and showAllOrg. unbind clears the fields and listeners, then
 * lets the parent clear its own bindings.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SavedLoginsActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private SavedLoginsActivity target;

    /**
     * These two views are held so unbind can detach their listeners. btn_see_all_org has no field
     * on the activity, so this is the only reference to it.
     */
    private View viewCardSkip;
    private View viewBtnSeeAllOrg;

    @UiThread
    public SavedLoginsActivity_ViewBinding(SavedLoginsActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, which
        // contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SavedLoginsActivity_ViewBinding(final SavedLoginsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerview_org = Utils.findRequiredViewAsType(source, R.id.recyclerview_org, "field 'recyclerview_org'", RecyclerView.class);
        target.tv_recent_login = Utils.findRequiredViewAsType(source, R.id.tv_recent_login, "field 'tv_recent_login'", TextView.class);
        target.tv_recent_org = Utils.findRequiredViewAsType(source, R.id.tv_recent_org, "field 'tv_recent_org'", TextView.class);
        target.layout_org_list = Utils.findRequiredViewAsType(source, R.id.layout_org_list, "field 'layout_org_list'", LinearLayout.class);
        // card_skip is both a field and a click target. It is found once as a plain View, cast for
        // the field, and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.card_skip, "field 'card_skip' and method 'skip'");
        target.card_skip = Utils.castView(view, R.id.card_skip, "field 'card_skip'", CardView.class);
        // DebouncingOnClickListener drops taps that arrive before the previous one has finished
        // dispatching, so a quick double tap starts one activity rather than two.
        viewCardSkip = view;view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skip();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_see_all_org, "method 'showAllOrg'");
        viewBtnSeeAllOrg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAllOrg();
            }
        });
    }

    @Override
    public void unbind() {
        SavedLoginsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.recyclerview_org = null;
        target.tv_recent_login = null;
        target.tv_recent_org = null;
        target.layout_org_list = null;
        target.card_skip = null;

        // Removing the listeners lets go of the anonymous classes, which hold the activity as
        // target.
        viewCardSkip.setOnClickListener(null);
        viewCardSkip = null;
        viewBtnSeeAllOrg.setOnClickListener(null);
        viewBtnSeeAllOrg = null;

        // The parent is cleared last, the reverse of the constructor, which bound the parent
        // first.
        super.unbind();
    }
}
