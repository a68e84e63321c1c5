// Stand-in for the Zoom Video SDK (not served): its log, written to android.util.Log. A message is formatted
// with String.format only when arguments are given.
package us.zoom.core.helper;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZMLog {
    public static void v(@NonNull String tag, @Nullable String msg, Object... args) {
        log(Log.VERBOSE, tag, null, msg, args);
    }

    public static void d(@NonNull String tag, @Nullable String msg, Object... args) {
        log(Log.DEBUG, tag, null, msg, args);
    }

    public static void i(@NonNull String tag, @Nullable String msg, Object... args) {
        log(Log.INFO, tag, null, msg, args);
    }

    public static void w(@NonNull String tag, @Nullable String msg, Object... args) {
        log(Log.WARN, tag, null, msg, args);
    }

    public static void e(@NonNull String tag, @Nullable String msg, Object... args) {
        log(Log.ERROR, tag, null, msg, args);
    }

    public static void e(@NonNull String tag, @Nullable Throwable tr, @Nullable String msg, Object... args) {
        log(Log.ERROR, tag, tr, msg, args);
    }

    private static void log(int priority, String tag, @Nullable Throwable tr, @Nullable String msg, Object[] args) {
        String text = msg == null ? "" : (args == null || args.length == 0 ? msg : String.format(msg, args));
        if (tr != null) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, tag, text);
    }
}
