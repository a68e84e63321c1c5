/*
 * Formats Unix timestamps given in seconds as text in a named time zone, and uses Asia/Singapore
 * when the zone is null or empty. isSameMonth and getRelativeTime build on convertTime, and
 * getRelativeTime picks a phrase or a date pattern from the elapsed time.
 */
package com.galvoro.alert.util;

import android.text.format.DateUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtil {

    public static String DATE_FORMAT_1 = "'Yesterday at' hh:mm a";
    public static String DATE_FORMAT_2 = "dd MMM 'at' hh:mm a";
    public static String DATE_FORMAT_3 = "dd/MM/yy 'at' hh:mm a";

    public static String TIMEZONE_DEFAULT = "Asia/Singapore";

    public static String convertTime(long timeInseconds, String timezone, String format)
    {
        if(timezone == null || timezone.isEmpty()) {
            timezone = TIMEZONE_DEFAULT;
        }
        // The patterns use US locale symbols but lowercase am/pm strings, so a time renders as
        // 03:05 pm rather than 03:05 PM.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
        String[] ampm_data = { "am", "pm" };
        dfs.setAmPmStrings(ampm_data);
        dateFormat.setDateFormatSymbols(dfs);
        dateFormat.setTimeZone(TimeZone.getTimeZone(timezone));
        // The argument is in seconds, so it is scaled to milliseconds: 90 becomes 90000 ms.
        return dateFormat.format(new Date(timeInseconds * 1000L));
    }

    public static String getRelativeTime(Date date)
    {
        return getRelativeTime(date, null);
    }

    public static boolean isSameMonth(long timeInSecond1, long timeInSecond2, String timezone)
    {
        if(timezone == null || timezone.equals("")) {
            timezone = TIMEZONE_DEFAULT;
        }
        String time1 = convertTime(timeInSecond1, timezone, "MM/yyyy");
        String time2 = convertTime(timeInSecond2, timezone, "MM/yyyy");
        // Both strings include the year, so the same month in two different years does not match.
        if(time1.equals(time2)) return true;
        return false;
    }

    public static String getRelativeTime(Date date, String timezone){

        long now = System.currentTimeMillis();
        long dateMillis = date.getTime();

        String relativeTime = "";

        long diff = now - dateMillis;

        // Future dates give a negative diff and also read as Moments ago. The bounds are
        // inclusive, so exactly 3600000 ms gives 60 minutes ago, and integer division turns 150000
        // ms into 2 minutes.
        if (diff <= DateUtils.MINUTE_IN_MILLIS) {
            relativeTime = "Moments ago";
        } else if (diff <= DateUtils.HOUR_IN_MILLIS) {

            int minutesAgo = (int) (diff/DateUtils.MINUTE_IN_MILLIS);
            relativeTime = minutesAgo + (minutesAgo == 1 ? " minute ago" : " minutes ago");

        } else if (diff <= DateUtils.DAY_IN_MILLIS) {
            int hoursAgo = (int) (diff/DateUtils.HOUR_IN_MILLIS);
            relativeTime = hoursAgo + (hoursAgo == 1 ? " hour ago" : " hours ago");

        } else if(diff >= DateUtils.DAY_IN_MILLIS && diff <= DateUtils.DAY_IN_MILLIS * 2) {

            relativeTime = convertTime(dateMillis / 1000, timezone, DATE_FORMAT_1);

        } else {

            long timestampCurrent = now / 1000;
            long timestamp = date.getTime() / 1000;

            // Passing null here means the month test always uses the default zone, whatever
            // timezone is used for the formatting.
            if(isSameMonth(timestampCurrent, timestamp, null)) {
                relativeTime = convertTime(timestamp, timezone, DATE_FORMAT_2);
            } else {
                relativeTime = convertTime(timestamp, timezone, DATE_FORMAT_3);
            }
        }

        return relativeTime;
    }

}
