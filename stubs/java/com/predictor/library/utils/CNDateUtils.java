// Stand-in for the helper library's CNDateUtils (com.predictor.library): date helpers.
package com.predictor.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CNDateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurTimeString() {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getDateStr() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 for January. */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not have that form. */
    public static Date getDateFromString(String text) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The hour of the day (0-23) of date, in the default time zone. */
    public static int getCustomHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /** Calendar days from first to second: 0 for the same day, 1 when second is the next day. */
    public static int nDaysBetweenTwoDate(Date first, Date second) {
        return (int) Math.round((startOfDay(second) - startOfDay(first)) / (24 * 60 * 60 * 1000.0));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
