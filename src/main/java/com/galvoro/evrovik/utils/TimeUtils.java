/*
 * Date and time helpers that fall back to the Asia/Singapore zone when a caller passes no zone ID.
 * Most methods format through convertTime, which expects seconds since the epoch. isToday,
 * isYesterday and isInWeek take milliseconds instead and divide by 1000 before calling it.
 * getTimeInDateDefault chains those three checks to choose between a clock time, a weekday name, a
 * caller pattern or the caller's own label. The non-final statics, including TIMEZONE_DEFAULT, are
 * shared mutable state, so changing one affects every later call that reads it.
 */
package com.galvoro.evrovik.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class TimeUtils {

    /**
     * Used whenever a method receives a null or empty zone ID.
     */
    public static String TIMEZONE_DEFAULT = "Asia/Singapore";
    public static String DATE_FORMAT_1 = "MMMM yyyy";
    public static String DATE_FORMAT_2 = "MMMM";
    public static String DATE_FORMAT_3 = "dd";
    public static String DATE_FORMAT_4 = "EEE";
    public static String DATE_FORMAT_5 = "dd MMM yyyy";
    public static String DATE_FORMAT_6 = "yyyy-MM-dd";
    public static String DATE_FORMAT_7 = "HH:mm";
    public static String DATE_FORMAT_8 = "EEE dd/M/yyyy, h:mm a";
    public static String DATE_FORMAT_9 = "yyyy-MM-dd hh:mm:ss";
    public static String DATE_FORMAT_10 = "dd/MM/yyyy - HH:mm";
    public static String DATE_FORMAT_11 = "HH:mm dd/MM/yyyy";
    public static String DATE_FORMAT_12 = "hh:mm a d MMM, yyyy";
    public static String DATE_FORMAT_13 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static String DATE_FORMAT_14 = "dd MMM, yyyy";
    public static String DATE_FORMAT_15 = "dd MMMM yyyy hh:mm a";
    public static String DATE_FORMAT_16 = "MMMM yyyy";
    public static String DATE_FORMAT_17 = "d MMM yyyy, 'at' hh:mm a";
    public static String DATE_FORMAT_18 = "EEEE, MM/dd/yyyy a";
    public static String DATE_FORMAT_19 = "dd MMM yyyy";
    public static final String DATE_FORMAT_20 = "dd/MM/yyyy";
    public static final String DATE_FORMAT_21 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_22 = "MMMM dd, yyyy";
    public static final String DATE_FORMAT_23 = "EEEE, MMM dd yyyy";
    public static final String DATE_FORMAT_24 = "yyyyMMddHHmm";
    public static final String DATE_FORMAT_25 = "MMM yyyy";
    public static final String DATE_FORMAT_26 = "EEEE, MMM dd, yyyy";
    public static final String TIME_FORMAT_1 = "h:mm a";
    public static final String TIME_FORMAT_2 = "HH:00";

    public static boolean isToday(long timeStamp, String timeZone) {
        String tz = TIMEZONE_DEFAULT;
        if (timeZone != null && !timeZone.equals("")) {
            tz = timeZone;
        }

        // Takes milliseconds, renders both the timestamp and now as dd/MM/yyyy in the chosen zone,
        // and compares the strings.
        return convertTime(timeStamp / 1000, tz, DATE_FORMAT_20, null).equals(convertTime(System.currentTimeMillis() / 1000, tz, DATE_FORMAT_20, null));

    }

    public static boolean isYesterday(long timeStamp, String timeZone) {
        String tz = TIMEZONE_DEFAULT;
        if (timeZone != null && !timeZone.equals("")) {
            tz = timeZone;
        }

        // Shifts the timestamp forward one day (86,400,000 ms) and checks whether it then falls on
        // today's date in that zone.
        return convertTime((timeStamp + 24 * 3600 * 1000) / 1000, tz, DATE_FORMAT_20, null).equals(convertTime(Calendar.getInstance().getTimeInMillis() / 1000, tz, DATE_FORMAT_20, null));
    }

    public static boolean isInWeek(long timeStamp, String timeZone) {
        String tz = TIMEZONE_DEFAULT;
        if (timeZone != null && !timeZone.equals("")) {
            tz = timeZone;
        }

        // Shifts forward seven days and tests that the result is today or later. That makes this
        // true for anything from roughly a week ago onward, including future times. For example, a
        // timestamp from 3 days ago shifts to 4 days ahead, which is not before today.
        String day = convertTime((timeStamp + 7 * 24 * 3600 * 1000) / 1000, tz, DATE_FORMAT_20, null);
        String today = convertTime(Calendar.getInstance().getTimeInMillis() / 1000, tz, DATE_FORMAT_20, null);
        boolean isFuture = false;
        try {
            // Both strings are parsed in the device's default zone; since they share a zone, only
            // their order matters. A parse failure is logged and leaves the result false.
            Date date1 = new SimpleDateFormat(DATE_FORMAT_20).parse(day);
            Date date2 = new SimpleDateFormat(DATE_FORMAT_20).parse(today);
            isFuture = date1.getTime() >= date2.getTime();
        } catch (ParseException e) {
            Timber.e(e);
        }

        return isFuture;
    }

    public static boolean isSameDay(long timestamp1, long timestamp2, String timeZone) {
        String tz = TIMEZONE_DEFAULT;
        if (timeZone != null && !timeZone.equals("")) {
            tz = timeZone;
        }

        // Unlike isToday, this and isSameMonth take seconds, because the values go straight into
        // convertTime.
        return convertTime(timestamp1, tz, DATE_FORMAT_20, null).equals(convertTime(timestamp2, tz, DATE_FORMAT_20, null));
    }

    public static boolean isSameMonth(long month1, long month2, String timeZone) {
        String tz = TIMEZONE_DEFAULT;
        if (timeZone != null && !timeZone.equals("")) {
            tz = timeZone;
        }

        // Compares month and year only, so 1 March and 31 March of the same year match.
        return convertTime(month1, tz, "MM/yyyy", null).equals(convertTime(month2, tz, "MM/yyyy", null));
    }
    
    /**
     * Same zone fallback as convertTime, but the input is milliseconds and the locale is always
     * Locale.US.
     */
    public static String convertTimeFromMs(long time, String timeZone, String pattern) {
        if (timeZone == null || timeZone.isEmpty()) {
            timeZone = TIMEZONE_DEFAULT;
        }
        java.text.DateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        Date date = new Date(time);
        return format.format(date);
    }

    public static TimeZone getUTCTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static String getUTCId() {
        return TimeZone.getTimeZone("UTC").getID();
    }

    /**
     * Parses the text in the given zone, or the default zone if none is given. A ParseException is
     * printed and null is returned, so callers must handle null.
     */
    public static Date convertStringToDate(String time, String timeZone, String pattern) {
        try {
            if (timeZone == null || timeZone.isEmpty()) {
                timeZone = TIMEZONE_DEFAULT;
            }

            java.text.DateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone(timeZone));

            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String convertTime(long time, String timeZone, String pattern, Locale locale) {
        if (timeZone == null || timeZone.isEmpty()) {
            timeZone = TIMEZONE_DEFAULT;
        }

        if (locale == null) {
            locale = Locale.ENGLISH;
        }
        java.text.DateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        Date date = new Date(time * 1000);
        return format.format(date);
    }

    public static String formatDate(long time, String pattern, String timeZone) {
        String tz = TIMEZONE_DEFAULT;
        if (timeZone != null && !timeZone.equals("")) {
            tz = timeZone;
        }

        // Only reorders arguments; convertTime would apply the same zone fallback on its own.
        return convertTime(time, tz, pattern, null);
    }

    public static String getTimeInDateDefault(long time, String timeZone, String defaultFormat, String defaultString, Locale locale) {

        // Input is milliseconds: the day checks get the raw value, while convertTime gets it
        // divided by 1000.
        long timeInSecond = time / 1000;

        String datePattern = DATE_FORMAT_4;
        // Order matters, because isInWeek is also true for today and yesterday. Today shows a
        // clock time like "3:05 PM". Yesterday returns the caller's label unchanged. The past week
        // shows the weekday name, and anything older uses defaultFormat.
        if (isToday(time, timeZone)) {
            datePattern = TIME_FORMAT_1;
            defaultString = convertTime(timeInSecond, timeZone, datePattern, locale);
        } else if (isYesterday(time, timeZone)) {
            // yesterday keeps the supplied label
        } else if (isInWeek(time, timeZone)) {
            datePattern = DATE_FORMAT_4;
            defaultString = convertTime(timeInSecond, timeZone, datePattern, locale);
        } else {
            datePattern = defaultFormat;
            defaultString = convertTime(timeInSecond, timeZone, datePattern, locale);
        }

        return defaultString;
    }

    public static TimeOfDay getTimeOfDay() {
        Calendar cal = Calendar.getInstance();

        int currentHour = cal.get(Calendar.HOUR_OF_DAY);
        // Hours 0–4 count as evening along with 18–23; 5–11 is morning and 12–17 afternoon, all
        // read in the device's zone.
        if (currentHour < 5) {
            return TimeOfDay.EVENING;
        } else if (currentHour < 12) {
            return TimeOfDay.MORNING;
        } else if (currentHour < 18) {
            return TimeOfDay.AFTERNOON;
        } else {
            return TimeOfDay.EVENING;
        }
    }

    public static String convertToHoursAndMinutes(long duration) {
        long second;
        long hour;
        long minute;
        // Duration is in seconds. For example, 3725 gives 1 hour, leaves 125 seconds and so 2
        // minutes, printed "1h:2m". Leftover seconds are dropped and minutes are not padded.
        hour = duration / 3600;
        second = duration - hour * 3600;
        minute = second / 60;
        return (String.format("%sh:%sm", hour + "", minute + ""));

    }

    public static String convertToHoursAndMinutes2(long duration) {
        long second;
        long hour;
        long minute;
        hour = duration / 3600;
        second = duration - hour * 3600;
        minute = second / 60;
        // Same split, but the hour part is left out under one hour, so 125 gives "2m".
        return hour > 0 ? (String.format("%sh:%sm", hour + "", minute + ""))
                : String.format("%sm", minute + "");

    }

    public static int calculateAge(Date date) {
        int age = 0;
        Calendar mCalendar = Calendar.getInstance();
        int presentYear = mCalendar.get(Calendar.YEAR);
        if (date != null) {
            mCalendar.setTime(date);
            int birthYear = mCalendar.get(Calendar.YEAR);
            // Age is the year difference only; a null date or a birth year equal to or after the
            // current year yields 0.
            if (presentYear > birthYear) {
                age = presentYear - birthYear;
            }
        }
        return age;
    }

    public static String getDateStr(Date date) {
        if (date == null)
            return "N/A";

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(date);
        // Picks the ordinal suffix from the day of the month. Days 1, 21 and 31 take "st", 2 and
        // 22 take "nd", 3 and 23 take "rd", and all others keep "th", so 11, 12 and 13 read 11th,
        // 12th, 13th. These formats use the device's default locale and zone.
        DateFormat simpleFormat = new SimpleDateFormat("d'th' MMM, yyyy");
        if (curCalendar.get(Calendar.DATE) == 1
                || curCalendar.get(Calendar.DATE) == 21
                || curCalendar.get(Calendar.DATE) == 31) {
            simpleFormat = new SimpleDateFormat("d'st' MMM, yyyy");
        } else if (curCalendar.get(Calendar.DATE) == 2
                || curCalendar.get(Calendar.DATE) == 22) {
            simpleFormat = new SimpleDateFormat("d'nd' MMM, yyyy");
        } else if (curCalendar.get(Calendar.DATE) == 3
                || curCalendar.get(Calendar.DATE) == 23) {
            simpleFormat = new SimpleDateFormat("d'rd' MMM, yyyy");
        }
        return simpleFormat.format(date);
    }
}
