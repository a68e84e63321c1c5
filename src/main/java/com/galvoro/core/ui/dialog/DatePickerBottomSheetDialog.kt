/*
 * Shows a bottom-sheet date picker seeded from a DateInYear in its arguments, with an optional
 * upper limit in epoch milliseconds. newArgs or newInstance build those arguments, getDataFrom
 * reads them back into date and maxDate, and onViewCreated applies them to the picker. Done packs
 * the picker's current year, month and day into a new DateInYear and reports it with RESULT_OK.
 * Cancel reports BUTTON_NEGATIVE with no intent, and getDateInYear lets the receiver pull the date
 * back out of the result intent.
 */
package com.galvoro.core.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoro.core.databinding.DialogBottomSheetDatePickerBinding
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.date_converter.DateInYear

class DatePickerBottomSheetDialog : AbstractBottomSheetFragment() {
    lateinit var binding: DialogBottomSheetDatePickerBinding
    var date: DateInYear? = null
    var maxDate: Long? = null

    /**
     * The month is taken as the picker returns it, zero-based, so it matches the value that was
     * handed to init.
     */
    private fun onClickDone() {
        val year = binding.datePicker.year
        val month = binding.datePicker.month
        val day = binding.datePicker.dayOfMonth

        val dist = DateInYear(year = year, month = month, dayOfMonth = day)
        val resultIntent = Intent()
        resultIntent.putCustom(EXTRA_DATE, dist)
        notifyAction(Activity.RESULT_OK, resultIntent)
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        date = (bundle.getCustom(EXTRA_DATE) as DateInYear?)
        // This is read only when the key is present, because getLong returns 0 for a missing key,
        // and that 0 would otherwise become a limit.
        if (bundle.containsKey(EXTRA_MAX_DATE)) {
            maxDate = bundle.getLong(EXTRA_MAX_DATE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogBottomSheetDatePickerBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each field falls back to 0 when no date was passed in.
        binding.datePicker.init(
            date?.year ?: 0,
            date?.month ?: 0,
            date?.dayOfMonth ?: 0,
            null
        )

        if (maxDate != null) {
            binding.datePicker.maxDate = maxDate!!
        }

        binding.btnCancel.setOnClickListener {
            notifyAction(DialogInterface.BUTTON_NEGATIVE, null)
        }

        binding.btnDone.setOnClickListener {
            onClickDone()
        }
    }

    companion object {
        const val EXTRA_DATE = "extra_date"
        const val EXTRA_MAX_DATE = "extra_max_date"

        fun getDateInYear(intent: Intent?): DateInYear? {
            return if (intent != null) {
                (intent.getCustom(EXTRA_DATE) as DateInYear?)
            } else null
        }

        /**
         * The limit key is written only for a non-null maxDate, which matches the containsKey
         * check in getDataFrom.
         */
        fun newArgs(dateInYear: DateInYear, maxDate: Long? = null): Bundle {
            return Bundle().apply {
                putCustom(EXTRA_DATE, dateInYear)
                maxDate?.let {
                    putLong(EXTRA_MAX_DATE, it)
                }
            }
        }

        fun newInstance(dateInYear: DateInYear, maxDate: Long? = null): DatePickerBottomSheetDialog {
            return DatePickerBottomSheetDialog().apply {
                arguments = newArgs(dateInYear, maxDate)
            }
        }
    }
}
