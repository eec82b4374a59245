/*
 * Connects the three TextViews of ParentHomeGreetingsView to their layout ids and clears them
 * again. The constructor looks up each id in the item view and fails if one is missing or has the
 * wrong type. unbind nulls the fields and works only once: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ParentHomeGreetingsView_ViewBinding implements Unbinder {
  private ParentHomeGreetingsView target;

  @UiThread
  public ParentHomeGreetingsView_ViewBinding(ParentHomeGreetingsView target, View source) {
    this.target = target;

    target.dynamic_time = Utils.findRequiredViewAsType(source, R.id.dynamic_time, "field 'dynamic_time'", TextView.class);
    target.hellouser = Utils.findRequiredViewAsType(source, R.id.hellouser, "field 'hellouser'", TextView.class);
    target.tv_quote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tv_quote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHomeGreetingsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamic_time = null;
    target.hellouser = null;
    target.tv_quote = null;
  }
}
