/*
 * Bottom-sheet date picker that is set up from an argument bundle and returns the chosen date
 * through notifyAction. newArgs writes the date and optional maximum. getDataFrom loads them,
 * setupViews seeds the picker and hooks up cancel and done, and onClickDone sends the positive
 * result. This class writes no saved-instance state of its own.
 */
package com.galvoro.core.ui.dialog.v2

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.databinding.DialogBottomSheetDatePickerBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.date_converter.DateInYear

class DatePickerBottomDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogBottomSheetDatePickerBinding>() {


    companion object {
        const val EXTRA_DATE = "extra_date"
        const val EXTRA_MAX_DATE = "extra_max_date"

        /**
         * The maximum date key is added only when maxDate is non-null, so readers must test for
         * the key.
         */
        fun newArgs(dateInYear: DateInYear, maxDate: Long? = null): Bundle =
            Bundle().apply {
                putCustom(EXTRA_DATE, dateInYear)
                maxDate?.let {
                    putLong(EXTRA_MAX_DATE, it)
                }
            }

        fun getDateInYear(bundle: Bundle?): DateInYear? {
            return bundle?.getCustom(EXTRA_DATE)
        }
    }

    private var date: DateInYear? = null

    private var maxDate: Long? = null

    /**
     * With no date, the picker starts at year, month and day 0. Cancel sends BUTTON_NEGATIVE with
     * no extra data.
     */
    override val setupViews: (DialogBottomSheetDatePickerBinding.() -> Unit) = {
            datePicker.init(date?.year ?: 0, date?.month ?: 0, date?.dayOfMonth ?: 0, null)
            maxDate?.let {
                datePicker.maxDate = it
            }
            btnCancel.setOnClickListener {
                notifyAction(DialogInterface.BUTTON_NEGATIVE)
            }
            btnDone.setOnClickListener {
                onClickDone()
            }
        }

    private fun onClickDone() {

        val dateInYear = binding!!.run {
            DateInYear(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }

        // The positive result holds the picked date under EXTRA_DATE, which getDateInYear reads
        // back.
        notifyAction(DialogInterface.BUTTON_POSITIVE) {
            putCustom(EXTRA_DATE, dateInYear)
        }

    }


    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)


        date = bundle.getCustom(EXTRA_DATE)
        // Without this check, getLong would give 0 for a missing key and set a bogus maximum date.
        if (bundle.containsKey(EXTRA_MAX_DATE)) {
            maxDate = bundle.getLong((EXTRA_MAX_DATE))
        }
    }


}
