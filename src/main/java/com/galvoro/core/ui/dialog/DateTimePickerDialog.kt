/*
 * Shows a combined date and 24-hour time picker and returns the choice as a MyDateTime. newArgs
 * packs an optional starting date-time, a minimum date in epoch milliseconds, minimum and maximum
 * times of day, and a time zone. getDataFrom reads them into the fields, and onViewCreated seeds
 * both pickers and installs the time limits. Each time change goes through validateTimePicker,
 * which uses the two compare methods and snaps an out-of-range time to the violated bound. Done
 * reports BUTTON_POSITIVE with the date-time under EXTRA_DATE_TIME, Cancel notifies the host with
 * BUTTON_NEGATIVE, and getDateTimeExtra reads the result back.
 */
package com.galvoro.core.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galvoro.core.databinding.DialogOurDateTimePickerBinding
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.getNullableLong
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.MyDateTime
import com.galvoro.date_converter.TimeInDate
import com.galvoro.date_converter.updateByDateInYear

import java.util.Calendar
import java.util.TimeZone

class DateTimePickerDialog: BaseNiceDialog() {
    lateinit var binding: DialogOurDateTimePickerBinding
    var dateTime: MyDateTime? = null
    var minDate: Long? = null
    var minTime: TimeInDate? = null
    var maxTime: TimeInDate? = null
    var timeZone: TimeZone? = null

    private fun onClickDone() {
        val year = binding.datePicker.year
        val month = binding.datePicker.month
        val day = binding.datePicker.dayOfMonth
        val hour = binding.timePicker.currentHour
        val min = binding.timePicker.currentMinute

        val calendar = Calendar.getInstance()
        if (timeZone != null) {
            calendar.timeZone = timeZone!!
        }
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, min)
        val date = DateInYear(year = year, month = month, dayOfMonth = day)
        val time = TimeInDate(hourIn24 = hour, min = min)
        // The result is built straight from the picker values, with the hour in 24-hour form and
        // the month as the picker gives it.
        val dateTime = MyDateTime(date = date, timeInDate = time)

