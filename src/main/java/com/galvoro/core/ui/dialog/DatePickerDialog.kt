/*
 * Shows a date picker dialog that starts at a DateInYear passed in its arguments and returns the
 * chosen date. newArgs stores the date as a Parcelable, getDataFrom reads it back into date, and
 * onViewCreated seeds the picker with it. Done reports BUTTON_POSITIVE with a new DateInYear under
 * EXTRA_DATE, Cancel reports BUTTON_NEGATIVE, and getDateInYear reads the date from a result
 * bundle.
 */
package com.galvoro.core.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoro.core.databinding.DialogDatePickerBinding
import com.galvoro.date_converter.DateInYear

class DatePickerDialog : BaseNiceDialog() {
    lateinit var binding: DialogDatePickerBinding
    var date: DateInYear? = null

    private fun onClickDone() {
        val year = binding.datePicker.year
        val month = binding.datePicker.month
        val day = binding.datePicker.dayOfMonth

        val dist = DateInYear(year = year, month = month, dayOfMonth = day)
        // The block stores the picked date under EXTRA_DATE, the same key that getDateInYear
        // reads.
        notifyAction(DialogInterface.BUTTON_POSITIVE) {
            putParcelable(EXTRA_DATE, dist)
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Android 13 (TIRAMISU) and later use the typed getParcelable overload. Older versions
        // fall back to the untyped one, which is the only form they offer.
        date = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable(EXTRA_DATE, DateInYear::class.java)
        else
            bundle.getParcelable(EXTRA_DATE)) as DateInYear?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.setOnClickListener {
            notifyAction(DialogInterface.BUTTON_NEGATIVE)
        }

        binding.btnDone.setOnClickListener {
            onClickDone()
        }

        // The year, zero-based month and day each default to 0 when no date was supplied.
        binding.datePicker.init(
            date?.year ?: 0,
            date?.month ?: 0,
            date?.dayOfMonth ?: 0,
            null
        )
    }

    companion object {
        const val EXTRA_DATE = "extra_date"

        fun getDateInYear(bundle: Bundle?): DateInYear? {
            return if (bundle != null) {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getParcelable(EXTRA_DATE, DateInYear::class.java)
                else
                    bundle.getParcelable(EXTRA_DATE)) as DateInYear?
            } else {
                null
            }
        }

        fun newArgs(dateInYear: DateInYear): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_DATE, dateInYear)
            }
        }
    }
}
