/*
 * Reads the shared processor once, on first access, after TimeGapProcessor.init.
 */
package com.evrovik.manasocial.utils

val TIME_GAP_PROCESSOR by lazy {
    TimeGapProcessor.APP_TIME_GAP_RULE
}