        notifyAction(DialogInterface.BUTTON_POSITIVE) {
            putCustom(EXTRA_DATE_TIME, dateTime)
        }
    }
    /**
     * This is an inclusive upper bound and returns true when no maxTime is set. With a maximum of
     * 18:30, both 18:30 and 17:59 pass and 18:31 fails.
     */
    fun compareWithMaxTime(hourOfDay: Int, minute: Int): Boolean {
        val tempMaxTime = maxTime ?: return true
        val tmpHour = tempMaxTime.hourIn24
        return if (hourOfDay > tmpHour) {
            false
        } else if (hourOfDay < tmpHour) {
            true
        } else {
            minute <= tempMaxTime.min
        }
    }

    /**
     * This is an inclusive lower bound and returns true when no minTime is set. With a minimum of
     * 09:15, both 09:15 and 10:00 pass and 09:14 fails.
     */
    fun compareWithMinTime(hourOfDay: Int, minute: Int): Boolean {
        val tempMinTime = minTime ?: return true
        val tmpHour = tempMinTime.hourIn24

        return if (hourOfDay < tmpHour) {
            false
        } else if (hourOfDay > tmpHour) {
            true
        } else {
            minute >= tempMinTime.min
        }
    }
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        dateTime = bundle.getCustom(EXTRA_DATE_TIME) as MyDateTime?
        minDate = bundle.getNullableLong(EXTRA_MIN_DATE)
        minTime = (bundle.getCustom(EXTRA_MIN_TIME) as TimeInDate?)
        maxTime = (bundle.getCustom(EXTRA_MAX_TIME) as TimeInDate?)
        timeZone = (bundle.getSerializable(EXTRA_TIME_ZONE) as TimeZone?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogOurDateTimePickerBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener {
            notifyToHost(dialog = null, which = DialogInterface.BUTTON_NEGATIVE)
        }

        binding.btnDone.setOnClickListener {
            onClickDone()
        }

        // The start date comes from the passed date-time's date, else from the minimum date, else
        // from the current date given by Calendar.getInstance.
        val dateInYear = dateTime?.date
        val minDateTemp = minDate
        val calendarTemp = Calendar.getInstance()
        if (dateInYear != null) {
            calendarTemp.updateByDateInYear(dateInYear)
        } else if (minDateTemp != null) {
            calendarTemp.timeInMillis = minDateTemp
        }
        val cal = DateInYear.fromCalendar(calendarTemp)
        binding.datePicker.init(
            cal.year,
            cal.month,
            cal.dayOfMonth,
            null
        )
        // The minimum is applied after init, and the picker then rejects days before this instant.
        if (minDateTemp != null) {
            binding.datePicker.minDate = minDateTemp
        }


        binding.timePicker.setIs24HourView(true)
        // The start time comes from the passed time, else from minTime, else it is 00:00. maxTime
        // is not used for the start.
        binding.timePicker.currentHour = dateTime?.timeInDate?.hourIn24 ?: minTime?.hourIn24 ?: 0
        binding.timePicker.currentMinute = dateTime?.timeInDate?.min ?: minTime?.min ?: 0
        // Every change is checked against the bounds, so a time outside them is pulled back as
        // soon as it is picked.
        binding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            validateTimePicker(hourOfDay, minute)
        }
    }

    /**
     * When both checks fail, which can only happen if minTime is later than maxTime, the minimum
     * wins because it is tested first. For example, with a range of 09:00 to 17:00, picking 08:40
     * resets to 09:00 and picking 17:05 resets to 17:00.
     */
    fun validateTimePicker(hourOfDay: Int, minute: Int) {
        val isTimeInMinTime = compareWithMinTime(hourOfDay = hourOfDay, minute = minute)
        val isTimeInMaxTime = compareWithMaxTime(hourOfDay = hourOfDay, minute = minute)
        // Snap the picker back to the nearest allowed bound
        if (!isTimeInMinTime || !isTimeInMaxTime) {
            if (!isTimeInMinTime) {
                val tmpTime = minTime ?: return
                binding.timePicker.currentHour = tmpTime.hourIn24
                binding.timePicker.currentMinute = tmpTime.min
            } else if (!isTimeInMaxTime) {
                val tmpTime = maxTime ?: return
                binding.timePicker.currentHour = tmpTime.hourIn24
                binding.timePicker.currentMinute = tmpTime.min
            }
        }
    }

    companion object {
        const val EXTRA_DATE_TIME = "extra_date_time"
        const val EXTRA_MIN_DATE = "extra_min_date"
        const val EXTRA_MIN_TIME = "extra_min_time"
        const val EXTRA_MAX_TIME = "extra_max_time"
        const val EXTRA_TIME_ZONE = "extra_time_zone"

        fun newArgs(
            time: MyDateTime? = null,
            minDate: Long? = null,
            minTime: TimeInDate? = null,
            maxTime: TimeInDate? = null,
            timeZone: TimeZone? = null
        ): Bundle {
            return Bundle().apply {
                // Null values are passed to putCustom and putSerializable as well. Only minDate is
                // written just when non-null, so its key is absent otherwise.
                putCustom(EXTRA_DATE_TIME, time)
                putCustom(EXTRA_MIN_TIME, minTime)
                putCustom(EXTRA_MAX_TIME, maxTime)
                putSerializable(EXTRA_TIME_ZONE, timeZone)
                minDate?.let {
                    putLong(EXTRA_MIN_DATE, it)
                }
            }
        }

        fun getDateTimeExtra(bundle: Bundle?): MyDateTime? {
            return if (bundle != null) {
                bundle.getCustom(EXTRA_DATE_TIME) as MyDateTime?
            } else {
                null
            }
        }
    }
}
