/*
 * String keys naming alert categories: appointment, teleconsult, lab report, house call, news feed
 * and other.
 */
package com.galvoro.alert

object Constant {
    const val APPOINTMENT = "appointment"
    const val TELE_CONSULT = "teleconsult"
    const val LAB_REPORT = "lab_report"
    const val HOUSE_CALL = "house_call"
    const val OTHER = "other"
    const val NEWS_FEED = "news_feed"
}
