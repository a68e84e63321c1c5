/*
 * Backs a global search screen by loading popular keywords and nearby clinics (limit 3) and
 * merging them into one row list, running debounced word searches that fetch AI suggestions and
 * matching clinics together, resolving addresses for chosen locations, and caching a language list
 * on demand. All state lives in private MutableStateFlows exposed read-only. The init block builds
 * the debouncer first, then starts a remote-config fetch that may replace it with one using a
 * configured delay and may switch AI chat off for the patient's market. A combine collector
 * rebuilds the row list whenever keywords or clinics change.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.debounce
import com.evrovik.api.service.AiAgentService
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.Language
import com.evrovik.entities.global_search.ClinicGS
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.evrovik.entities.firebase.isSupport
import com.galvoro.evrovik.data.firebase.DebounceTime
import com.galvoro.evrovik.data.firebase.EnableAiChatByMarket
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.DividerObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.HeaderObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.LocalLocationGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.PopularSearchObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.ViewAllObjGS
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GlobalSearchV2RootVM @Inject constructor(
    application: Application,
    private val iamService: IamService,
    private val geoService: GeoService,
    private val maNaSearch: MaNaSearchService,
    private val aiAgentService: AiAgentService,
    private val firebaseCenter: IFirebaseDataCenter,
    private val userPrefs: UserPrefs,
) : BaseViewModel(application), IGlobalSearchV2RootUIState {

    /**
     * Location of the last query that triggered a fetch; getAllSuggestion compares against it to
     * skip repeat loads.
     */
    private var lastQuery: QueryParamGS? = null
    /**
     * Null means not loaded yet; buildSuggestItems waits until both this and the clinic list are
     * non-null.
     */
    private val _popularKeywords = MutableStateFlow<List<String>?>(null)
    private val _suggestClinics = MutableStateFlow<List<ClinicGS>?>(null)
    private val _queryParam = MutableStateFlow(QueryParamGS())
    override val queryParam: StateFlow<QueryParamGS> = _queryParam.asStateFlow()
    private val _aiSuggestions = MutableStateFlow<List<String>>(emptyList())
    internal val aiSuggestions: StateFlow<List<String>> = _aiSuggestions.asStateFlow()
    private val _allSuggestion = MutableStateFlow<List<RowItem<*>>>(emptyList())
    override val allSuggestionSF: StateFlow<List<RowItem<*>>> = _allSuggestion.asStateFlow()
    private val _wordSuggestion = MutableStateFlow<List<RowItem<*>>>(emptyList())
    override val wordSuggestionSF: StateFlow<List<RowItem<*>>> = _wordSuggestion.asStateFlow()
    /**
     * Defaults to true until remote config says otherwise.
     */
    private var _enableAiChat = MutableStateFlow<Boolean>(true)
    override val enableAiChat: StateFlow<Boolean> = _enableAiChat.asStateFlow()
    private val _cacheLanguages = MutableStateFlow<List<Language>>(emptyList())
    internal val cacheLanguages: StateFlow<List<Language>> = _cacheLanguages.asStateFlow()
    private val _loadingLanguage = MutableStateFlow(Status.SUCCESS)
    internal val loadingLanguage: StateFlow<Status> = _loadingLanguage.asStateFlow()
    private val _firstPageLoading = MutableStateFlow(Status.SUCCESS)
    override val firstPageLoading: StateFlow<Status> = _firstPageLoading.asStateFlow()
    /**
     * Must be set before getSuggestWord runs; init sets it, and the config fetch may replace it
     * with a different delay.
     */
    private lateinit var subjectSuggestWord: Debounce<String>
    private var fetchSuggestionJob: Job? = null
    private var fetchClinicJob: Job? = null
    /**
     * Tracks the AI call of the latest search; reset to null when the text is too short to search.
     */
    internal var aiSuggestionDeferred: Deferred<Any>? = null
    private var getDoctorLanguageJob: Job? = null

    internal val patient: IamPatient?
        get() = userPrefs.iamPatient

    init {
        initSubjectSuggestWord()
        fetchDataConfigDebounceTime()
        // rebuild the suggestion list whenever keywords or clinics change
        viewModelScope.launch(coreErrorHandler) {
            // Fires immediately with both values null, which buildSuggestItems ignores, then again
            // on every change to either flow.
            combine(_popularKeywords, _suggestClinics) { _, _ -> }
                .collect { buildSuggestItems() }
        }
    }

    fun updateLocation(location: LocalLocationGS) {
        // Only a change in lat or long counts, so the same coordinates with a new address are
        // ignored.
        if (location.lat != _queryParam.value.location?.lat
            || location.long != _queryParam.value.location?.long
        ) {
            // With no address the coordinates are reverse geocoded first; otherwise the location
            // is stored as given.
            if (location.fullAddress.isNullOrEmpty()) {
                getInfoLocation(location.lat, location.long)
            } else {
                _queryParam.update {
                    it.copy(location = location)
                }
            }
        }
    }

    override fun getAllSuggestion(query: QueryParamGS) {
        // Refetches when there is no earlier query or isSameLocation does not return true.
        // Keywords load only once while null or empty, but clinics reload on every location
        // change.
        if (lastQuery?.isSameLocation(query) != true) {
            lastQuery = query
            if (_popularKeywords.value.isNullOrEmpty()) {
                viewModelScope.launch(coreErrorHandler) {
                    internalFetchPopularKeyword()
                }
            }
            fetchSuggestClinic()
        }
    }

    override fun getSuggestWord(query: String, withoutDebounce: Boolean) {
        // Cancels an in-flight search before a new text is queued, so stale results cannot
        // overwrite newer ones.
        fetchSuggestionJob?.cancel()
        if (withoutDebounce) {
            // Explicit searches go through forceComplete rather than the delayed call.
            subjectSuggestWord.forceComplete(query)
        } else {
            subjectSuggestWord(query)
        }
    }

    override fun onSearch(query: String) {
        // Runs the word search for the text before storing it as the query.
        getSuggestWord(query, true)
        _queryParam.update { it.copy(query = query) }
    }

    private fun initSubjectSuggestWord(time: Long = 700) {
        // Text under 3 characters clears word and AI suggestions without a network call; for
        // example "ab" clears, while "abc" starts a search job.
        subjectSuggestWord = debounce(time, viewModelScope) { text ->
            if (text.length < 3) {
                _wordSuggestion.tryEmit(emptyList())
                _aiSuggestions.tryEmit(emptyList())
                aiSuggestionDeferred = null
            } else {
                fetchSuggestionJob = fetchSuggestionOnWorker(text)
            }
        }
    }

    /**
     * Returns true after emitting (MutableStateFlow.tryEmit always succeeds), or null after
     * logging a failure.
     */
    private suspend fun internalFetchPopularKeyword(): Boolean? = try {
        val keywords = maNaSearch.searchPopularKeyword()?.data
        _popularKeywords.tryEmit(keywords)
    } catch (e: Exception) {
        appLogger.error("", e)
        null
    }

    private suspend fun internalFetchSuggestClinic(): Boolean? = try {
        // Empty text plus the current location asks for the first 3 clinics near that point.
        val res = maNaSearch.searchGlobal(
            GlobalSearchParam(
                query = "",
                location = queryParam.value.location?.run { GlobalSearchParam.Location(this.lat, this.long) },
                limit = 3,
                offset = 0,
            )
        )
        // Entries without a clinic are dropped, and a missing payload becomes an empty list, so
        // the flow still turns non-null and the list can be built.
        val clinics = res?.data?.clinics?.data?.mapNotNull { it.clinic } ?: emptyList()
        _suggestClinics.tryEmit(clinics)
    } catch (e: Exception) {
        appLogger.error("", e)
        null
    }

    fun fetchSuggestClinic() {
        fetchClinicJob?.cancel()
        // The job is kept so the next call cancels a running fetch; loading state is reported
        // through _firstPageLoading.
        fetchClinicJob = flow { emit(internalFetchSuggestClinic()) }
            .attachLoading(_firstPageLoading).execute()
    }

    /**
     * Worked example: 2 keywords and 3 clinics give header, popular row, header, clinic, divider,
     * clinic, divider, clinic, view all, for 9 rows. If both lists are empty, an empty list is
     * emitted.
     */
    private fun buildSuggestItems() {
        val clinics = _suggestClinics.value ?: return
        val popularKeywords = _popularKeywords.value ?: return
        val group = mutableListOf<RowItem<*>>()
        // view types: 3 header, 6 popular search, 2 clinic, 10 divider, 4 view all
        if (popularKeywords.isNotEmpty()) {
            group.add(
                RowItem(
                    3,
                    HeaderObjGS(text = getString(R.string.popular_search))
                )
            )
            group.add(
                RowItem(
                    6,
                    PopularSearchObjGS(items = popularKeywords)
                )
            )
        }
        if (clinics.isNotEmpty()) {
            group.add(
                RowItem(
                    3,
                    HeaderObjGS(text = getString(R.string.clinic))
                )
            )
            clinics.forEachIndexed { index, clinic ->
                group.add(
                    RowItem(
                        2,
                        clinic
                    )
                )
                // Dividers go only between clinics, never after the last one.
                if (index != clinics.size - 1) {
                    group.add(
                        RowItem(
                            10,
                            DividerObjGS(1, 16, 16)
                        )
                    )
                }
            }
            group.add(
                RowItem(
                    4,
                    ViewAllObjGS(GlobalSearchTab.CLINIC)
                )
            )
        }
        _allSuggestion.tryEmit(group)
    }

    fun fetchDataConfigDebounceTime(): Job {
        return viewModelScope.launch(coreErrorHandler) {
            try {
                // A missing value falls back to 700 ms, the same as the init default.
                val debounceTime = firebaseCenter.fetchKeyV2(DebounceTime)?.globalSearch ?: 700
                initSubjectSuggestWord(debounceTime)
                // AI chat support is checked against the signed-in patient's market id, which is
                // null when no patient is stored.
                val enableAiChat = firebaseCenter.fetchKeyV2(EnableAiChatByMarket).isSupport(patient?.idMarket)
                _enableAiChat.tryEmit(enableAiChat)
                appLogger.debug("remoteConfig debounceTime $debounceTime, enableAiChat $enableAiChat")
            } catch (ex: Exception) {
                // fall back to the default debounce time
                if (!this@GlobalSearchV2RootVM::subjectSuggestWord.isInitialized) {
                    initSubjectSuggestWord()
                }
            }
        }
    }

    private fun fetchSuggestionOnWorker(query: String): Job {
        return viewModelScope.launch(coreErrorHandler) {
            // Uses the location as it is when the job starts, not when results arrive.
            val params = queryParam.value
            // The AI request runs as a child alongside the clinic search, so cancelling
            // fetchSuggestionJob cancels both. Its suggestions are emitted as soon as they arrive,
            // independent of the clinic result.
            aiSuggestionDeferred = async {
                aiAgentService.suggestion(query).data.also { _aiSuggestions.tryEmit(it) }
            }
            val res = maNaSearch.searchGlobal(
                GlobalSearchParam(
                    query = query,
                    location = params.location?.run { GlobalSearchParam.Location(this.lat, this.long) },
                    limit = 3,
                    offset = 0,
                )
            )
            val clinics = res?.data?.clinics?.data?.mapNotNull { it.clinic }.orEmpty()
            // Matching clinics become rows of view type 2, the same type used for clinics in the
            // combined list.
            _wordSuggestion.tryEmit(clinics.map { RowItem(2, it) })
        }
    }

    /**
     * Returns the current cache at once; on the first call that is an empty list, so callers
     * should watch cacheLanguages for the loaded result.
     */
    fun getFilterLanguageIfNeed(): List<Language> {
        // The active-job check stops repeated calls from starting duplicate fetches while one is
        // running.
        if (cacheLanguages.value.isEmpty() && getDoctorLanguageJob?.isActive != true) {
            getDoctorLanguageJob = flow {
                val languages = iamService.allLanguages().data
                _cacheLanguages.tryEmit(languages)
                emit(languages)
            }.attachLoading(_loadingLanguage).execute(null, null, true)
        }
        return cacheLanguages.value
    }

    private fun getInfoLocation(lat: Double, long: Double) {
        // The coordinates are kept so either outcome stores the same lat and long.
        val cacheLoc = LocalLocationGS(lat, long)
        val flow = flow {
            // The query location only changes after the lookup finishes, so the earlier location
            // stays visible until then.
            val address = geoService.getFullAddressByLatLong(lat, long)
            _queryParam.update {
                it.copy(location = cacheLoc.copy(fullAddress = address))
            }
            emit(address)
        }
        // If the lookup fails, the location is still stored, with the unknown-location text as its
        // address.
        flow.execute(onError = {
            _queryParam.update {
                it.copy(location = cacheLoc.copy(fullAddress = getString(R.string.unknown_location)))
            }
        })
    }
}
