/*
 * Bottom-sheet dialog that lets the user pick a date and reports it through notifyAction. newArgs
 * builds the argument bundle and getDataFrom reads it into date and maxDate. setupViews applies
 * both to the picker and wires the buttons. onClickDone sends the picked date as the positive
 * result. onSaveInstanceState writes the same two keys back.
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

class DatePickerBSDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogBottomSheetDatePickerBinding>() {

    companion object {

        const val EXTRA_DATE = "extra_date"
        const val EXTRA_MAX_DATE = "extra_max_date"
      

        /**
         * maxDate is stored only when non-null, so a missing key means the picker gets no upper
         * limit.
         */
        fun newArgs(dateInYear: DateInYear, maxDate:Long ?= null): Bundle = Bundle().apply {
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
    private var maxDate: Long ? = null



    /**
     * A null date initialises the picker with year, month and day all 0. maxDate is applied only
     * if one was supplied.
     */
    override val setupViews: (DialogBottomSheetDatePickerBinding.() -> Unit) = {
            datePicker.init(date?.year ?: 0, date?.month ?: 0, date?.dayOfMonth ?: 0, null)
            maxDate?.let {
                datePicker.maxDate = it
            }
            btnCancel.setOnClickListener {
                notifyAction(DialogInterface.BUTTON_NEGATIVE, null)
            }
            btnDone.setOnClickListener {
                onClickDone()
            }
        }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)

        date = bundle.getCustom(EXTRA_DATE)
        // The key check keeps maxDate null when none was passed, because getLong would otherwise
        // return 0 and set a limit.
        if (bundle.containsKey(EXTRA_MAX_DATE)){
            maxDate = bundle.getLong(EXTRA_MAX_DATE)
        }
    }

    fun onClickDone() {

        // The date is read from the picker's current year, month and day. binding!! throws if the
        // views are not bound.
        val dateInYear = binding!!.run {
            DateInYear(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }

        // The result carries the date under EXTRA_DATE, the same key getDateInYear reads, so
        // callers decode it with that method.
        notifyAction(DialogInterface.BUTTON_POSITIVE) {
            putCustom(EXTRA_DATE, dateInYear)
        }
    }


    /**
     * Saving under the newArgs keys gives back a bundle in the shape getDataFrom reads. maxDate is
     * left out when unset.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_DATE,date)
        maxDate?.let {
            outState.putLong(EXTRA_MAX_DATE,it)
        }
    }

}
