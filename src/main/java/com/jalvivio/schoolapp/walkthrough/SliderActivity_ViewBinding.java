/*
 * Wires SliderActivity to its layout by looking up each required view under a root view, assigning
 * the activity's fields and attaching debounced click handlers that call onNextClicked and
 * onSkipClicked. The clickable views are kept in fields so that unbind can detach their listeners
 * later. unbind clears everything this class set and then lets the base binding clear its own
 * part.
 */
package com.jalvivio.schoolapp.walkthrough;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public class SliderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SliderActivity target;

  private View viewpagerNexbtnView;

  private View skipTextView;

  @UiThread
  public SliderActivity_ViewBinding(SliderActivity target) {
    // This constructor uses the window's decor view as the root, so every id must exist somewhere
    // in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SliderActivity_ViewBinding(final SliderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sliderviewpager = Utils.findRequiredViewAsType(source, R.id.sliderViewpager, "field 'sliderviewpager'", ViewPager.class);
    target.dotslayout = Utils.findRequiredViewAsType(source, R.id.dotslayout, "field 'dotslayout'", LinearLayout.class);
    target.walkthroughIndicator = Utils.findRequiredViewAsType(source, R.id.walkthrough_layout_indicator, "field 'walkthroughIndicator'", CircleIndicator.class);
    View view;
    // One lookup serves both the button field and its click handler, and the view is cast
    // separately so that a wrong widget type fails with the field named in the message.
    view = Utils.findRequiredView(source, R.id.viewpager_nexbtn, "field 'viewpager_nexbtn' and method 'onNextClicked'");
    target.viewpager_nexbtn = Utils.castView(view, R.id.viewpager_nexbtn, "field 'viewpager_nexbtn'", Button.class);
    viewpagerNexbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    // The skip text has no field on the activity; it is only looked up to attach the handler, and
    // it is kept here so the handler can be removed.
    view = Utils.findRequiredView(source, R.id.skiptext, "method 'onSkipClicked'");
    skipTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SliderActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderviewpager = null;
    target.dotslayout = null;
    target.walkthroughIndicator = null;
    target.viewpager_nexbtn = null;

    viewpagerNexbtnView.setOnClickListener(null);
    viewpagerNexbtnView = null;
    skipTextView.setOnClickListener(null);
    skipTextView = null;

    // The base class is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
