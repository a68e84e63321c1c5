/*
 * Formats a millisecond duration as a Compose AnnotatedString like "2 hrs 5 mins", with numbers in
 * 14sp black and unit labels in 12sp gray. The two functions differ in how they treat non-positive
 * input and in whether the numbers are semibold. Leftover seconds are dropped.
 */
package com.galvoro.compose.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Gray_6A7882
import java.util.concurrent.TimeUnit

fun Long.convertHourMin1412sp(): AnnotatedString {
    // A positive duration under one minute also returns an empty string, because both hour and min
    // come out as 0.
    if (this <= 0) return AnnotatedString("")

    val hour = TimeUnit.MILLISECONDS.toHours(this)
    // Minutes come from the remainder after whole hours and are truncated. For example, 7,530,000
    // ms gives hour 2 and min 5, and the 30 seconds are lost.
    val min = TimeUnit.MILLISECONDS.toMinutes(
        this - TimeUnit.HOURS.toMillis(
            hour
        )
    )
    val sb = AnnotatedString.Builder()
    // A part that is zero is skipped, so 3,600,000 ms yields "1 hrs " with a trailing space.
    if (hour > 0) {
        sb.withStyle(SpanStyle(color = BLACK_1, fontSize = 14.sp)) {
            append(hour.toString())
        }
        sb.withStyle(SpanStyle(color = Gray_6A7882, fontSize = 12.sp)) {
            append(" hrs ")
        }
    }
    if (min > 0) {
        sb.withStyle(SpanStyle(color = BLACK_1, fontSize = 14.sp)) {
            append(min.toString())
        }
        sb.withStyle(SpanStyle(color = Gray_6A7882, fontSize = 12.sp)) {
            append(" mins")
        }
    }
    return sb.toAnnotatedString()
}

fun Long.convertHourMin14Bold12sp(): AnnotatedString {
    // Non-positive input shows "0 mins" here, but positive input under a minute still yields an
    // empty string.
    if (this <= 0)
    {
        val sb = AnnotatedString.Builder()
        sb.withStyle(SpanStyle(color = BLACK_1, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)) {
            append("0")
        }
        sb.withStyle(SpanStyle(color = Gray_6A7882, fontSize = 12.sp)) {
            append(" mins")
        }
        return sb.toAnnotatedString()
    }

    val hour = TimeUnit.MILLISECONDS.toHours(this)
    val min = TimeUnit.MILLISECONDS.toMinutes(
        this - TimeUnit.HOURS.toMillis(
            hour
        )
    )
    val sb = AnnotatedString.Builder()
    // Uses the same layout as convertHourMin1412sp, with the numbers in SemiBold.
    if (hour > 0) {
        sb.withStyle(SpanStyle(color = BLACK_1, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)) {
            append(hour.toString())
        }
        sb.withStyle(SpanStyle(color = Gray_6A7882, fontSize = 12.sp)) {
            append(" hrs ")
        }
    }
    if (min > 0) {
        sb.withStyle(SpanStyle(color = BLACK_1, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)) {
            append(min.toString())
        }
        sb.withStyle(SpanStyle(color = Gray_6A7882, fontSize = 12.sp)) {
            append(" mins")
        }
    }
    return sb.toAnnotatedString()
}
