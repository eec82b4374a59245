/*
 * Wires SwitchLanguageActivity's label views and its English and Nepali click targets to its
 * layout, and removes them again. The constructor finds each id under the given root and stores
 * the labels in the activity's fields. It sets listeners on the two layouts that call
 * onEnglishClick and onNepaliClick, and keeps those layouts so unbind can detach the listeners.
 * unbind clears the activity's fields and its own references, then calls the parent binding's
 * unbind.
 */
package com.jalvivio.schoolapp.languageselection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SwitchLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SwitchLanguageActivity target;

  private View view2131231222;

  private View view2131231236;

  @UiThread
  public SwitchLanguageActivity_ViewBinding(SwitchLanguageActivity target) {
    // When only the activity is given, its window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchLanguageActivity_ViewBinding(final SwitchLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The field is filled from the view with id switchlanguagetxt, so the field name and the view
    // id differ here.
    target.selectLanguagetxt = Utils.findRequiredViewAsType(source, R.id.switchlanguagetxt, "field 'selectLanguagetxt'", TextView.class);
    target.chosepreferredlanguage = Utils.findRequiredViewAsType(source, R.id.chosepreferredlanuagetxt, "field 'chosepreferredlanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_english, "method 'onEnglishClick'");
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnglishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nepali, "method 'onNepaliClick'");
    view2131231236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNepaliClick();
      }
    });
  }

  @Override
  public void unbind() {
    SwitchLanguageActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLanguagetxt = null;
    target.chosepreferredlanguage = null;

    view2131231222.setOnClickListener(null);
    view2131231222 = null;
    view2131231236.setOnClickListener(null);
    view2131231236 = null;

    super.unbind();
  }
}
