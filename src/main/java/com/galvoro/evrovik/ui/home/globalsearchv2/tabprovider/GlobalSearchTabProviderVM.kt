/*
 * Drives the doctor tab of global search by paging doctor results from the search service and
 * turning them into display rows. loadData stores a new query and restarts from the first page
 * behind a full-screen loading state. loadMore appends later pages, and each change to the gender
 * or language filter triggers reload. All fetches are started through the shared searchJob, and
 * rows are rebuilt from the pagination's accumulated data after each one.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import android.app.Application

import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.AutoCancelJob
import co.velvezo.coroutines.getCoreErrorHandler

import com.evrovik.entities.appt.Language
import com.evrovik.entities.global_search.DoctorGS
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.iam.patient.Gender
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

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalSearchTabProviderVM @Inject constructor(
	application: Application,
	private val manaSearch: MaNaSearchService
) :
	BaseViewModel(application), IGlobalSearchTabVM, IGlobalSearchTabProviderUIState {
	override val loadingState: MutableStateFlow<Status> get() = super<BaseViewModel>.loadingState

	/**
	 * The loader reads lastQuery, _gender and _language at the moment a page is fetched, so every
	 * page uses whatever query and filters are set then. A null response at any level gives an
	 * empty page, and the second value of the pair is always 0.
	 */
	private val pagination = EasyPagination<DoctorGS>(pageSize = 20) { _, offset, limit ->
		val result = manaSearch.searchGlobal(
			GlobalSearchParam(
				query = this.lastQuery.query,
				types = GlobalSearchTab.PROVIDER.searchType,
				filters = listOfNotNull(
					_gender.value?.let { GlobalSearchParam.Filter("doctor.gender", it.code) },
					_language.value?.let {
						GlobalSearchParam.Filter(
							"doctor.languages.id",
							it.id?.toString()
						)
					},
				),
				location = lastQuery.location?.run {
					GlobalSearchParam.Location(
						this.lat,
						this.long
					)
				},
				limit = limit,
				offset = offset
			)
		)

		(result?.data?.doctors?.data?.mapNotNull { it.doctor } ?: emptyList<DoctorGS>()) to 0
	}

	private val _rowItems = MutableStateFlow<List<RowItem<*>>>(emptyList())
	override val rowItems: StateFlow<List<RowItem<*>>> = _rowItems.asStateFlow()

	fun buildRows() {
		// Doctors are first deduplicated by id, keeping the first, and each one yields a type-1
		// row followed by a type-10 divider row. For example, 3 doctors give 6 rows.
		_rowItems.tryEmit(
			pagination.dataList
				.distinctBy { it.id }
				.fold(mutableListOf<RowItem<*>>()) { init, item ->
					init.add(RowItem(1, item))
					init.add(
						RowItem(
							10,
							DividerObjGS(1, 16, 16)
						)
					)
					return@fold init
				}
		)
	}


	private val _gender = MutableStateFlow<Gender?>(null)
	override val genderSF: StateFlow<Gender?> = _gender.asStateFlow()

	private val _language = MutableStateFlow<Language?>(null)
	override val languageSF: StateFlow<Language?> = _language.asStateFlow()

	/**
	 * Starts as SUCCESS and only changes when callApi runs with showFullLoading, because only that
	 * path attaches it.
	 */
	private val _firstPageLoading = MutableStateFlow(Status.SUCCESS)
	override val firstPageLoading: StateFlow<Status> = _firstPageLoading.asStateFlow()

	private var lastQuery = QueryParamGS()

	private val searchJob = AutoCancelJob()

	private fun callApi(showFullLoading: Boolean = false) {
		// An empty query fetches nothing and leaves the current rows unchanged.
		if (this.lastQuery.query.isEmpty()) return

		searchJob.newJob {
			var action = flow {
				// Restarting from the first page means rows are rebuilt from fresh data rather
				// than appended to old pages.
				pagination.callFromStart()
				buildRows()
				if (showFullLoading) {
					// With full loading, this adds 600 ms after the rows are built, before logging
					// and emitting.
					delay(600)
				}
				logSearchItem(
					query = this@GlobalSearchTabProviderVM.lastQuery.query,
					hasResult = pagination.dataList.isNotEmpty(),
					screenName = "GlobalSearchResultProvider"
				)
				emit(Unit)
			}
			// Full loading reports through _firstPageLoading and disables execute's own loading,
			// while other calls use the base loadingState.
			if (showFullLoading) action = action.attachLoading(_firstPageLoading)
			execute(action, withLoading = !showFullLoading)
		}
	}

	override fun loadData(query: QueryParamGS) {
		// An unchanged query does not refetch or reset the list.
		if (this.lastQuery.isSameParam(query)) return
		this.lastQuery = query
		callApi(true)
	}

	override fun loadMore() {
		// Paging is blocked until a first page has loaded, and a null from callNextPage means no
		// request is started.
		if (!pagination.everLoaded()) return
		pagination.callNextPage()?.let {
			searchJob.newJob {
				execute(it, success = { buildRows() })
			}

		}
	}

	fun onChangeGender(gender: Gender?) {
		// Assigning the current value again is ignored.
		if (gender == this._gender.value) return
		this._gender.tryEmit(gender)
	}

	fun onChangeLanguage(language: Language?) {
		if (language == this._language.value) return
		this._language.tryEmit(language)
	}

	override fun reload() {
		// Reruns the current query from the first page without the full-screen loading or the 600
		// ms delay.
		callApi(false)
	}

	init {
		viewModelScope.launch(getCoreErrorHandler()) {
			withContext(Dispatchers.IO) {
				// Skip the initial combined value; reload only when a filter changes
				genderSF.combine(languageSF) { _, _ -> }
					.drop(1)
					.collect { reload() }
			}
		}
	}
}
