/*
 * Loads a patient's face scan history page by page and groups the records into rows under month
 * headings. The pagination callback fetches a page and clears the list when the offset is zero. It
 * then passes the records to buildData, which adds each one to the last month group or opens a new
 * group, keeping the current month in currentMonth across pages. reloadData resets that month and
 * restarts paging, and loadMore asks for the next page.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.app.Application
import co.velvezo.extensions.formatDecimalHalfUp
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.weight_mgmt.model.SBpDBpScore
import com.evrovik.weight_mgmt.model.StressScore
import com.evrovik.weight_mgmt.model.WMAbsDimension
import com.evrovik.weight_mgmt.model.getDBP
import com.evrovik.weight_mgmt.model.getSBP
import com.evrovik.weight_mgmt.model.getStress
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.formatAsInteger
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.isSameMonth
import com.galvoro.pagination.v3.EasyPagination
import java.math.RoundingMode
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class PAAiScanAllDataVM @Inject constructor(application: Application, private val healthSummaryService: HealthSummaryService) :
    BaseViewModel(application) {
    private var currentMonth: Calendar? = null
    var dimension: WMAbsDimension? = null
    internal var patientId: Int? = null
    val fullLoadingState = MutableStateFlow(Status.LOADING)
    internal var showType = EShowType.STRESS
    /**
     * Each page holds 20 records, so an offset of 40 with a limit of 20 requests page 3. The
     * callback reads patientId at call time, so it must be set before any load.
     */
    private val pagination = EasyPagination<AnuraScanRecord>(20) { _, offset, limit ->
        // The API pages are 1-based, derived from the item offset
        val page = (offset / limit) + 1
        val scanHistory = healthSummaryService.getFaceScanHistory(patientId, limit, page)
        // A load from the start begins with an empty list, so buildData only appends the new
        // results.
        if (offset == 0) {
            _items.update { emptyList() }
        }
        val appendData = scanHistory.data
        appendData.buildData()
        scanHistory.data to -1
    }


    private val _items = MutableStateFlow<List<AnuraScanRecordByMonth>>(emptyList())
    internal val items = _items.asStateFlow()
    /**
     * Grouping assumes each month's records arrive next to each other. A month seen again after a
     * different month gets a second group.
     */
    private fun List<AnuraScanRecord>.buildData() {
        val list = _items.value.toMutableList()
        forEach {
            // Records with no creation date are grouped under the current month.
            val currentDate = it.getCreatedAtCalendar() ?: Calendar.getInstance()
            if (currentMonth?.isSameMonth(currentDate) == true) {
                // The list has a last group here because currentMonth is only set when a group is
                // added.
                list.last().items.add(it.buildScanRecordByDay())

            } else {
                currentMonth = currentDate.also { cal ->
                    list.add(
                        AnuraScanRecordByMonth(
                            cal.formatAs("MMM yyyy"),
                            arrayListOf(it.buildScanRecordByDay())
                        )
                    )
                }
            }
        }
        _items.update { list }
    }

    private fun AnuraScanRecord.buildScanRecordByDay(): ScanRecordByDay {
        // showType is read as each record is built, so changing it affects only records built
        // after the change.
        return when (showType) {
            EShowType.STRESS -> {
                val stress = getStress()
                val level = StressScore.findLevelDetail(stress)
                ScanRecordByDay(
                    stress.formatDecimalHalfUp("#.0"),
                    "",
                    level.textRes,
                    level.colorSet.textColor,
                    getCreatedAtCalendar()
                )
            }

            EShowType.BLOOD_PRESSURE -> {
                val sbp = getSBP()
                val dbp = getDBP()
                // The label text and colour come from the systolic value alone. The diastolic
                // value only appears in the displayed text.
                val sbpScore = SBpDBpScore.findLevelDetail(sbp)
                ScanRecordByDay(
                    "${sbp.formatAsInteger(RoundingMode.HALF_UP)}/${(dbp).formatAsInteger(RoundingMode.HALF_UP)}",
                    "mmHg",
                    SBpDBpScore.findLevelDetail(sbp).textRes,
                    sbpScore.colorSet.textColor,
                    getCreatedAtCalendar()
                )
            }
        }
    }

    fun loadMore() = execute(flow {
        emit(pagination.callNextPage())
    }, showLoading = true)

    fun reloadData() = execute(flow {
        // Cleared before paging restarts so the first new record opens a fresh group instead of
        // joining the last group of the previous load.
        currentMonth = null
        pagination.callFromStart()
        // Marked as successful only after the first page has been fetched and grouped.
        fullLoadingState.update { Status.SUCCESS }
        emit(Unit)
    }, showLoading = true)
}
