package com.welvavik.pressure.bp.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates in the device's time zone. Months are 0-based, as in Calendar: callers add 1 to show them.
 */
public class DateUtils {

    /**
     * {year, month (0-based), day, hour of day, minute}.
     */
    public static int[] getDateFields(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)};
    }

    /**
     * The inverse of getDateFields; seconds and milliseconds are 0.
     */
    public static long toMillis(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Local midnight of the day that holds millis.
     */
    public static long startOfDay(long millis) {
        int[] fields = getDateFields(millis);
        return toMillis(fields[0], fields[1], fields[2], 0, 0);
    }

    /**
     * Calendar days from the day of start to the day of end: 23:59 to 00:01 the next day is 1.
     */
    public static int daysBetween(long start, long end) {
        // Local midnight plus the zone offset is UTC midnight of the same date, a whole day count.
        long dayMillis = 24L * 60 * 60 * 1000;
        return (int) (addTimeZoneOffset(startOfDay(end)) / dayMillis - addTimeZoneOffset(startOfDay(start)) / dayMillis);
    }

    /**
     * "yyyy-MM-dd", the form StepInfo keeps its date in.
     */
    public static String formatDateYmd(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    public static String formatTimestamp(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The date picker hands over UTC midnight of the chosen day; this gives local midnight of the
     * same date.
     */
    public static long removeTimeZoneOffset(long utcMillis) {
        return utcMillis - TimeZone.getDefault().getOffset(utcMillis);
    }

    /**
     * The inverse of removeTimeZoneOffset: a local time as the picker's UTC time of the same date.
     */
    public static long addTimeZoneOffset(long localMillis) {
        return localMillis + TimeZone.getDefault().getOffset(localMillis);
    }
}
