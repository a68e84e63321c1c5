/*
 * Shows the user's notifications as UI rows, loading them ten per page and keying each item by its
 * id. Every change to the paged list, from loading or from marking items read, is followed by
 * buildRows, which posts fresh rows to rowsLV. Read marks are applied locally before
 * NotificationService is called, and construction starts the first load.
 */
package com.galvoro.evrovik.ui.alert

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.api.service.NotificationService
import com.evrovik.entities.notification.EvroVikNoti
import com.evrovik.entities.notification.common.NotiStatus
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.ViewModelAssistedFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationVM @AssistedInject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val notiService: NotificationService,
    @Assisted private val args: ViewModelArgs
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Keying items by id lets single entries be looked up and replaced in place later; the page
     * value is passed to the service as its offset.
     */
    private val paginationHelper = EasyIdPagination<String?, EvroVikNoti>(10, { it.id }) { _, page, pageSize ->
        notiService.getNotifications(offset = page, limit = pageSize)
    }
    internal val rowsLV = RowsLiveData(0)

    private fun buildRows() {
        // postValue is needed because readAlert and readAll call this from Dispatchers.IO.
        val rows = AlertUITool.buildRows(context(), paginationHelper.dataList)
        rowsLV.postValue(rows)
    }

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<NotificationVM>

    init {
        callFromStart()
    }

    // Loads the first page and marks all notifications as seen in parallel.
    fun callFromStart() = execute(flow {
        // Both calls run concurrently inside coroutineScope, so if either throws, the other is
        // cancelled and the flow fails.
        emit(coroutineScope {
            awaitAll(
                async {
                    paginationHelper.callFromStart()
                    buildRows()
                },
                async { notiService.seenAll() }
            )
        })
    }.attachLoading(loadingLV))

    /**
     * When the helper returns null for the next page, nothing is executed and callNext returns
     * null.
     */
    fun callNext() = paginationHelper.callNextPage()?.run {
        execute(attachLoading(loadingLV), { buildRows() })
    }

    fun readAlert(alertId: String?) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            if (alertId != null) {
                val noti = paginationHelper.getItem(alertId)
                // An id missing from the loaded list still reaches readNoti, since a null item
                // never equals READ, but no row changes; already-read items skip the service call.
                if (noti?.statusEnum != NotiStatus.READ) {
                    noti?.copy(status = NotiStatus.READ.code)?.let {
                        paginationHelper.replaceItem(alertId, it)
                        buildRows()
                    }
                    notiService.readNoti(alertId)
                }
            }
        }
    }

    fun readAll() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // Rows update before the network call, so the UI need not wait for readAll.
            paginationHelper.dataList.map { it.copy(status = NotiStatus.READ.code) }.let {
                paginationHelper.replaceList(it)
                buildRows()
            }
            notiService.readAll()
        }
    }
}
