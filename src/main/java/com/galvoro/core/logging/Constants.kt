/*
 * Holds the warning text that the Crashlytics appender drops from its log output.
 */
package com.galvoro.core.logging

const val PUBNUB_WARN_OKHTTP_VERSION = "Unrecognized version of OkHttp client. This may cause unexpected behavior when Security Provider updated " +
        "on Android"
