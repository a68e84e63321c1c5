/*
 * Timber tree that writes each accepted log call, by default WARN and above, as a formatted line
 * into the Crashlytics custom log, which is attached to later crash reports; any Throwable passed
 * in is ignored.
 */
package com.galvoro.core.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class FirebaseCrashLogTree extends Timber.Tree {

    public final int mLogPriority;

    public FirebaseCrashLogTree() {
        this(Log.WARN);
    }

    public FirebaseCrashLogTree(int logPriority) {
        mLogPriority = logPriority;
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        return priority >= mLogPriority;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        String msg = LogMessageHelper.format(priority, tag, message);
        FirebaseCrashlytics.getInstance().log(msg);
    }
}
