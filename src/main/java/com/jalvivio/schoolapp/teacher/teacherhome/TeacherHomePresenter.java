/*
 * Fetches a teacher's schedule for the current weekday and the teacher's attendance summary, and
 * reports each result to the view through success or error callbacks. Each request goes through
 * SetRequest with the app's service. A successful JSON body is parsed with the shared Gson into a
 * ResponseClass type before the view is called.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherHomePresenter implements TeacherHomeContractor.Presenter {

   TeacherHomeContractor.View view;
   Context activity;
   /**
    * Weekday names indexed by getTodaysDayOfWeek; requestTeacherRoutines fills this list.
    */
   List<String> day_list = new ArrayList<>();
  public TeacherHomePresenter(TeacherHomeContractor.View view , Context activity) {
     this.view = view;
     this.activity = activity;
  }
  @Override
  public void requestTeacherRoutines() {
    day_list.add("Sunday");
    day_list.add("Monday");
    day_list.add("Tuesday");
    day_list.add("Wednesday");
    day_list.add("Thursday");
    day_list.add("Friday");
    // For example, on a Wednesday the index is 3, so the routine is requested for "Wednesday" and
    // that name is passed to the view along with the data.
    final String today_date = day_list.get(getTodaysDayOfWeek());
   new SetRequest().get(activity).set(AppController.get(activity).getService().getTeacherRoutine(today_date)).start(new OnResponse() {
     @Override
     public void OnSuccess(JsonObject result) {
       ResponseClass.TeacherRoutineResponse response = AppController.get(activity).getGson().fromJson(result.toString(), ResponseClass.TeacherRoutineResponse.class);
       // An empty schedule is reported as an error with the routine icon and false as the last
       // argument, while a failed request passes true.
       if (response.getResponse().size() != 0) {
         view.onTeacherTodayDataResponse(response.getResponse(), today_date);
       }else{
         view.onTeacherResponseError("No Schedule Found",R.drawable.ic_class_routine,false);
       }
     }

     @Override
     public void OnError(String content, String title, int code, int icon) {
       view.onTeacherResponseError(content, icon, true);
     }
   });
  }

  @Override
  public void showAttendanceReport() {
    final String date = "";
    new SetRequest().get(activity)
            .set(AppController.get(activity).getService().showAttendanceForTeacher(date)).start(new OnResponse() {
      @Override
      public void OnSuccess(JsonObject result) {
        ResponseClass.TeacherAttendancResponse response = AppController.get(activity).getGson()
                .fromJson(result.toString(), ResponseClass.TeacherAttendancResponse.class);
        // The view receives only the first attendance entry; an empty or missing list throws here
        // and is turned into a generic retry message.
        try {
          view.onTeacherAttendanceSuccess(response.getResponse().get(0));
        }catch (Exception e){
        view.onTeacherAttendanceError("Please try again",R.drawable.ic_error,true);
        }
      }

      @Override
      public void OnError(String content, String title, int code, int icon) {
         view.onTeacherAttendanceError(content,icon,true);
      }
    });
  }


  // Saturday has no entry in day_list and falls back to Sunday's index.
  public int getTodaysDayOfWeek(){
     // Calendar.DAY_OF_WEEK runs from SUNDAY to SATURDAY; the switch maps the first six to indexes
     // 0 to 5 of day_list.
     Calendar cal = Calendar.getInstance();
     int day = cal.get(Calendar.DAY_OF_WEEK);
     int index = 0;
     switch (day){
       case Calendar.SUNDAY :
         index = 0;
         break;
       case Calendar.MONDAY :
         index = 1;
         break;
       case Calendar.TUESDAY :
         index = 2;
         break;
       case Calendar.WEDNESDAY :
         index = 3;
         break;
       case Calendar.THURSDAY :
         index = 4;
         break;
       case Calendar.FRIDAY :
         index = 5;
         break;
     }
     return index;
  }
}
