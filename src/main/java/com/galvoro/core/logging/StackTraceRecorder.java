/*
 * Throwable whose recorded stack starts at the code that called Timber, not inside the logging
 * chain: the fillInStackTrace override, which the Throwable constructor runs, drops the frames
 * above that point.
 */
package com.galvoro.core.logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class StackTraceRecorder extends Throwable {

    public StackTraceRecorder(String detailMessage) {
        super(detailMessage);
    }

    // The int argument is ignored.
    public StackTraceRecorder(String detailMessage, int unused) {
        super(detailMessage);
    }

    @Override
    public Throwable fillInStackTrace() {

        super.fillInStackTrace();

        StackTraceElement[] originStackTrace = getStackTrace();
        Iterator<StackTraceElement> iter = Arrays.asList(originStackTrace).iterator();

        List<StackTraceElement> filtered = new ArrayList<>();

        // fast forward to timber element
        while (iter.hasNext() && !isTimber(iter.next())) {
            // nothing to do
        }

        // Example: frames [Tree.log, Timber, Timber, App.onClick, Main] leave [App.onClick, Main];
        // the first loop consumed Tree.log and one Timber frame, this flag skips the next Timber
        // frame, and any later Timber frames are kept.
        boolean findSkippedElement = false;

        // add not skipped element
        while (iter.hasNext()) {

            StackTraceElement element = iter.next();

            // skip the remaining leading timber elements
            if (!findSkippedElement && isTimber(element)) {
                continue;
            }

            filtered.add(element);
            findSkippedElement = true;
        }

        // fill in stack trace
        StackTraceElement[] target = new StackTraceElement[filtered.size()];
        // With no Timber frame at all, the first loop consumes every frame and the trace is set
        // empty.
        setStackTrace(filtered.toArray(target));

        return this;
    }

    /**
     * Matches only the exact Timber class name, not its nested classes.
     */
    public final boolean isTimber(StackTraceElement el) {
        return el.getClassName().equals(Timber.class.getName());
    }
}
