/*
 * Loads a patient's logs for one vital type from HealthSummaryService page by page, converts each
 * to the chosen unit system, groups them by month and publishes the result in logsData. Fetching,
 * paging, logging and editing all change the pagination store first and then rebuild the whole
 * list through buildData. patient and vitalType are read on each request and conversion, so they
 * need to be set before the first fetch.
 */
package com.evrovik.weight_mgmt.patient

import android.app.Application
import android.os.Bundle
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.vital.LogVitalRp
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.dialog.DialogEditLogVitalData
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.attachLoadingState
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.date_converter.toGMT0AM
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM
import com.galvoro.pagination.v3.EasyHashPagination
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.cmToInches
import com.galvoro.units_of_measurement.heightUnit
import com.galvoro.units_of_measurement.inToCm
import com.galvoro.units_of_measurement.toKg
import com.galvoro.units_of_measurement.toLbs
import com.galvoro.units_of_measurement.waistUnit
import com.galvoro.units_of_measurement.weightUnit
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class AllVitalLogFragmentVM @Inject constructor(
    application: Application,
    private val hsService: HealthSummaryService
) : BaseViewModel(application) {

    /**
     * Its id goes into every page request, and its unitMeasurement is taken as the unit system of
     * the server values.
     */
    internal var patient: VitalPatientData? = null
    internal var vitalType: VitalType? = null
    /**
     * Posted after a new log only when the comparison call returns a non-null isGreatProcess.
     */
    internal val updateGreat = SingleLiveEvent<Boolean>()

    /**
     * Stays null until the first fetch completes; each pair holds a month calendar and that
     * month's logs, newest first.
     */
    internal val logsData = MutableStateFlow<List<Pair<Calendar, List<LogVitalRp>>>?>(null)
    private val _unitMeasurement = MutableStateFlow(UnitMeasurement.METRIC)
    internal val unitMeasurement = _unitMeasurement.asStateFlow()
    /**
     * Items are keyed by id, so addItem and replaceItem work on the same key space; for example
     * startIndex 20 with pageSize 10 requests server page 3.
     */
    private val logPagination = EasyHashPagination<String?, LogVitalRp>(
        pageSize = 10,
        getKey = { it.id },
        makeSingleRequest = { lastItem, startIndex, pageSize ->
            // Server pages are 1-based
            val currentPage = startIndex / pageSize + 1
            hsService.getAllRecord(patient?.id, vitalType?.value, pageSize, currentPage).data
        }
    )

    /**
     * Rebuilds from the full dataList each time, converting copies so the stored items keep their
     * server values.
     */
    private fun buildData(): List<Pair<Calendar, List<LogVitalRp>>> {
        return logPagination.dataList.map {
            updateUnitMeasurement(it)
        }.sortedByDescending {
            // Logs whose startAt is missing or fails to parse sort as 0 and end up last.
            it.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.timeInMillis ?: 0
        }.groupBy {
            // Group logs by the year and month of their local start date
            val date = it.startAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.apply { toLocal0AM() }
            // A log without a date gets a null key; its group is dropped later by filterNotNull.
            date?.get(Calendar.YEAR) to date?.get(Calendar.MONTH)
        }.map { (yearMonth, rps) ->
            yearMonth.first?.let { year ->
                yearMonth.second?.let { month ->
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        toGMT0AM()
                    } to rps
                }
            }
        }.filterNotNull()
    }

    fun fetchFirstPage() {
        // Restarts the pagination from the first page, with loading state attached.
        execute(attachLoadingState(flow {
            emit(logPagination.callFromStart())
        })) {
            logsData.update {
                buildData()
            }
        }
    }

    fun loadMorePage() {
        // When callNextPage returns null no request is made.
        val moreLogFlow = logPagination.callNextPage() ?: return
        execute(moreLogFlow) {
            logsData.update {
                buildData()
            }
        }
    }

    fun logRecord(b: Bundle) {
        execute(attachLoadingState(flow {
            val vital = hsService.logDataVital(DialogNewLogVitalData.getVitalData(b)).data
            logPagination.addItem(vital.id, vital)
            // The progress comparison is called only for patients with a weight plan.
            if (patient?.wgmtPlan != null) {
                val result = hsService.compareNewLogData(vital.id).data
                result.isGreatProcess?.let {
                    updateGreat.postValue(it)
                }
            }
            // Emitted after the insert and comparison, so the collector rebuilds with the new item
            // present.
            emit(Unit)
        })) {
            logsData.update {
                buildData()
            }
        }
    }

    fun updateLog(b: Bundle) {
        // A bundle missing either the vital data or the log id is ignored without a request.
        val vitalData = DialogEditLogVitalData.getVitalData(b) ?: return
        val logID = DialogEditLogVitalData.getLogID(b) ?: return
        // Unlike fetch and logging, no loading state is attached here.
        execute(flow {
            val updatedLog = hsService.updateLogData(logID, vitalData).data
            logPagination.replaceItem(updatedLog.id, updatedLog)
            emit(Unit)
        }) {
            logsData.update {
                buildData()
            }
        }
    }

    /**
     * When the two unit systems are equal the value passes through; for example server METRIC and
     * display IMPERIAL turns a weight into toLbs. For vital types other than weight, height and
     * waist, a mismatch gives a null value and the unit is always null.
     */
    private fun updateUnitMeasurement(rp: LogVitalRp): LogVitalRp {
        val measurementInServerResponse = UnitMeasurement.find(patient?.unitMeasurement)
        val measurementDesiredToShow = unitMeasurement.value

        val convertedValue = if (measurementInServerResponse == measurementDesiredToShow) {
            rp.value
        } else {
            when (vitalType) {
                VitalType.WEIGHT -> if (measurementDesiredToShow == UnitMeasurement.METRIC) rp.value.toKg()
                else rp.value.toLbs()

                VitalType.HEIGHT, VitalType.WAIST -> if (measurementDesiredToShow == UnitMeasurement.METRIC) rp.value.inToCm()
                else rp.value.cmToInches()

                else -> null
            }
        }

        val unit = when (vitalType) {
            VitalType.WEIGHT -> measurementDesiredToShow.weightUnit()
            VitalType.HEIGHT -> measurementDesiredToShow.heightUnit()
            VitalType.WAIST -> measurementDesiredToShow.waistUnit()
            else -> null
        }

        return rp.copy(value = convertedValue, unit = unit)
    }

    /**
     * Only stores the new system; the displayed list changes on the next buildData call.
     */
    fun updateUnitMeasurement(unitMeasurement: UnitMeasurement) = _unitMeasurement.update {
        unitMeasurement
    }
}
