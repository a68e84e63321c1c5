/*
 * Turns typed search text into result rows posted to searchRowsLD. loadData drops repeated input
 * and feeds a 400 ms debounce on viewModelScope. The debounced handler cancels the previous job,
 * records the value in lastItem and then branches: it clears the list, fetches a combined preview
 * for the ALL tab, or starts a 20-item paginated doctor or clinic search. tab must be set before a
 * value reaches the handler. loadMore depends on pagination having been built by an earlier
 * non-ALL search.
 */
package com.galvoro.evrovik.ui.home.searchv2

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.debounce
import com.evrovik.api.service.AiAgentService
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.firebase.analytics.ecommerce.logSearchItem
import com.galvoro.evrovik.R
import com.galvoro.pagination.v3.EasyHashPagination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TabSearchVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val iamService: IamService,
    private val aiAgentService: AiAgentService
) : BaseViewModel(schedulersFacade, application) {
    private var enableAiChat = false
    lateinit var tab: FindTab
    private var  searchJob: Job? = null
    private lateinit var pagination: EasyHashPagination<*, *>

    internal
    val searchRowsLD = RowsLiveData()

    /**
     * lastItem is the value the debounced handler last received and is reused by analytics and
     * reload; lastQuery is the raw input last passed to loadData and only filters repeats.
     */
    private var lastItem = ""
    private var lastQuery = ""
    private val subject = debounce<String>(
        400L,
        viewModelScope
    ) { value ->
        searchJob?.cancel()
        lastItem = value
        when {
            // A query such as "a" clears the list and reports success instead of calling the API.
            value.length < 2 -> {
                addLoadingState(Status.SUCCESS)
                searchRowsLD.postValue(null)
            }
            tab == FindTab.ALL -> {
                searchJob = runAPI(block = {
                    getAllRequest(value)
                })
            }
            else -> {
                searchJob = runAPI(
                    block = { getProviderTypeRequest(value) },
                    onSuccess = { buildProviderTypeRows() }
                )
            }
        }
    }

    private suspend fun getAllRequest(query: String) {
        withContext(Dispatchers.Default){
            // List positions matter: 0 is doctors, 1 is clinics and 2 is AI suggestions, and the
            // casts below index by those positions.
            val apiCalls = mutableListOf<Deferred<List<Any>>>(
                async { iamService.getDoctors(1, 5, query).data },
                async { iamService.searchClinics(1, 5, query, null, null).data }
            )
            if (enableAiChat) {
                apiCalls.add(
                    async {
                        aiAgentService.suggestion(query).data
                    }
                )
            }
            val result = apiCalls.awaitAll()
            val doctors = result[0] as List<IamDoctor>
            val clinics = result[1] as List<IamClinic>
            val rowContainer = arrayListOf<RowContainer<*, *>>()
            // The result has a third entry only when enableAiChat added the suggestion call.
            if (result.size == 3) {
                val aiSuggestions = (result[2] as List<String>).distinct()
                if (aiSuggestions.isNotEmpty()) {
                    val aiSuggestHeader = HeaderObj(getString(R.string.ai_chat_ask_evrovik_ai))
                    rowContainer.add(RowContainer(TYPE_HEADER, aiSuggestHeader, aiSuggestHeader))
                    rowContainer.addAll(aiSuggestions.map { RowContainer(TYPE_AI_SUGGEST, it, it) })
                }

            }
            // Duplicate ids are dropped before counting, so the analytics flag and the rows both
            // use deduplicated lists.
            val providerList = doctors.distinctBy { it.id }
            val clinicList = clinics.distinctBy { it.id }
            // AI suggestions do not count as results for this event.
            logGASearchEvent(providerList.isNotEmpty() || clinicList.isNotEmpty())
            if (providerList.isNotEmpty()) {
                val providerHeader = HeaderObj(getString(R.string.tab_providers), FindTab.PROVIDER)
                rowContainer.add(RowContainer(TYPE_HEADER, providerHeader, providerHeader))
            }
            // Rows come out as AI block, providers, then clinics, and each block gets a header
            // only if it has items.
            rowContainer.addAll(providerList.map { RowContainer(TYPE_DOCTOR, it, it) })
            if (clinicList.isNotEmpty()) {
                val clinicHeader = HeaderObj(getString(R.string.tab_clinics), FindTab.CLINIC)
                rowContainer.add(RowContainer(TYPE_HEADER, clinicHeader, clinicHeader))
            }
            rowContainer.addAll(clinicList.map { RowContainer(TYPE_CLINIC, it, it) })
            searchRowsLD.postValue(rowContainer)
        }
    }

    // The API pages are 1-based, so the offset is converted to a page number
    private suspend fun getProviderTypeRequest(query: String) {
        // A new pagination object is built for each search, so later loadMore calls page through
        // the newest query only.
        pagination = if (tab == FindTab.CLINIC) {
            // For example, offset 40 with limit 20 requests page 3.
            EasyHashPagination(
                getKey = { clinic: IamClinic -> clinic.id },
                pageSize = 20,
                makeSingleRequest = { _, offset, limit ->
                    iamService.searchClinics(offset / limit + 1, limit, query, null, null).data
                }
            )
        } else {
            EasyHashPagination(
                getKey = { doctor: IamDoctor -> doctor.id },
                pageSize = 20,
                makeSingleRequest = { _, offset, limit ->
                    iamService.getDoctors(offset / limit + 1, limit, query).data
                }
            )
        }
        pagination.callFromStart()
    }

    /**
     * Repeats are skipped only here, so reload can still re-run the same text.
     */
    fun loadData(query: String) {
        if (query == lastQuery)
            return
        lastQuery = query
        subject.invoke(query)
    }

    fun loadMore() {
        // The ALL tab shows a fixed preview of at most five items per type, so it has no further
        // pages.
        if (tab == FindTab.ALL)
            return
        // A null result means no request is issued, and the rows stay unchanged.
        pagination.callNextPage()?.let {
            execute(it, onSuccess = { buildProviderTypeRows() })
        }
    }
    /**
     * Rows are rebuilt from the whole accumulated dataList, not only the newest page. The ALL tab
     * posts nothing here.
     */
    private fun buildProviderTypeRows(){
        val dataList = pagination.dataList
        if (tab == FindTab.CLINIC){
            val rowContainer = (dataList as List<IamClinic>).distinctBy { it.id }.map { RowContainer(TYPE_CLINIC, it, it) }.apply { logGASearchEvent(isNotEmpty()) }
            searchRowsLD.postValue(rowContainer)
        } else if (tab == FindTab.PROVIDER){
            val rowContainer = (dataList as List<IamDoctor>).distinctBy { it.id }.map { RowContainer(TYPE_DOCTOR, it, it) }.apply { logGASearchEvent(isNotEmpty()) }
            searchRowsLD.postValue(rowContainer)
        }
    }

    private fun logGASearchEvent(hasResult : Boolean){
        logSearchItem(lastItem, hasResult, "FindBySearch")
    }

    /**
     * View types the adapter uses to tell row kinds apart.
     */
    companion object {
        const val TYPE_DOCTOR = 1
        const val TYPE_CLINIC = 2
        const val TYPE_HEADER = 3
        const val TYPE_AI_SUGGEST = 4
    }

    fun enableAiChat(enable: Boolean){
        // Only an actual change triggers a reload, which adds or removes the AI section.
        if (enableAiChat != enable) {
            enableAiChat = enable
            reload()
        }
    }

    fun reload()  {
        // Sending lastItem through the debounce repeats the last handled search with the current
        // tab and AI setting.
        subject.invoke(lastItem)
    }

}
