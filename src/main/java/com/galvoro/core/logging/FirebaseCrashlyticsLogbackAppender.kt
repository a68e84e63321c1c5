/*
 * Forwards Logback events to Crashlytics as log lines and records the attached throwable of ERROR
 * events as a non-fatal exception.
 */
package com.galvoro.core.logging

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.classic.spi.ThrowableProxy
import ch.qos.logback.core.AppenderBase
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashlyticsLogbackAppender : AppenderBase<ILoggingEvent>() {
    /**
     * Must be assigned before the first append, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var encoder: PatternLayoutEncoder

    override fun append(eventObject: ILoggingEvent) {
        if (!isStarted) return

        val message = encoder.layout.doLayout(eventObject) ?: ""
        // Messages containing the OkHttp version warning are dropped entirely, before both logging
        // and exception recording.
        if (message.contains(PUBNUB_WARN_OKHTTP_VERSION)) return

        FirebaseCrashlytics.getInstance().log(message)

        if (eventObject.level == Level.ERROR) {
            // Only a concrete ThrowableProxy exposes the Throwable, so other proxy types record
            // nothing.
            val throwable = (eventObject.throwableProxy as? ThrowableProxy)?.throwable
            throwable?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
