/*
 * Turns a list of appointment records into adapter rows for a two-section list. buildRows splits
 * them by status into upcoming ones (CONFIRMED, soonest first) and others (latest first). It then
 * appends a header and item rows for each non-empty section, with year dividers inside the others
 * section. Rows collect in the shared rows field, which only buildRows clears, so the private add
 * methods must run from it and calls must not overlap; callers get a copy.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import android.content.Context
import com.evrovik.entities.appt.ApptStatus
import com.evrovik.entities.appt.ConfirmedAppt
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import java.util.Calendar
import java.util.Locale

// Row view types: 0 upcoming header, 1 appointment item, 2 others header, 3 year divider, 4 spacer
class ApptToRowsTool(
    private val context: Context,
    private val appLocale: Locale,
) {
    /**
     * Reused across calls, so leftover rows from a previous build would leak in if it were not
     * cleared first.
     */
    private val rows = mutableListOf<RowContainer<*, *>>()

    fun buildRows(appts: List<ConfirmedAppt>): List<RowContainer<*, *>> {
        rows.clear()
        val upcoming = appts.filter {
            ApptStatus.fromString(it.status) == ApptStatus.CONFIRMED
        }.sortedBy {
            // Appointments without a timetable or start time sort as 0, so they come first here
            // and last in the others list.
            it.timetable?.getStartTimeCalendar()?.timeInMillis ?: 0
        }
        val older = appts.filter {
            ApptStatus.fromString(it.status) != ApptStatus.CONFIRMED
        }.sortedByDescending {
            it.timetable?.getStartTimeCalendar()?.timeInMillis ?: 0
        }
        addUpComingRows(upcoming)
        addOthersRows(older)
        return rows.toList()
    }

    private fun addUpComingRows(upcomingAppts: List<ConfirmedAppt>) {
        if (upcomingAppts.isEmpty()) {
            return
        }
        // add separator
        rows.add(
            RowContainer(
                0,
                "",
                ""
            )
        )
        // add item
        upcomingAppts.forEach {
            val viewItem = buildViewItem(it)
            rows.add(
                RowContainer(
                    1,
                    it,
                    viewItem
                )
            )
        }
    }

    private fun addOthersRows(pastAppt: List<ConfirmedAppt>) {
        if (pastAppt.isEmpty()) {
            return
        }
        // add separator
        rows.add(
            RowContainer(
                2,
                "",
                ""
            )
        )
        // add item
        var lastYear = Calendar.getInstance().get(Calendar.YEAR)
        // lastYear starts at the current year, so items from the current year get no divider and
        // the first divider appears only for an earlier year.
        pastAppt.forEach { item ->
            lastYear = addYearDivider(item, lastYear)
            val viewItem = buildViewItem(item)
            rows.add(
                RowContainer(
                    1,
                    item,
                    viewItem
                )
            )
        }
    }

    private fun addYearDivider(
        item: ConfirmedAppt,
        lastYear: Int,
    ): Int {
        // An item without a timetable adds no divider and keeps the running year unchanged.
        val timetable = item.timetable ?: return lastYear
        val itemYear = timetable.dateAsCalendar.get(Calendar.YEAR)
        if (lastYear == itemYear) {
            return lastYear
        }
        // Adds a divider for every year from the one below lastYear down to itemYear, so skipped
        // years still appear, with a spacer after each divider but the last. Example: lastYear Y
        // and itemYear Y-3 give dividers Y-1, Y-2 and Y-3, with spacers after the first two. If
        // itemYear is above lastYear the range is empty and nothing is added.
        for (year in (lastYear - 1) downTo itemYear) {
            rows.add(
                RowContainer(
                    3,
                    year.toString(),
                    year.toString()
                )
            )
            if (year != itemYear) {
                rows.add(RowContainer(
                    4,
                    "",
                    ""
                ))
            }
        }
        // Returning itemYear makes the next item compare against this item's year.
        return itemYear
    }

    private fun buildViewItem(
        appt: ConfirmedAppt,
    ): ApptInfo {
        // May be null when the appointment has no timetable; formatAs is called on it either way.
        val startCalendar = appt.timetable?.getStartTimeCalendar()
        val day = startCalendar.formatAs(
            dateFormat = "dd",
            locale = appLocale
        )
        val month = startCalendar.formatAs(
            dateFormat = "MMM",
            locale = appLocale
        )
        // 12-hour clock with an AM/PM marker, localized through appLocale.
        val time = startCalendar.formatAs(
            dateFormat = "hh:mm a",
            locale = appLocale
        )

        val status = ApptStatus.fromString(appt.status)
        val statusText = status.getDisplayText(context = context)
        // Only CONFIRMED and VISITED get their own colors; every other status, null included,
        // falls to the gray text and the else background.
        val statusTextColor = when (status) {
            ApptStatus.CONFIRMED -> R.color.blue_1
            ApptStatus.VISITED -> R.color.green_3
            else -> R.color.color_gray_4
        }
        val statusBgColor = when (status) {
            ApptStatus.CONFIRMED -> R.color.l_blue_1
            ApptStatus.VISITED -> R.color.l_green_1
            else -> R.color.while_f0f
        }

        // Day and month text are highlighted only for confirmed appointments.
        val dayTextColor = if (status == ApptStatus.CONFIRMED) R.color.blue_1 else R.color.black_1
        return ApptInfo(
            dayText = day,
            monthText = month,
            timeText = time,
            statusText = statusText,
            statusTextColor = statusTextColor,
            statusBgColor = statusBgColor,
            doctorName = appt.doctor?.name ?: "",
            clincName = appt.clinic?.name ?: "",
            dayTextColor = dayTextColor
        )
    }
}
