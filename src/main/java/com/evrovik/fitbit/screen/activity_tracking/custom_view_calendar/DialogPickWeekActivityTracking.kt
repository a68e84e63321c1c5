/*
 * A date-picker dialog fragment that returns a week. It opens on weekStart, or on today when
 * weekStart is null, and does not allow days after now. When a day is picked, it sends RESULT_OK
 * with the first day of that day's week under RESULT_CAL. weekStart is read in getDataFrom under
 * EXTRA_WEEK, the same key that newArgs and onSaveInstanceState write, so the opening day survives
 * recreation. Callers read the result with getCalPicked.
 */
package com.evrovik.fitbit.screen.activity_tracking.custom_view_calendar

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.date_converter.firstLastDayOfWeek
import com.galvoro.date_converter.to0AM
import java.util.Calendar

/**
 * Week picker for the activity-tracking screens: any day may be picked (none after today), and the
 * first day of that day's week comes back under RESULT_CAL.
 */
class DialogPickWeekActivityTracking : BaseDialogFragment() {

    private var weekStart: Calendar? = null

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // API 33 and later use the typed getSerializable. Older levels use the deprecated call
        // with a safe cast, so a missing or non-Calendar value leaves weekStart null.
        weekStart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_WEEK, Calendar::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(EXTRA_WEEK) as? Calendar
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_WEEK, weekStart)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = weekStart ?: Calendar.getInstance()
        return DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance().also { it.to0AM() }
            picked.set(year, month, dayOfMonth)
            notifyAction(Activity.RESULT_OK) {
                // Only the first day of the week is sent, so every day of the same week yields the
                // same result.
                putSerializable(RESULT_CAL, picked.firstLastDayOfWeek().first)
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).apply {
            // maxDate is the moment the dialog is built, so no day after today can be chosen.
            datePicker.maxDate = Calendar.getInstance().timeInMillis
        }
    }

    companion object {
        const val EXTRA_WEEK = "extra_week"
        const val RESULT_CAL = "result_cal"

        fun newArgs(weekStart: Calendar?) = Bundle().apply { putSerializable(EXTRA_WEEK, weekStart) }

        /**
         * Reads the value the dialog stored under RESULT_CAL, using the same API-level split as
         * getDataFrom. It returns null when the key is absent.
         */
        fun getCalPicked(bundle: Bundle): Calendar? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(RESULT_CAL, Calendar::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(RESULT_CAL) as? Calendar
        }
    }
}
