/*
 * Formats a time gap as a count of whole timeGapInMillisS units and inserts that count as a string
 * into the format resource.
 */
package com.evrovik.manasocial.utils.time

import android.content.Context
import androidx.annotation.StringRes

class EasyTimeGapRule(
    context: Context,
    timeGapInMillisS: Long,
    @StringRes private val format: Int
): ITimeGapRule<ITimeInput>(context, timeGapInMillisS) {

    override fun run(input: ITimeInput): String {
        // Number of whole time units in the gap
        val gap = input.gap / timeGapInMillisS
        return context.getString(format, gap.toString())
    }
}
