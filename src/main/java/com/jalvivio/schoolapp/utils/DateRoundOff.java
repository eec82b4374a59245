/*
 * Static helpers that build Nepali-calendar date strings from today's date through DateConverter,
 * plus Gregorian formatting, weekday lookup and a clock-time difference. Each use of the
 * converter's month in getTodayNepaliDate adds one first, so these helpers emit month numbers 01
 * to 12 and look names up with that shifted value. The lookup arrays keep a placeholder at index 0
 * so 1-based numbers index them directly.
 */
package com.jalvivio.schoolapp.utils;

import com.hornet.dateconverter.DateConverter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateRoundOff {
    public static  final String[] monthsinDevnagari = {"invalid", "बैशाख", "जेष्ठ",
            "अषाढ", "श्रावण", "भाद्र", "असोज", "कात्तिक", "मंसिर", "पौष", "माघ", "फाल्गुन", "चैत्र"};

    public static final String[] weekDays = {"", "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

    public static final String[] englishMonthArrays = {"", "January", "February", "March", "April", "May", "June", "July", "August",
                                                "September", "October", "November", "December"};


    public static final String[] weekFullDays = {"", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY",
            "SATURDAY"};




    /**
     * Left-pads to two digits: 7 gives "07", 12 gives "12".
     */
    public static String sendFormattedNumber(int number){
       if(number<10){
           return "0"+number;
       }
       return number+"";

    }
    /**
     * Returns year-MM-dd; a converter month of 0 and day 5 give year-01-05.
     */
    public static String getTodayNepaliDate(){


        DateConverter dateConverter = new DateConverter();


        return dateConverter.getTodayNepaliDate().getYear()+"-"+
                sendFormattedNumber(dateConverter.getTodayNepaliDate().getMonth()+1)+"-"+
                sendFormattedNumber(dateConverter.getTodayNepaliDate().getDay());
    }

    /**
     * Same as getTodayNepaliDate without the day: year-MM.
     */
    public static String getThiMonth(){



        DateConverter dateConverter = new DateConverter();


        return dateConverter.getTodayNepaliDate().getYear()+"-"+
                sendFormattedNumber(dateConverter.getTodayNepaliDate().getMonth()+1);
    }

    /**
     * Gregorian date from the device clock as yyyy-MM-dd, formatted with the device's default
     * locale.
     */
    public static String getTodayReadableEnglishDate(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = df.format(new Date());



        return date;

    }

    public static String getThisMonthOnly(){

        DateConverter dateConverter = new DateConverter();

       return sendFormattedNumber(dateConverter.getTodayNepaliDate().getMonth()+1);

    }

    /**
     * Produces "MonthName DD, year": a converter month of 1 becomes 2, which getNepaliMonthName
     * maps to "Jestha", and day 9 becomes "09".
     */
    public static String getReadableTodayNepaliDate(){


        DateConverter dateConverter = new DateConverter();


        String year = dateConverter.getTodayNepaliDate().getYear()+"";


        return getNepaliMonthName(dateConverter.getTodayNepaliDate().getMonth()+1)+" "+
                sendFormattedNumber(dateConverter.getTodayNepaliDate().getDay())+", "+
                year;
    }


    /**
     * Expects 1 to 12; 0 returns the placeholder entry and anything outside 0 to 12 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getMonthsinDevnagari(int month){
        return monthsinDevnagari[month];
    }

    public static int getTodayDayOfWeek(){
        Calendar c = Calendar.getInstance();

        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                // Current day is Sunday
                return 0;

            case Calendar.MONDAY:
                // Current day is Monday
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 0;
        }
        return 0;
    }

    /**
     * Reorders a year-MM-dd string into "dd MonthName, year"; parts "03" and "15" give "15 Ashar,
     * " followed by the year. Fewer than three parts throw ArrayIndexOutOfBoundsException and a
     * non-numeric month throws NumberFormatException.
     */
    public static String convertToReadableNepali(String date){
        String[] datearray = date.split("-");

        return datearray[2]+" "+getNepaliMonthName(Integer.parseInt(datearray[1]))+", "+datearray[0];
    }
    /**
     * Parses both values as HH:mm:ss, so any other format makes parse throw, and returns whole
     * hours and leftover minutes between them.
     */
    public static String calculateTimeDifference(String start, String end)  throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date d1 = format.parse(start);
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        Date d2 = format.parse(end);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(d2);
        // Moving the end a day forward keeps the difference positive when end is earlier than
        // start, and the % 24 below drops the added day. Example: 22:00:00 to 02:00:00 gives 4
        // hours 0 minutes; 09:00:00 to 17:30:00 spans 32.5 hours before the modulo and gives 8
        // hours 30 minutes. Equal times give 0 hours 0 minutes.
        cal2.add(Calendar.DATE, 1);
        Date dateStart = cal1.getTime();
        Date dateStop = cal2.getTime();
        long diff = dateStop.getTime() - dateStart.getTime();
        long diffMinutes = diff / (60 * 1000) %60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        return diffHours+" hours "+diffMinutes+" minutes.";
    }

    /**
     * Parses year-MM-dd and passes the month as written, without shifting, to getWeekDay; the
     * result indexes weekDays, where 1 is SUN and 0 is blank.
     */
    public static String getDayOfWeek(String datecompressed){
        DateConverter dateConverter = new DateConverter();
        String[] datearray = datecompressed.split("-");
        int year = Integer.parseInt(datearray[0]);
        int month = Integer.parseInt(datearray[1]);
        int date = Integer.parseInt(datearray[2]);
        int dayOfWeek =  dateConverter.getWeekDay(year, month, date);
        return weekDays[dayOfWeek];
    }

    /**
     * Maps 1 to 12 to a romanized month name; any other value returns an empty string.
     */
    public static String getNepaliMonthName(int monthnumber){
        String month="";
        switch (monthnumber){
            case 1:{
                month="Baisakh";
                break;
            }

            case 2:{
                month="Jestha";
                break;
            }
            case 3:{
                month="Ashar";
                break;
            }
            case 4:{
                month="Shrawan";
                break;
            }
            case 5:{
                month="Bhadra";
                break;
            }
            case 6:{
                month="Ashoj";
                break;
            }
            case 7:{
                month="Karthik";
                break;
            }
            case 8:{
                month="Mangsir";
                break;
            }
            case 9:{
                month="Poush";
                break;
            }
            case 10:{
                month="Magh";
                break;
            }
            case 11:{
                month="Falgun";
                break;
            }
            case 12:{
                month="Chaitra";
                break;
            }
        }
        return month;
    }





}
