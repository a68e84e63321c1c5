/*
 * Backs the clinic tab of global search, turning a query into paged clinic results for a list view
 * and a map view. loadData stores the query in lastQuery and calls callApi, which restarts the
 * pagination from its first page; the pagination lambda reads lastQuery and the panel filter at
 * call time. buildRows then republishes both row lists from the loaded data. Flipping the panel
 * flag triggers reload through the collector started in init, and loadMore appends further pages;
 * every request goes through the shared searchJob.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.AutoCancelJob
import co.velvezo.coroutines.getCoreErrorHandler
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.global_search.GlobalSearchRes
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.ecommerce.logSearchItem
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchTab
import com.galvoro.evrovik.ui.home.globalsearchv2.IGlobalSearchTabVM
import com.galvoro.evrovik.ui.home.globalsearchv2.QueryParamGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.DividerObjGS
import com.galvoro.pagination.v3.EasyPagination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GlobalSearchTabClinicVM @Inject constructor(
    application: Application,
    private val manaSearch: MaNaSearchService
) : BaseViewModel(application), IGlobalSearchTabVM, IGlobalSearchTabClinicUIState {

    /**
     * Pages hold 20 items, and the offset is the number already loaded, so after two pages the
     * next request asks for offset 40. A missing response or clinic list becomes an empty page,
     * paired with 0.
     */
    private val pagination = EasyPagination<GlobalSearchRes.Clinic>(20) { _, totalItemCount, limit ->
        manaSearch
            .searchGlobal(
                GlobalSearchParam(
                    query = lastQuery.query,
                    types = GlobalSearchTab.CLINIC.searchType,
                    filters = if (_evrovikPanel.value) listOf(GlobalSearchParam.Filter("clinic.is_offer_manacare", _evrovikPanel.value.toString())) else listOf(),
                    location = lastQuery.location?.run {
                        // Built only when a location exists; lat comes from the run receiver while
                        // long is read again from lastQuery.
                        GlobalSearchParam.Location(lat, lastQuery.location?.long)
                    },
                    offset = totalItemCount,
                    limit = limit
                )
            )
            ?.data?.clinics.run { this?.data ?: listOf() } to 0
    }

    /**
     * Reuses the base class loading state, which execute drives when withLoading is true.
     */
    override val loadingState: MutableStateFlow<Status> get() = super<BaseViewModel>.loadingState
    private val _rowItems = MutableStateFlow<List<RowItem<*>>>(listOf())
    override val rowItemsSF = _rowItems.asStateFlow()

    private val _rowMapItems = MutableStateFlow<List<RowItem<*>>>(listOf())
    override val rowMapItemsSF = _rowMapItems.asStateFlow()

    /**
     * Starts true, so the first search sends the filter clinic.is_offer_manacare set to "true";
     * when false, no filters are sent.
     */
    private val _evrovikPanel = MutableStateFlow<Boolean>(true)
    override val evrovikPanelSF = _evrovikPanel.asStateFlow()

    private val _viewModeMap = MutableStateFlow<Boolean>(false)
    override val viewModeMapSF = _viewModeMap.asStateFlow()

    /**
     * Changed only by loads started with showFullLoading, so first-page loads and not reloads.
     */
    private val _firstPageLoading = MutableStateFlow(Status.SUCCESS)
    override val firstPageLoading = _firstPageLoading.asStateFlow()

    /**
     * Must be assigned before callApi, since the pagination lambda reads it lazily.
     */
    private var lastQuery = QueryParamGS()

    val searchJob = AutoCancelJob()

    init {
        viewModelScope.launch(getCoreErrorHandler()) {
            withContext(Dispatchers.IO) {
                // drop(1) skips the initial true so only real toggles reload.
                evrovikPanelSF.drop(1).collect {
                    reload()
                }
            }
        }
    }

    /**
     * Deduplicates by clinic id before building rows; results with a null clinic share one null
     * key, so only the first survives. List rows pair each clinic (type 12) with a divider (type
     * 10), while map rows (type 11) carry the whole result.
     */
    fun buildRows() {
        _rowItems.tryEmit(
            pagination.dataList.distinctBy { it.clinic?.getId() }.flatMap {
                listOf(
                    RowItem(12, it.clinic),
                    RowItem(10, DividerObjGS(1, 16, 16)),
                )
            }
        )
        _rowMapItems.tryEmit(
            pagination.dataList.distinctBy { it.clinic?.getId() }.flatMap {
                listOf(
                    RowItem(11, it),
                )
            }
        )
    }

    fun callApi(showFullLoading: Boolean = false) {
        // With no query text nothing is requested and the rows stay as they were.
        if (lastQuery.query.isEmpty()) return

        searchJob.newJob {
            execute(
                flow {
                    pagination.callFromStart()
                    buildRows()
                    if (showFullLoading) {
                        // Holds the full-screen loading for a further 600 ms after the rows are
                        // already published.
                        delay(600)
                    }
                    logSearchItem(
                        query = lastQuery.query,
                        hasResult = pagination.dataList.isNotEmpty(),
                        screenName = "GlobalSearchResultClinic"
                    )
                    emit(Unit)
                }
                    .run {
                        // The first-page status is attached only for full loads, matching
                        // withLoading.
                        if (showFullLoading) attachLoading(_firstPageLoading)
                        else this
                    },
                withLoading = showFullLoading
            )
        }
    }

    override fun loadData(query: QueryParamGS) {
        // Repeating the same parameters neither resets nor refetches.
        if (lastQuery.isSameParam(query)) return
        lastQuery = query
        callApi(true)
    }

    override fun loadMore() {
        // Paging is ignored until a first page has loaded, and a null next-page flow ends it.
        if (!pagination.everLoaded()) return
        val paginationFlow = pagination.callNextPage()
            ?: return
        searchJob.newJob {
            execute(
                paginationFlow,
                success = {
                    buildRows()
                }
            )
        }
    }

    override fun reload() {
        // Restarts from the first page without full-screen loading.
        callApi()
    }

    override fun toggleFilterEvrovikPanel() {
        // The collector in init sees this change and reloads.
        _evrovikPanel.tryEmit(!_evrovikPanel.value)
    }

    override fun toggleViewMode() {
        // Only switches between list and map; both row lists are always kept current.
        _viewModeMap.update {
            !_viewModeMap.value
        }
    }
}
