/*
 * Supplies the rows of a teacher home list whose layout depends on whether the stored
 * IsClassTeacher preference is "y". getItemCount and getItemViewType both read that preference. A
 * class teacher gets five rows (greeting, events, attendance, notice, schedule), and any other
 * value gives four (greeting, events, notice, schedule). onCreateViewHolder inflates one layout
 * and holder per view type, and onBindViewHolder sets each holder up from the activity, fading in
 * the notice, attendance and routine rows.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsView;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingsView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewRv;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailActivity;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutinerv.TeacherRoutineRVView;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class TeacherHomeFragmentAdapter extends BaseAdapter {

  /**
   * View type ids; getItemViewType returns only these five values, and onCreateViewHolder has a
   * branch for each.
   */
  public static int VIEW_TYPE_HELLOSECTION = 4;
  public static int VIEW_TYPE_EVENTS = 1;
  public static int VIEW_TYPE_NOTICE = 0;
  public static int VIEW_TYPE_ATTENDANCE = 2;
  public static int VIEW_TYPE_SCHEDULE = 3;
  /**
   * Handed to the attendance row holder in onBindViewHolder; no other row uses it.
   */
  TeacherHomeInterface.View view;
  public TeacherHomeFragmentAdapter(Activity activity,TeacherHomeInterface.View view) {
    this.a = activity;
    this.view = view;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_HELLOSECTION){
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_home_greeting,parent,false);
      return new ParentHomeGreetingsView(view);
    }
    else if (viewType == VIEW_TYPE_EVENTS){
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_events1,parent,false);
      return new SpecialEventsView(view);
    }
    else if (viewType == VIEW_TYPE_NOTICE){
      Log.d("checker","onCreateViewHolder: i am here");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_rv, parent, false);
      return new NoticeViewRv(view);
    }
    else if (viewType == VIEW_TYPE_ATTENDANCE){
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_management_summary, parent, false);
      return new TeacherAttendanceView(view);
    }
    else if (viewType == VIEW_TYPE_SCHEDULE){
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_routine_home, parent, false);
      return new TeacherRoutineRVView(view);
    }
    // Not reached for the five types that getItemViewType returns.
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Dispatch is by holder class rather than position, so each holder gets the setup matching the
    // layout it was created with.
    if (holder instanceof  NoticeViewRv){
      Log.d("checker","onCreateViewHolder: i am here");
      NoticeViewRv rv = (NoticeViewRv) holder;
      rv.initViews(a);
      setFadeAnimation(rv.itemView);
    }
    else if (holder instanceof TeacherAttendanceView){
      TeacherAttendanceView view = (TeacherAttendanceView)holder;
      view.setUpViews(a,this.view);
      setFadeAnimation(view.itemView);
    }
    else if (holder instanceof TeacherRoutineRVView){
      TeacherRoutineRVView view = (TeacherRoutineRVView) holder;
      view.setupViews(a);
      // The listener is replaced on every bind, so a recycled routine row opens the routine detail
      // screen and handlers do not pile up.
      view.card_view_all.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          a.startActivity(new Intent(a, TeacherRoutineDetailActivity.class));

        }
      });
      setFadeAnimation(view.itemView);
    }
    else if(holder instanceof ParentHomeGreetingsView){
      ParentHomeGreetingsView view = (ParentHomeGreetingsView) holder;
      view.setUpViews(a);
    }
    else if (holder instanceof SpecialEventsView) {
      SpecialEventsView view = (SpecialEventsView) holder;
      view.setupViews(a);
    }

  }



  /**
   * Fades the row from fully transparent to opaque over 1000 ms each time it is bound, including
   * when a row scrolls back into view.
   */
  private void setFadeAnimation(View view) {
    AlphaAnimation animation = new AlphaAnimation(0.0f,1.0f);
    animation.setDuration(1000);
    view.startAnimation(animation);
  }

  @Override
  public int getItemViewType(int position) {
    switch (position){
      case 0: return VIEW_TYPE_HELLOSECTION;
      case 1: return VIEW_TYPE_EVENTS;
      case 2: {
        // Read with default "n" and lowercased, so a missing key counts as not a class teacher and
        // "Y" is treated like "y". At position 2 a class teacher sees attendance and others see
        // the notice.
        String check=SharedPrefsHelper.getSharedPreferences(a,SharedKeys.IsClassTeacher,"n").toLowerCase();
        if(check.equals("y"))
          return VIEW_TYPE_ATTENDANCE;
        else
          return VIEW_TYPE_NOTICE;
      }
      case 3:{
        // Position 3 shifts with the same flag: the notice for a class teacher, the schedule
        // otherwise, because the attendance row pushes the notice down.
        String check=SharedPrefsHelper.getSharedPreferences(a,SharedKeys.IsClassTeacher,"n").toLowerCase();
        if(check.equals("y"))
          return VIEW_TYPE_NOTICE;
        else
          return VIEW_TYPE_SCHEDULE;
      }
      // Only reached for a class teacher, since the four-row count stops at position 3; neither
      // count reaches the default case.
      case 4: return VIEW_TYPE_SCHEDULE;
      default: return VIEW_TYPE_NOTICE;
    }

  }
  @Override
  public int getItemCount() {
    // Must agree with getItemViewType: any value other than "y", including a missing key, gives
    // four rows.
    String check=SharedPrefsHelper.getSharedPreferences(a,SharedKeys.IsClassTeacher,"n").toLowerCase();
    switch(check) {
      case "y":
        return 5;
      case "n":
        return 4;
      default:
        return 4;
    }

  }
}
