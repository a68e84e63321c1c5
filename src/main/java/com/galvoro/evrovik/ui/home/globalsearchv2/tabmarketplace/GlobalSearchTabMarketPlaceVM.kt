/*
 * A view model for the marketplace tab of global search that pages shop products from the search
 * service 20 at a time and shows them as list rows. loadData stores the query and fetches the
 * first page with full loading, loadMore appends later pages, and a sort change reloads through
 * the collector started in init. Every fetch runs through one AutoCancelJob, so starting a new one
 * cancels any request still in flight. The page loader reads lastQuery and _sortType when it runs,
 * so both must be set before a fetch starts.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.AutoCancelJob
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.ecommerce.logSearchItem
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchTab
import com.galvoro.evrovik.ui.home.globalsearchv2.IGlobalSearchTabVM
import com.galvoro.evrovik.ui.home.globalsearchv2.QueryParamGS
import com.galvoro.evrovik.ui.searchglobal.SortProductSearch
import com.galvoro.pagination.v3.EasyPagination
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalSearchTabMarketPlaceVM @Inject constructor(
    application: Application,
    private val manaSearch: MaNaSearchService,
) : BaseViewModel(application), IGlobalSearchTabVM, IGlobalSearchTabMarketPlaceUIState {
    override val loadingState: MutableStateFlow<Status> get() = super<BaseViewModel>.loadingState
    /**
     * The loader builds each request from the current query and sort. Relevance sends an empty
     * sort list, and a location is sent only when lastQuery has one.
     */
    private val pagination = EasyPagination<ShopProduct>(20) { _, offset, limit ->
        val param = GlobalSearchParam(
            lastQuery.query,
            GlobalSearchTab.MARKET_PLACE.searchType,
            if (_sortType.value != SortProductSearch.RELEVANCE) listOf(
                GlobalSearchParam.Sort(
                    field = _sortType.value.valueGS?.first,
                    direction = _sortType.value.valueGS?.second,
                )
            ) else emptyList(),
            emptyList(),
            lastQuery.location?.let {
                GlobalSearchParam.Location(
                    it.lat,
                    lastQuery.location?.long
                )
            },
            offset,
            limit,
        )
        val response = manaSearch.searchGlobal(param)?.data
        // A null at any level of the response gives an empty page, and results with no product are
        // dropped.
        val marketList = response?.products?.data?.mapNotNull { it.product } ?: emptyList()
        marketList to 0
    }
    private val _rowItem = MutableStateFlow<List<RowItem<*>>>(emptyList())
    override val rowItemSF: StateFlow<List<RowItem<*>>> = _rowItem.asStateFlow()
    private val _sortType = MutableStateFlow(SortProductSearch.RELEVANCE)
    override val sortTypeSF = _sortType.asStateFlow()
    private val _firstPageLoading = MutableStateFlow(Status.SUCCESS)
    override val firstPageLoading = _firstPageLoading.asStateFlow()
    private var lastQuery = QueryParamGS()
    private val searchJob = AutoCancelJob()

    init {
        // Reload whenever the sort type changes, skipping the initial value
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                _sortType.drop(1).collect {
                    reload()
                }
            }
        }
    }


    private fun buildRows() {
        // Rows are rebuilt from the whole paged list each time. distinctBy keeps only the first
        // item for each id, so a product that comes back on two pages shows once.
        val map = pagination.dataList.distinctBy { it?.id }.map { item ->
            RowItem(
                viewType = 14,
                data = item,
            )
        }
        _rowItem.value = map
    }


    private fun callApi(fullLoading: Boolean = false) {
        // With an empty query nothing is fetched, so calling reload before loadData does nothing.
        if (lastQuery.query.isEmpty()) return
        searchJob.newJob {
            val callFlow = flow {
                pagination.callFromStart()
                buildRows()

                if (fullLoading) {
                    // Only a full load waits here, which keeps the first-page loading state up 600
                    // ms longer after the data arrives.
                    delay(600L)
                }
                logSearchItem(
                    lastQuery.query,
                    hasResult = pagination.dataList.isNotEmpty(),
                    screenName = "GlobalSearchResultMarketplace"
                )
                emit(Unit)
            }
            (if (fullLoading) callFlow.attachLoading(_firstPageLoading) else callFlow)
                .execute(withLoading = fullLoading)
        }
    }

    override fun loadData(query: QueryParamGS) {
        // A query equal to the last one is ignored, so calling loadData again with the same params
        // does not refetch.
        if (lastQuery.isSameParam(query)) return
        lastQuery = query
        callApi(true)
    }

    override fun loadMore() {
        // Nothing happens until a first page has loaded, or when callNextPage returns null.
        if (!pagination.everLoaded()) return
        val flow = pagination.callNextPage() ?: return
        // This shares searchJob with callApi, so a page load and a first-page load cancel each
        // other.
        searchJob.newJob {
            flow.execute({
                buildRows()
            }, withLoading = false)
        }
    }

    fun onChangeSort(type: SortProductSearch) {
        // Setting the value wakes the collector in init, which calls reload.
        if (_sortType.value == type) return
        _sortType.value = type
    }

    override fun reload() {
        // A reload skips full loading, so it shows no first-page loading and has no delay.
        callApi()
    }
}
