/*
 * Binds the settings screen's views to fields on SettingActivity and routes taps on six panels to
 * its handler methods, then undoes both in unbind. The one-argument constructor uses the window's
 * decor view as the lookup root and passes it to the two-argument one. That constructor first lets
 * BaseActivity_ViewBinding bind its own part, then looks up eight text and image fields and six
 * clickable panels. Each panel is kept in its own field so unbind can later detach its listener.
 * Unbind must run at most once per binding, because a second call finds target already null and
 * throws.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared and makes a repeated
   * unbind fail.
   */
  private SettingActivity target;

  private View view2131230890;

  private View view2131230892;

  private View view2131231483;

  private View view2131231411;

  private View view2131231280;

  private View view2131231485;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Using the decor view as the source means every id is searched across the whole window
    // content, not just one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused as scratch for each panel lookup; each panel is then copied into its own field before
    // the next lookup overwrites this one.
    View view;
  // The description string is only used in the error raised when the id is absent or the view has
  // another type, so a missing view fails here at bind time.
  target.selectedexamtxt = Utils.findRequiredViewAsType(source, R.id.selectedexamtxt, "field 'selectedexamtxt'", TextView.class);
  target.selectedclasstxt = Utils.findRequiredViewAsType(source, R.id.selectedclasstxt, "field 'selectedclasstxt'", TextView.class);
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.setDefaultClasstxt = Utils.findRequiredViewAsType(source, R.id.setDefaultClasstxt, "field 'setDefaultClasstxt'", TextView.class);
    target.setDefaultExamtxt = Utils.findRequiredViewAsType(source, R.id.setDefaultExamtxt, "field 'setDefaultExamtxt'", TextView.class);
    target.changepswdtxt = Utils.findRequiredViewAsType(source, R.id.changepswdtxt, "field 'changepswdtxt'", TextView.class);
    target.languagetxt = Utils.findRequiredViewAsType(source, R.id.languagetxt, "field 'languagetxt'", TextView.class);
    target.logouttxt = Utils.findRequiredViewAsType(source, R.id.logouttxt, "field 'logouttxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changelanguagepanel, "method 'onChangeLanguage'");
    view2131230890 = view;
    // The debouncing listener ignores taps that arrive in quick succession, across all such
    // listeners, so a double tap calls onChangeLanguage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.changepswdpanel, "method 'onChangePassword'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.setDefaultExampanel, "method 'onsetDefaultExamClick'");
    view2131231483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsetDefaultExamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_panel, "method 'onProfileClick'");
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutpanel, "method 'onLogoutClicked'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setrDefaultClassPanel, "method 'setDefaultClass'");
    view2131231485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDefaultClass();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the panel fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so the binding stops referencing the activity even if a later
    // step fails.
    this.target = null;

    target.selectedexamtxt = null;
    target.selectedclasstxt = null;
    target.img_main_profile = null;
    target.setDefaultClasstxt = null;
    target.setDefaultExamtxt = null;
    target.changepswdtxt = null;
    target.languagetxt = null;
    target.logouttxt = null;

    // Listeners are removed because each anonymous listener captures target; leaving them on the
    // panels would keep the activity reachable after unbind.
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131231483.setOnClickListener(null);
    view2131231483 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231485.setOnClickListener(null);
    view2131231485 = null;

    // The base binding clears its own fields last, after this class has released everything it
    // set.
    super.unbind();
  }
}
