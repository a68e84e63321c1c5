/*
 * Forwards Logback events to Sentry. Each laid-out message that passes the filter becomes a
 * breadcrumb, and error-level events that carry a throwable are also captured as exceptions.
 * Messages are formatted through the encoder's layout, so the encoder must be assigned before
 * events arrive.
 */
package com.galvoro.sentry

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.classic.spi.ThrowableProxy
import ch.qos.logback.core.AppenderBase
import io.sentry.Sentry

/**
Custom appender to send errors and all messages [breadcrumb]
 */
class SentryLogbackAppender : AppenderBase<ILoggingEvent>() {
    lateinit var encoder: PatternLayoutEncoder

    override fun append(eventObject: ILoggingEvent) {
        if (!isStarted) return
        val message =  encoder.layout.doLayout(eventObject).orEmpty()
        // skip a sentry warning due to pubnub warn.
        if (message.contains(PUBNUB_WARN_OKHTTP_VERSION)) return
        // Every level reaches this point, so an ERROR event yields a breadcrumb as well as any
        // captured exception.
        Sentry.addBreadcrumb(message)
        if (eventObject.level != Level.ERROR) {
            return
        }
        // Only a ThrowableProxy exposes the original throwable; in any other case the error stays
        // a breadcrumb only.
        val exception: Throwable? = run {
            val throwableProxy = eventObject.throwableProxy
            when (throwableProxy) {
                is ThrowableProxy -> throwableProxy.throwable
                else -> null
            }
        }
        if (exception != null) {
            Sentry.captureException(exception)
        }
    }

    companion object {
        const val PUBNUB_WARN_OKHTTP_VERSION = "Unrecognized version of OkHttp client. This may cause unexpected behavior when Security Provider updated on Android"
    }
}
