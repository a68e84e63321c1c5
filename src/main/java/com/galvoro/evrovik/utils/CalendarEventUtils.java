/*
 * Inserts, looks up, updates and deletes device calendar events through the CalendarContract
 * events provider. Each event is identified by the numeric row ID that addEvent returns.
 * checkEventExist, updateEvent and deleteEvent take that ID and append it to the events content
 * URI. All calls run synchronously on the ContentResolver, and the platform requires calendar
 * permissions to be granted first.
 */
package com.galvoro.evrovik.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

import timber.log.Timber;

public class CalendarEventUtils {

    public static long addEvent(Context context, long startTime, long endTime, String title, String description, String location) {
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        // Every event is written into the calendar with ID 1, and updateEvent sets that same value
        // again.
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, endTime);
        // The event zone is the device default at insert time; DTSTART and DTEND are epoch
        // milliseconds, as CalendarContract expects.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_LOCATION, location);
        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        // The provider returns a URI ending in the new row's ID, so a URI ending in 42 gives 42,
        // which callers keep for later lookups.
        return Long.parseLong(uri.getLastPathSegment());
    }

    public static boolean checkEventExist(Context context, long eventId) {
        Uri calendarUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        Cursor cursor = context.getContentResolver().query(calendarUri, null, null, null, null);
        // A count above zero means a row with this ID is still present.
        boolean isExist = cursor.getCount() > 0;
        cursor.close();
        return isExist;
    }

    public static void deleteEvent(Context context, long eventId) {
        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        int rows = context.getContentResolver().delete(deleteUri, null, null);
        // Logs the affected row count; 0 means no event had that ID.
        Timber.e("deleted " + rows + " row(s)");
    }

    public static void updateEvent(Context context, long startTime, long endTime, long eventId) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, endTime);
        Uri updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        // Only the calendar ID and the start and end times are overwritten; title, description and
        // location keep their stored values.
        int rows = context.getContentResolver().update(updateUri, values, null, null);
        Timber.e("updated " + rows + " row(s)");
    }

}
