/*
 * Connects MarksheetOverviewView to its layout. The constructor looks up each annotated view by id
 * under the given root, casts it to the field's type, stores it in the target's field, and routes
 * the infoImg view's clicks to onInfoImageClick. Butter Knife's findRequired helpers throw if an
 * id is absent, so a layout missing any of these views fails at binding time rather than later.
 * unbind reverses this once: it nulls every field, detaches the click listener and refuses a
 * second call.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksheetOverviewView_ViewBinding implements Unbinder {
  private MarksheetOverviewView target;

  /**
   * Holds the infoImg view so that unbind can detach its listener.
   */
  private View view2131231163;

  @UiThread
  public MarksheetOverviewView_ViewBinding(final MarksheetOverviewView target, View source) {
    this.target = target;

    View view;
    target.passstatusimg = Utils.findRequiredViewAsType(source, R.id.passstatusimg, "field 'passstatusimg'", ImageView.class);
    target.child_pic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'child_pic'", CircleImageView.class);
    target.passfailContainer = Utils.findRequiredViewAsType(source, R.id.passfailstatusContainer, "field 'passfailContainer'", ViewGroup.class);
    target.gradeimg = Utils.findRequiredViewAsType(source, R.id.gradeimg, "field 'gradeimg'", CardView.class);
    target.childname = Utils.findRequiredViewAsType(source, R.id.childname, "field 'childname'", TextView.class);
    target.childclassno = Utils.findRequiredViewAsType(source, R.id.childclassno, "field 'childclassno'", TextView.class);
    target.childrollno = Utils.findRequiredViewAsType(source, R.id.childrollno, "field 'childrollno'", TextView.class);
    target.percentagenum = Utils.findRequiredViewAsType(source, R.id.percentagenum, "field 'percentagenum'", TextView.class);
    target.passedfailedtxt = Utils.findRequiredViewAsType(source, R.id.passedfailedtxt, "field 'passedfailedtxt'", TextView.class);
    target.tv_attendance_fraction = Utils.findRequiredViewAsType(source, R.id.tv_attendance_fraction, "field 'tv_attendance_fraction'", TextView.class);
    target.gradenum = Utils.findRequiredViewAsType(source, R.id.gradenum, "field 'gradenum'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.attendancechart = Utils.findRequiredViewAsType(source, R.id.attendancechart, "field 'attendancechart'", FitChart.class);
    target.attendancelayout = Utils.findRequiredViewAsType(source, R.id.attendancelayout, "field 'attendancelayout'", RelativeLayout.class);
    target.animcontentlayout = Utils.findRequiredViewAsType(source, R.id.animcontentlayout, "field 'animcontentlayout'", LinearLayout.class);
    target.layout_grades = Utils.findRequiredViewAsType(source, R.id.layout_grades, "field 'layout_grades'", RelativeLayout.class);
    target.layout_percent = Utils.findRequiredViewAsType(source, R.id.layout_percent, "field 'layout_percent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.infoImg, "method 'onInfoImageClick'");
    view2131231163 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has run its posted
    // reset, so a rapid double tap calls onInfoImageClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetOverviewView target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException
    // instead of working on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passstatusimg = null;
    target.child_pic = null;
    target.passfailContainer = null;
    target.gradeimg = null;
    target.childname = null;
    target.childclassno = null;
    target.childrollno = null;
    target.percentagenum = null;
    target.passedfailedtxt = null;
    target.tv_attendance_fraction = null;
    target.gradenum = null;
    target.tv_rank = null;
    target.attendancechart = null;
    target.attendancelayout = null;
    target.animcontentlayout = null;
    target.layout_grades = null;
    target.layout_percent = null;

    // Removing the listener also drops its reference to target, so the view no longer holds on to
    // the unbound object.
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
  }
}
