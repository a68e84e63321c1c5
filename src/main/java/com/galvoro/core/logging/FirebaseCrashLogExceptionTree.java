/*
 * Timber tree that turns each accepted log call into a Crashlytics non-fatal report. By default,
 * accepted calls are ERROR and above. A passed Throwable is recorded unchanged. Otherwise the
 * formatted message is wrapped in a StackTraceRecorder, so the report still carries a stack.
 */
package com.galvoro.core.logging;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class FirebaseCrashLogExceptionTree extends Timber.Tree {

    public final int mLogPriority;

    public FirebaseCrashLogExceptionTree() {
        this(Log.ERROR);
    }

    public FirebaseCrashLogExceptionTree(int logPriority) {
        mLogPriority = logPriority;
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        return priority >= mLogPriority;
    }

    @Override
    public void log(int priority, String tag, @NonNull String message, Throwable t) {

        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t);
        } else {

            String msg = LogMessageHelper.format(priority, tag, message);
            // Creating the recorder here captures the stack of this call, trimmed to start at the
            // code that called Timber.
            t = new StackTraceRecorder(msg, 0);

            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }
}
