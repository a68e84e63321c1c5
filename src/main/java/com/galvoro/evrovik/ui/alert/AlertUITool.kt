package com.galvoro.evrovik.ui.alert

import android.content.Context
import androidx.core.content.ContextCompat
import com.evrovik.entities.notification.EvroVikNoti
import com.evrovik.entities.notification.common.NotiStatus
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.alert.model.UIAlert

/**
 * Turns notifications into the rows of NotificationFragment. The view types are the ones its
 * adapter registers: 0 other, 1 appointment, 2 Omron, 3 lab result, 4 article, 5 weight management.
 */
object AlertUITool {

    fun buildRows(context: Context, alerts: List<EvroVikNoti>): List<RowContainer<EvroVikNoti, UIAlert>> =
        alerts.map { RowContainer(viewTypeOf(it.service), it, toUI(context, it)) }

    fun viewTypeOf(service: String?): Int = when (service) {
        "appointment", "house_call" -> 1
        "omron" -> 2
        "lab_report" -> 3
        "news_feed", "article" -> 4
        "weight_management" -> 5
        else -> 0
    }

    private fun toUI(context: Context, alert: EvroVikNoti): UIAlert {
        val created = DateTimeUtils.tryParseBySomePatterns(
            alert.createdAt, DateTimeUtils.getGMTTimeZone(),
            arrayOf(DateTimeUtils.DATE_TEXT_4, DateTimeUtils.FORMAT_DATE, DateTimeUtils.DATE_TEXT_5)
        )
        // Unread alerts stand out on a light blue background; read ones are white.
        val color = if (alert.statusEnum == NotiStatus.READ) R.color.white else R.color.blue_ebf4fa
        return UIAlert(
            id = alert.id,
            iconUrl = alert.icon,
            message = alert.body ?: alert.title,
            timeInText = DateTimeUtils.getRelativeTimeShortForm1(created, null),
            href = alert.deeplink,
            backgroundColor = ContextCompat.getColor(context, color)
        )
    }
}
