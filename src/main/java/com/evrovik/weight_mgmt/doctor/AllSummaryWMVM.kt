/*
 * Loads a patient's weight-management plan summaries page by page and exposes the accumulated list
 * as a StateFlow. The pagination helper fetches 20 items per request through the service. loadMore
 * asks for the next page and reloadData starts again from the first, each then copying the
 * helper's whole list into items while loading is shown.
 */
package com.evrovik.weight_mgmt.doctor

import android.app.Application
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.consult.Summary
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.pagination.v3.EasyPagination
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AllSummaryWMVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService
) : BaseViewModel(application) {
    /**
     * Read on every page request; while it is null, patient 0 is requested.
     */
    internal var patientID : Int? = null

    private val pagination: EasyPagination<Summary> = EasyPagination(
        20,
        { _, offset, limit ->
            // The service expects a 1-based page number instead of an offset
            healthSummaryService.getWmPlanSummaryHistories(patientID ?: 0, limit, offset / limit + 1).run {
                data to -1
            }
        }
    )

    private val _items = MutableStateFlow<List<Summary>>(emptyList())
    internal val items: StateFlow<List<Summary>> = _items.asStateFlow()

    fun loadMore(): Job = execute(suspend {
        pagination.callNextPage()
        _items.update { pagination.dataList }
    }.asFlow(), showLoading = true)

    fun reloadData(): Job = execute(suspend {
        pagination.callFromStart()
        _items.update { pagination.dataList }
    }.asFlow(), showLoading = true)
}
