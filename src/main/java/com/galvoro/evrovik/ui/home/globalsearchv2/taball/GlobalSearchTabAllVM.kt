/*
 * Backs the "all" tab of global search: loadData sends the query to the search service (limit 4,
 * offset 0), turns each result group into header, item, divider and view-all rows, orders the
 * groups by their order field and publishes them through rowItemsSF with AI suggestion rows
 * appended. initWith must run first to attach the root view model, because both the suggestion
 * collector and the wait on the suggestion deferred read from it. The search response and the
 * suggestions arrive separately and are merged in buildItems.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.AutoCancelJob
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.global_search.GlobalSearchRes
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.ecommerce.logSearchItem
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchTab
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchV2RootVM
import com.galvoro.evrovik.ui.home.globalsearchv2.IGlobalSearchTabVM
import com.galvoro.evrovik.ui.home.globalsearchv2.QueryParamGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.AISuggestionObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.DividerObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.HeaderObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.ViewAllObjGS
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow

class GlobalSearchTabAllVM @Inject constructor(application: Application,private val maNaSearch: MaNaSearchService): BaseViewModel(application), IGlobalSearchTabVM, IGlobalSearchTabAllUIState {
    /**
     * Exposes the BaseViewModel loading flow under the interface's property, with no state of its
     * own.
     */
    override val loadingState: MutableStateFlow<Status> get() = super<BaseViewModel>.loadingState
    /**
     * Null means no response has arrived for the current query, and buildItems emits nothing while
     * it is null. It is written inside the search flow and read from the IO collector.
     */
    @Volatile private var lastResponse: List<RowItem<*>>? =null
    private var rootVM: GlobalSearchV2RootVM? =null


    private val _rowItems : MutableStateFlow<List<RowItem<*>>> = MutableStateFlow(emptyList())



    override val rowItemsSF : StateFlow<List<RowItem<*>>> = _rowItems.asStateFlow()
    private var lastQuery = QueryParamGS()
    /**
     * Suggestion rows already converted by aiSuggestToRowItem, replaced in full on each new
     * suggestion list.
     */
    @Volatile private var aiSuggestions: List<RowItem<*>> = emptyList()

    /**
     * Changes only through attachLoading when a search runs with full loading, so reloads leave it
     * alone.
     */
    private val _firstPageLoading: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)
    override val firstPageLoading: StateFlow<Status> = _firstPageLoading.asStateFlow()
    private var searchJob: AutoCancelJob = AutoCancelJob()

    /**
     * Gives a header, one row per suggestion and a closing divider, so two suggestions give four
     * rows; the capacity of 3 only sizes the list at first and does not cap it.
     */
    private fun aiSuggestToRowItem(suggestions: List<String>): List<RowItem<*>>{
        if (suggestions.isEmpty()) return emptyList()

        val data = ArrayList<RowItem<*>>(3)
        data.add(
            RowItem(
                3,
                HeaderObjGS(getString(R.string.ai_chat_ask_evrovik_ai))
            )
        )
        data.addAll(suggestions.map { RowItem(16, AISuggestionObjGS(it)) })
        data.add(RowItem(10,  DividerObjGS(8)))

        return data
    }

    /**
     * Synchronized so the collector thread and the search flow can't interleave the read and the
     * emit; the emitted list is always search rows followed by suggestion rows.
     */
    @Synchronized
    private  fun buildItems(){
        val lastResponse = lastResponse?:return
        _rowItems.tryEmit(lastResponse +aiSuggestions)
    }


    fun initWith(rootVM: GlobalSearchV2RootVM){
        this.rootVM =rootVM
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // The first emitted value is skipped. Each later list replaces the suggestion rows
                // and triggers a rebuild, which does nothing until a response has arrived.
                rootVM.aiSuggestions.drop(1).collect {
                    aiSuggestions = aiSuggestToRowItem(it)
                    buildItems()
                }
            }
        }
    }

    private fun internalCallApi(showFullLoading: Boolean = false) = searchJob.newJob {

        flow {
            // The query is read once when the flow runs, so a loadData call made mid-request
            // doesn't change the param of this request.
            val query = lastQuery
            val param = GlobalSearchParam(
                query.query,
                types = emptyList(),
                location = query.location?.let { p ->
                    GlobalSearchParam.Location(
                        p.lat,
                        p.long
                    )
                },
                limit = 4,
                offset = 0,
            )
            // A null response or null data becomes an empty, non-null list, so buildItems still
            // emits and the tab can show suggestions alone.
            val res = maNaSearch.searchGlobal(param)?.data
            this@GlobalSearchTabAllVM.lastResponse = itemResponseToRowItem(res)

            // Nothing found yet: wait for the AI suggestions, then build the list (the collector
            // started in initWith rebuilds it only when the suggestions change)
            val job =rootVM?.aiSuggestionDeferred
            // Here lastResponse is the property just assigned; the wait happens only when the
            // search found nothing and the deferred is still active.
            if ((lastResponse.isNullOrEmpty() && job!=null)&&job.isActive) {
                job.await()
            }
            buildItems()

            // With full loading the flow is held 600 ms after the rows are built, before the log
            // and emit.
            if (showFullLoading){
                delay(600)
            }

            // The boolean tells the analytics call whether this query returned any rows.
            logSearchItem(query.query, !lastResponse.isNullOrEmpty(), "GlobalSearchResultAll")
            emit(Unit)
        }.let { if (showFullLoading) it.attachLoading(_firstPageLoading) else it }
        .execute(withLoading = showFullLoading)
    }

    /**
     * Each group present in the response becomes an (order, rows) pair, and a group whose data is
     * empty adds an empty row list. Groups are then joined in ascending order; sortBy is stable,
     * so equal orders keep the services, doctors, clinics, products sequence. Example: services
     * order 2 and doctors order 1 puts the doctor rows first.
     */
    private fun itemResponseToRowItem(results: GlobalSearchRes?): List<RowItem<*>> {
        if (results==null) return emptyList()
        return mutableListOf<Pair<Int, List<RowItem<*>>>>().apply {
            results.services?.let {
                add(it.order.avoidNull() to mutableListOf<RowItem<*>>().apply {
                    it.data?.take(3)?.takeIf { it.isNotEmpty() }?.let {
                        add(
                            RowItem(
                                3,
                                HeaderObjGS(getString(R.string.services))
                            )
                        )
                        // Thin dividers go between items but not after the last; the start margin
                        // differs per group. Unlike the other groups, services get no view-all
                        // row.
                        it.forEachIndexed { i, item ->
                            add(RowItem(15, item.service))
                            if (i!=it.lastIndex)
                            add(RowItem(10,  DividerObjGS(1, marginStart = 76, marginEnd = 16)))
                        }
                        add(RowItem(10, DividerObjGS(8)))
                    }
                })
            }

            results.doctors?.let {
                add(it.order.avoidNull() to mutableListOf<RowItem<*>>().apply {
                    it.data?.take(3)?.takeIf { it.isNotEmpty() }?.let {
                        add(
                            RowItem(
                                3,
                                HeaderObjGS(getString(R.string.provider))
                            )
                        )
                        it.forEachIndexed { i, item ->
                            add(RowItem(1, item.doctor))
                            if (i!=it.lastIndex)
                                add(RowItem(10, DividerObjGS(1,  marginStart = 16, marginEnd = 16)))
                        }
                        // The view-all row carries the tab it points to, here the provider tab.
                        add(RowItem(4, ViewAllObjGS(GlobalSearchTab.PROVIDER)))
                        add(RowItem(10, DividerObjGS(8)))
                    }
                })
            }

            results.clinics?.let {
                add(it.order.avoidNull() to mutableListOf<RowItem<*>>().apply {
                    it.data?.take(3)?.takeIf { it.isNotEmpty() }?.let {
                        add(
                            RowItem(
                                3,
                                HeaderObjGS(getString(R.string.clinic))
                            )
                        )
                        it.forEachIndexed { i, item ->
                            add(RowItem(2, item.clinic))
                            if (i!=it.lastIndex)
                                add(RowItem(10, DividerObjGS(1, marginStart = 92, marginEnd = 16)))

                        }
                        add(RowItem(4, ViewAllObjGS(GlobalSearchTab.CLINIC)))
                        add(RowItem(10, DividerObjGS(8)))
                    }
                })
            }

            results.products?.let {
                add(it.order.avoidNull() to mutableListOf<RowItem<*>>().apply {
                    it.data?.take(3)?.takeIf { it.isNotEmpty() }?.let {
                        add(
                            RowItem(
                                3,
                                HeaderObjGS(getString(R.string.market_place))
                            )
                        )
                        it.forEachIndexed { i, item ->
                            add(RowItem(13, item.product))
                            if (i!=it.lastIndex)
                                add(RowItem(10, DividerObjGS(1,  16, marginEnd = 16)))
                        }
                        add(RowItem(4, ViewAllObjGS(GlobalSearchTab.MARKET_PLACE)))
                        add(RowItem(10, DividerObjGS(8)))
                    }
                })
            }


        }.let { list->
            if (list.size>1)
            // With zero or one group there is nothing to order, so the sort is skipped.
            list.sortBy { it.first }

            ArrayList<RowItem<*>>().apply {
                list.forEach {
                    addAll(it.second)
                }
            }
        }
    }


    /**
     * A query equal to the last one by isSameParam is ignored. Clearing lastResponse stops
     * suggestion updates from rebuilding with the old results, but the rows already emitted stay
     * until the new response arrives.
     */
    override fun loadData(query: QueryParamGS) {
        if (lastQuery.isSameParam(query)) return
        lastQuery = query
        lastResponse = null
        internalCallApi(true)

    }



    /**
     * Repeats the last query without the full loading state and without clearing the previous
     * response.
     */
    override fun reload() {
        internalCallApi()
    }
}
