/*
 * Builds the months offered for selection, newest first, running from the given current month back
 * to the first month of 2075.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import android.content.Context;

import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectPresenter implements SelectContactor.Presenter{

    SelectContactor.View view;
    Context activity;
    List<String> date;

    public SelectPresenter(SelectContactor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestThisMonth(String month) {

        // Uses the same year-month format as the attendance screen; an empty or malformed string
        // throws.
        String month_splitted[] = month.split("-");
        Integer i_year = Integer.valueOf(month_splitted[0]);
        Integer i_month = Integer.valueOf(month_splitted[1]);

        List<SelectObject> list=new ArrayList<>();

        // Each full year from 2075 up to, but not including, the current year adds twelve entries.
        // For 2075 or earlier, this loop adds nothing.
        for(int y=2075;y<i_year;y++)
        {
            for(int m=1;m<=12;m++)
            {
                String name=DateRoundOff.getNepaliMonthName(m);
                list.add(new SelectObject(name,Integer.toString(y), m,y));
            }
        }

        for(int m=1;m<=i_month;m++)
        {
            String name=DateRoundOff.getNepaliMonthName(m);
            list.add(new SelectObject(name,Integer.toString(i_year), m,i_year));
        }

        // Example: "2076-03" yields 12 entries for 2075 plus months 1 to 3 of 2076, 15 in all, and
        // reversing puts 2076 month 3 first.
        Collections.reverse(list);
        view.onDataResponses(list);

    }

}
