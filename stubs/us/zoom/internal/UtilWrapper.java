// Stand-in for the Zoom Video SDK (not served): the SDK's small helpers for logs and strings.
package us.zoom.internal;

import android.util.Log;

import androidx.annotation.Nullable;

import us.zoom.core.helper.ZMLog;

public class UtilWrapper {
    public static boolean isEmptyOrNull(@Nullable String s) {
        return s == null || s.isEmpty();
    }

    public static void i(String tag, String msg, Object... args) {
        ZMLog.i(tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        ZMLog.w(tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        ZMLog.e(tag, msg, args);
    }

    public static void e(String tag, Throwable tr, String msg, Object... args) {
        ZMLog.e(tag, tr, msg, args);
    }

    /** Logs the current call stack under the given label. */
    public static void printFunctionCallStack(String label) {
        ZMLog.d(label, Log.getStackTraceString(new Throwable()));
    }
}
