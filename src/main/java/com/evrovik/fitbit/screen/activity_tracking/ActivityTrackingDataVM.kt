/*
 * Holds the state behind an activity-tracking screen: the chosen time range (day, week or month),
 * the selected day or date span for each range, the label and chevron state derived from that
 * selection, and the loaded Fitbit user and patient vital data. Each selection lives in its own
 * state flow. updateCalChange writes one of them and then calls updateTimeSelect, which rebuilds
 * the SelectTimeData for a range. Network loads go through BaseViewModel's execute helper and
 * write their results into state flows instead of returning them.
 */
package com.evrovik.fitbit.screen.activity_tracking

import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.fitbit.R
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.attachLoadingState
import com.galvoro.date_converter.firstLastDayOfMonth
import com.galvoro.date_converter.firstLastDayOfWeek
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.to0AM
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class ActivityTrackingDataVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService
) : BaseViewModel(application) {
    /**
     * Null until a caller sets it. getPatientInfo passes whatever value it holds at call time
     * straight to the service.
     */
    internal var patientId: Int? = null
    internal val timeArrangeSF = MutableStateFlow(TimeArrange.DAY)
    /**
     * Each selection starts from the current day normalized by to0AM, so the week and month ranges
     * are built from midnight.
     */
    internal val daySelectSF = MutableStateFlow(Calendar.getInstance().apply { this.to0AM() })
    /**
     * Week and month selections are pairs whose first and second are read by the label builders as
     * the start and end of the range.
     */
    internal val weekSelectSF =
        MutableStateFlow(Calendar.getInstance().apply { this.to0AM() }.firstLastDayOfWeek())
    internal val monthSelectSF =
        MutableStateFlow(Calendar.getInstance().apply { this.to0AM() }.firstLastDayOfMonth())
    internal val timeSelectSF = MutableStateFlow(SelectTimeData())
    internal val fitbitUserSF = MutableStateFlow<FitbitUser?>(null)
    private val _patientData = MutableStateFlow<VitalPatientData?>(null)
    internal val patientData = _patientData.asStateFlow()

    /**
     * Builds the label for the default DAY range up front, so timeSelectSF does not stay at the
     * empty SelectTimeData.
     */
    init {
        updateTimeSelect()
    }

    /**
     * On error the user is reset to null, so a user from an earlier successful call is not kept.
     * Only this load has a loading state attached.
     */
    fun getFitbitUserInfo() {
        execute(
            attachLoadingState(flow {
                emit(healthSummaryService.getFitbitUserInfo().data)
            }),
            onSuccess = { res ->
                fitbitUserSF.value = res
            },
            onError = {
                fitbitUserSF.value = null
            })
    }

    /**
     * Returns the Job so callers can join or cancel it. The data is stored inside the flow before
     * emit, so no onSuccess handler is needed.
     */
    fun getPatientInfo(): Job {
        return execute(
            flow {
                val res = healthSummaryService.getPatientVital(patientId)
                _patientData.value = res.data
                emit(Unit)
            }
        )
    }

    private fun getTextTimeDaySelect(): SelectTimeData {
        val cal = daySelectSF.value
        // isToday drives both the text (the "today" string or a formatted date) and the chevron:
        // the forward chevron is disabled only on the current day.
        val isToday = DateUtils.isToday(cal.timeInMillis)
        val text =
            if (isToday) context().getString(R.string.today) else cal.formatAs("MMM dd, yyyy")
        val iconId =
            if (isToday) R.drawable.ic_chevron_disable_right_24px else R.drawable.ic_chevron_circle_enable_right_24px
        return SelectTimeData(text, !isToday, iconId)
    }

    private fun getTextTimeMonthSelect(): SelectTimeData {
        val startMonth = monthSelectSF.value.first
        val endMonth = monthSelectSF.value.second

        val todayCal = Calendar.getInstance().apply { this.to0AM() }
        // Today counts as inside the month when it lies within the start and end inclusive. For
        // example, a selected range that holds today gives the "this month" text and a disabled
        // chevron.
        val isToday =
            todayCal >= startMonth && todayCal <= endMonth

        val text = if (isToday) context().getString(
            R.string.this_month
        ) else startMonth.formatAs("MMM yyyy")
        val iconId =
            if (isToday) R.drawable.ic_chevron_disable_right_24px else R.drawable.ic_chevron_circle_enable_right_24px
        return SelectTimeData(text, !isToday, iconId)
    }

    private fun getTextTimeWeekSelect(): SelectTimeData {
        val startWeek = weekSelectSF.value.first
        val endWeek = weekSelectSF.value.second
        // isThisYear is true when the week starts and ends in the same year. Only then is the year
        // dropped from the start, giving "MMM dd - MMM dd, yyyy" instead of the year on both
        // sides.
        var isThisYear = false
        val startYear = startWeek.get(Calendar.YEAR)
        val endYear = endWeek.get(Calendar.YEAR)
        if (startYear == endYear) isThisYear = true
        val todayCal = Calendar.getInstance().apply { this.to0AM() }
        val isToday = todayCal >= startWeek && todayCal <= endWeek
        val text = if (isToday) context().getString(R.string.this_week) else if (isThisYear) startWeek.formatAs(
            "MMM dd"
        ) + " - " + endWeek.formatAs("MMM dd, yyyy") else startWeek.formatAs("MMM dd, yyyy") + " - " + endWeek.formatAs(
            "MMM dd, yyyy"
        )
        val iconId =
            if (isToday) R.drawable.ic_chevron_disable_right_24px else R.drawable.ic_chevron_circle_enable_right_24px
        return SelectTimeData(text, !isToday, iconId)
    }


    /**
     * Only the state for the passed range is replaced, but the label is rebuilt for
     * timeArrangeSF's current value. If the two differ, the label will not reflect the new
     * selection.
     */
    fun updateCalChange(cal: Calendar, timeArrange: TimeArrange) {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                when (timeArrange) {
                    TimeArrange.DAY -> {
                        daySelectSF.value = cal
                    }

                    TimeArrange.WEEK -> {
                        weekSelectSF.value = cal.firstLastDayOfWeek()
                    }

                    TimeArrange.MONTH -> {
                        monthSelectSF.value = cal.firstLastDayOfMonth()
                    }
                }
                updateTimeSelect(timeArrange = timeArrangeSF.value)
            }
        }
    }

    /**
     * Defaults to DAY when called without an argument, as init does. The result goes into
     * timeSelectSF rather than being returned.
     */
    fun updateTimeSelect(timeArrange: TimeArrange = TimeArrange.DAY) {
        execute(
            flow {
                val timeData = when (timeArrange) {
                    TimeArrange.DAY -> {
                        getTextTimeDaySelect()
                    }

                    TimeArrange.WEEK -> {
                        getTextTimeWeekSelect()
                    }

                    TimeArrange.MONTH -> {
                        getTextTimeMonthSelect()
                    }
                }
                timeSelectSF.value = timeData
                emit(Unit)
            }
        )
    }


}
