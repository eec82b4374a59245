/*
 * Builds a month calendar grid for the signed-in staff member and marks the days that have a
 * self-attendance record. requestAttendanceData turns a year-month string into padding cells plus
 * one cell per day. networkRequestOfAttendance then fetches that month's records for the staff ID
 * kept in shared preferences. On success, processData attaches records to matching days and
 * calculateChartValues derives the present, absent and percentage figures. Results and errors all
 * go back through the view.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.DateConverter;

import java.util.ArrayList;
import java.util.List;

public class AttendancePresenter implements AttendanceContractor.Presenter {

    Context activity;
    AttendanceContractor.View view;
    List<String> date;

    public AttendancePresenter(AttendanceContractor.View activityScopeView, Context context) {
        this.view = activityScopeView;
        this.activity = context;
    }

    @Override
    public void requestAttendanceData(String month) {

        // The month must start with year and month separated by "-", as in "2076-03". Fewer parts
        // throw ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String month_splitted[] = month.split("-");
        Integer i_year = Integer.valueOf(month_splitted[0]);
        Integer i_month = Integer.valueOf(month_splitted[1]);
        DateConverter dateConverter = new DateConverter();
        int totalDays = dateConverter.noOfDaysInMonth(i_year, i_month);
        // firstDay is the weekday number of day 1. It sets both the number of leading padding
        // cells and the starting value of the weekday counter.
        int firstDay = dateConverter.getWeekDay(i_year, i_month, 1);

        // Grid cells are kept in display order: padding cells first, then the days of the month.
        List<AttendanceObject> dateList = new ArrayList<>();

        // Empty cells before the first weekday of the month
        for (int i = 0; i < firstDay-1; i++) {
            // Example: firstDay 4 gives three blank cells, so day 1 lands in the fourth column,
            // while firstDay 1 gives none.
            AttendanceObject attendanceObject = new AttendanceObject(0);
            dateList.add(attendanceObject);
        }

        // day is the weekday column for each date and wraps from 7 back to 1. For example, with
        // firstDay 6, dates 1 and 2 get 6 and 7, and date 3 gets 1.
        int day = firstDay;
        String monthdate = "";

        for (int i = 1; i <= totalDays; i++) {

            // processData compares this string for equality with each record's attendancedatebs,
            // so its format has to match the server's.
            monthdate=i_year+"-"+ DateRoundOff.sendFormattedNumber(i_month)+"-"+DateRoundOff.sendFormattedNumber(i);

            if (day <= 7) {
                // Each day cell starts without attendance, and processData flips it when a record
                // matches.
                AttendanceObject attendanceObject = new AttendanceObject(day, i, 1, false, null, monthdate);
                dateList.add(attendanceObject);
            } else {
                day = 1;
                AttendanceObject attendanceObject = new AttendanceObject(day, i, 1, false, null, monthdate);
                dateList.add(attendanceObject);
            }
            day++;
        }

        // The grid is not shown yet; it reaches the view only after the request succeeds with at
        // least one record.
        networkRequestOfAttendance(i_year, i_month, dateList);

    }

    public void networkRequestOfAttendance(Integer year, Integer month, List<AttendanceObject> dateList) {
        // The query spans the whole month, from day 01 to the month's day count; a 30-day month
        // ends on "-30".
        String monthandyear = year + "-" + DateRoundOff.sendFormattedNumber(month);
        String starttime = monthandyear + "-01";
        String endtime = monthandyear + "-" + new DateConverter().noOfDaysInMonth(year, month);
        // Falls back to an empty string when no staff ID is stored.
        String id = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StaffID, "");

        //Online Request
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().getMyAttendanceRecord(starttime, endtime, id)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                ResponseClass.SelfAttendanceResponse response = AppController.get(activity).getGson().
                        fromJson(jsonObject.toString(), ResponseClass.SelfAttendanceResponse.class);

                // An empty record list is reported as an error instead of an empty calendar, and
                // the chart is not updated.
                if (response.getResponse().size() > 0) {
                    processData(dateList, response.getResponse());
                    calculateChartValues(response.getResponse());
                } else {
                    view.onErrorResponse("Attendance not available", R.drawable.ic_self_attendance);
                }
            }

            @Override
            public void OnError(String errorMessage, String errorCode, int network, int errorImage) {
                view.onErrorResponse(errorMessage, errorImage);
            }
        });
    }

    /**
     * Counts each returned record as one day, present when it has a check-in time. Example: 20
     * records with 18 check-ins give 18 present, 2 absent and 90 percent. OnSuccess calls this
     * only for a non-empty list, so totalDays is not zero on that path.
     */
    public void calculateChartValues(List<SelfAttendanceObject> attendanceList) {
        float totalDays = attendanceList.size();
        float presentDays = 0;

        for (int i = 0; i < attendanceList.size(); i++) {
            if (attendanceList.get(i).getCheckintime() != null) {
                presentDays++;
            }
        }
        float absentDays = totalDays - presentDays;
        float percentage = presentDays / totalDays * 100;

        view.onChartDataValues(presentDays, absentDays, totalDays, percentage);
    }

    /**
     * A nested scan compares every cell date with every record date. When several records share a
     * date, the last one in the list stays attached. The view receives the same list that was
     * passed in, updated in place.
     */
    private void processData(List<AttendanceObject> datelist, List<SelfAttendanceObject> list) {
        Log.d("alex", "date list " + datelist.size() + " response size " + list.size());
        for (int i = 0; i < datelist.size(); i++) {
            for (int j=0; j<list.size(); j++) {
                if (datelist.get(i).getDate().equals(list.get(j).getAttendancedatebs())) {
                    datelist.get(i).setHasAttendance(true);
                    datelist.get(i).setSelfAttendanceObject(list.get(j));
                }
            }

        }
        view.onAttendanceDateResponse(datelist);
    }
}
