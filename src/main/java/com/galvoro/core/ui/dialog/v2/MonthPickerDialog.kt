/*
 * Bottom-sheet dialog that lets the user pick a month and year and returns the choice as a
 * Calendar. newArgs packs the start date, an optional upper limit and a caller bundle; getDataFrom
 * reads them into date, maxDate and extra, and onSaveInstanceState writes them back under the same
 * keys. setupViews fills two number pickers from those fields. On done, onClickDone builds the
 * first day of the chosen month and rejects it with a toast if it falls after maxDate. Otherwise
 * it reports RESULT_OK, and getCalendar reads the Calendar back from the result bundle.
 */
package com.galvoro.core.ui.dialog.v2

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.R
import com.galvoro.core.databinding.DialogBottomSheetMonthPickerBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.mvvm.v2.putSpecialBundle
import com.galvoro.core.util.extensions.showToast
import com.galvoro.date_converter.to0AM
import java.util.Calendar

class MonthPickerDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogBottomSheetMonthPickerBinding>() {

    /**
     * Starting selection; when null, setupViews starts from the current date.
     */
    private var date: Calendar? = null
    /**
     * Caller bundle from newArgs, sent back with the result and kept across saved state.
     */
    private var extra: Bundle? = null
    /**
     * Optional limit: its year caps the year picker, and onClickDone rejects any month that starts
     * after it.
     */
    private var maxDate: Calendar? = null

    /**
     * Month indexes 0..11 match Calendar.MONTH, so the picked value can be written straight back.
     * Years run from 1970 to maxDate's year, or to 2170 without one. displayedValues must hold
     * maxValue - minValue + 1 entries, for example 55 strings for 1970..2024.
     */
    override val setupViews: DialogBottomSheetMonthPickerBinding.() -> Unit = {
        val minDate = date ?: Calendar.getInstance().apply { to0AM() }
        val year = minDate[Calendar.YEAR]
        val month = minDate[Calendar.MONTH]

        val currentMonth = month
        val currentYear = year
        val months = arrayOf(
            getString(R.string.month_1),
            getString(R.string.month_2),
            getString(R.string.month_3),
            getString(R.string.month_4),
            getString(R.string.month_5),
            getString(R.string.month_6),
            getString(R.string.month_7),
            getString(R.string.month_8),
            getString(R.string.month_9),
            getString(R.string.month_10),
            getString(R.string.month_11),
            getString(R.string.month_12),
        )
        npMonth.minValue = 0
        npMonth.maxValue = 11
        npMonth.wrapSelectorWheel = false
        npMonth.value = currentMonth
        npMonth.displayedValues = months
        val maxYear = maxDate?.get(Calendar.YEAR) ?: 2170
        val startYear = 1970
        npYear.minValue = startYear
        npYear.maxValue = maxYear
        npYear.wrapSelectorWheel = false
        npYear.value = currentYear
        val years = (startYear..maxYear).toList().map { it.toString() }.toTypedArray()
        npYear.displayedValues = years

        btnClose.setOnClickListener {
            dismiss()
        }
        tvDone.setOnClickListener {
            onClickDone()
        }
    }

    /**
     * Setting the day to 1 keeps a current day such as the 31st from rolling a shorter chosen
     * month, such as February, into the next month.
     */
    private fun onClickDone() {
        val month = binding!!.npMonth.value
        val year = binding!!.npYear.value
        val cal = Calendar.getInstance().apply { to0AM() }
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = month
        if (maxDate != null) {
            // The check compares instants, so with maxDate on 15 May, May (starting 1 May) passes
            // but June is refused.
            if (maxDate!! < cal) {
                showToast("The selected time must be less than or equal to the current month")
                return
            }
        }

        // The result holds the calendar under RESULT_CAL, which getCalendar reads, plus the extra
        // bundle built in newArgs.
        notifyAction(Activity.RESULT_OK) {
            putSerializable(RESULT_CAL, cal)
            putSpecialBundle(extra)
        }
    }

    /**
     * Uses the typed getSerializable on Android 13 and up and the deprecated cast below that.
     * maxDate is assigned only when its key is present, so a bundle without the key leaves the
     * current value.
     */
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        val sdk = Build.VERSION.SDK_INT
        date = (if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_DATE, Calendar::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(EXTRA_DATE) as Calendar?
        }) as? Calendar
        if (bundle.containsKey(EXTRA_MAX_DATE)) {
            maxDate = (if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(EXTRA_MAX_DATE, Calendar::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(EXTRA_MAX_DATE) as Calendar?
            }) as? Calendar
        }
        extra = bundle.getSpecialBundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, com.galvoro.core.R.style.BottomSheetTransparentTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_DATE, date)
        // maxDate is written only when it is set, which matches the containsKey check in
        // getDataFrom.
        maxDate?.let { outState.putSerializable(EXTRA_MAX_DATE, it) }
        outState.putSpecialBundle(extra)
    }

    companion object {
        const val RESULT_CAL = "result_cal"
        const val EXTRA_DATE = "extra_date"
        const val EXTRA_MAX_DATE = "extra_max_date"

        /**
         * A null maxDate is still stored under its key, so getDataFrom finds the key and sets
         * maxDate to null. If extraClojure is given, it fills a new Bundle that travels with the
         * result.
         */
        fun newArgs(
            dateSelected: Calendar?,
            maxDate: Calendar? = null,
            extraClojure: ((Bundle) -> Unit)? = null
        ): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_DATE, dateSelected)
                putSerializable(EXTRA_MAX_DATE, maxDate)
                val extra = if (extraClojure == null) {
                    null
                } else {
                    Bundle().also(extraClojure)
                }
                putSpecialBundle(extra)
            }
        }

        /**
         * Returns null for a null bundle or a missing RESULT_CAL entry.
         */
        fun getCalendar(bundle: Bundle?): Calendar? {
            return bundle?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(RESULT_CAL, Calendar::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(RESULT_CAL) as Calendar?
                }
            }
        }
    }
}
