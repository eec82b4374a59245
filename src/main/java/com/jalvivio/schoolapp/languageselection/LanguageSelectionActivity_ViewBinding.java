/*
 * Attaches LanguageSelectionActivity's two label views and its English and Nepali click targets,
 * and detaches them again. The constructor finds each view by id and assigns the labels to the
 * activity's fields. It gives the two layouts click listeners that call selectEnglish and
 * selectNepali, and keeps those layouts in fields so unbind can clear their listeners. unbind
 * nulls every reference, then calls the parent binding's unbind.
 */
package com.jalvivio.schoolapp.languageselection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class LanguageSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LanguageSelectionActivity target;

  private View view2131231222;

  private View view2131231236;

  @UiThread
  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSelectionActivity_ViewBinding(final LanguageSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws, naming the field, if the layout lacks this id or the view is not a
    // TextView.
    target.selectLanguagetxt = Utils.findRequiredViewAsType(source, R.id.selectlanguagetxt, "field 'selectLanguagetxt'", TextView.class);
    target.chosepreferredlanguage = Utils.findRequiredViewAsType(source, R.id.chosepreferredlanguage, "field 'chosepreferredlanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_english, "method 'selectEnglish'");
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEnglish();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nepali, "method 'selectNepali'");
    view2131231236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNepali();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageSelectionActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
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
