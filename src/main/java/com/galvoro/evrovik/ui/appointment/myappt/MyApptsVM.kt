/*
 * Loads the user's confirmed appointments 20 per page, turns the whole accumulated list into
 * display rows on an IO thread, and posts them to rowsLD. loadData must run first, because
 * loadMore, onApptChange and replaceAppt all use the lateinit pagination it creates.
 * Appointment-change events from the event bus swap one loaded item in place and rebuild the rows.
 */
package com.galvoro.evrovik.ui.appointment.myappt

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.appt.ConfirmedAppt
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.pagination.EasyPagination
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.ui.appointment.bookv2.EventApptChange
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class MyApptsVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val userPrefs: UserPrefs,
    val apptService: ApptService,
    val appLocale: Locale
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Computed once on first access; false when there is no current patient.
     */
    val isTrustedModel by lazy { userPrefs.iamPatient?.isImportedRecord() == true }

    /**
     * Assigned only in loadData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pagination: EasyPagination<ConfirmedAppt>
    internal val rowsLD = RowsLiveData()

    init {
        // Registration lets onApptChange receive EventApptChange posts.
        registerEventBus(this)
    }

    @WorkerThread
    fun buildRows() {
        val apptToRowsTool = ApptToRowsTool(context(), appLocale)
        // Rows come from every page loaded so far, not just the latest one.
        val rowModelList = apptToRowsTool.buildRows(pagination.getDataList())
        // postValue is used because this runs off the main thread.
        rowsLD.postValue(rowModelList)
    }

    fun loadData() {
        // The pagination is stored through also before callFromStart, so later pages and
        // replacements act on this same instance.
        val single = EasyPagination<ConfirmedAppt>(20) { _, pageNo, pageSize ->
            apptService.getAppointmentsV2(null, null, null, pageNo, pageSize)
                .map { it.results }
        }.also { pagination = it }
            .callFromStart()
        shortCallV2(single, onSuccess = {
            viewModelScope.launch(coreErrorHandler) {
                withContext(Dispatchers.IO) {
                    buildRows()
                }
            }
        })
    }

    fun loadMore() {
        pagination.callNextPage {
            shortCallV2(it, onSuccess = {
                viewModelScope.launch(coreErrorHandler) {
                    withContext(Dispatchers.IO) {
                        buildRows()
                    }
                }
            })
        }
    }

    @Subscribe
    fun onApptChange(event: EventApptChange) {
        val info = event.info
        // Uses the appointment carried by the event, or fetches it by id when the event has none.
        if (info != null) replaceAppt(info)
        else shortCallV2(apptService.getApptById(event.apptId), onSuccess = { replaceAppt(it) })
    }

    fun replaceAppt(appt: ConfirmedAppt) {
        val list = pagination.getDataList().toMutableList()
        val ix = list.indexOfFirst { it.id == appt.id }
        // Appointments that are not in the loaded pages are ignored.
        if (ix == -1) return
        list[ix] = appt
        pagination.replaceList(list)
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                buildRows()
            }
        }
    }

    companion object {
        /**
         * View-type codes for the rows.
         */
        const val TYPE_UPCOMING_HEADER = 0
        const val TYPE_APPT = 1
        const val TYPE_HISTORY_HEADER = 2
        const val TYPE_YEAR_DIVIDER = 3
        const val TYPE_EMPTY_YEAR_DATA = 4
    }
}
