/*
 * Loads the recent and connected doctor lists from the health summary service when created and
 * exposes them through state flows. The connected list is kept twice: an unfiltered copy that the
 * debounced name search filters, and a flow holding what is currently shown. Toggling sharing with
 * a doctor calls the service, then reloads both lists.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.debounce
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.vital.UserWmPlan
import com.galvoro.compose.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FindDrShareDataFragmentVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService
) : BaseViewModel(application) {

    /**
     * Null until the first fetch sets it, which tells "not loaded" apart from an empty list.
     */
    internal val recentDr: MutableStateFlow<List<UserWmPlan>?> = MutableStateFlow(null)
    internal val connectedDrSF: MutableStateFlow<List<UserWmPlan>?> = MutableStateFlow(null)

    /**
     * The search always filters this full list, so a shorter query brings back doctors that a
     * longer one removed.
     */
    private var connectedDr: List<UserWmPlan> = emptyList()

    // Filters the connected doctors by name, case-insensitively
    private val debounce: Debounce<String> = debounce<String>(500L, viewModelScope) { query ->
        connectedDrSF.update {
            // A doctor with a null name never matches, while an empty query matches every named
            // doctor.
            connectedDr.filter { it.name?.lowercase()?.contains(query.lowercase()) == true }
        }
    }

    init {
        fetchDataDrs()
    }

    fun searchDrByName(s: String) {
        debounce(s)
    }

    internal var hasShareData = false

    fun actionDataToDr(dr: UserWmPlan) {
        flow {
            emit(
                if (dr.shared == true) healthSummaryService.stopShareDataToDr(dr.id)
                else healthSummaryService.shareDataToDr(dr.id)
            )
        }.attachLoadingState().execute({
            // Reloads so the shared flags come from the server.
            fetchDataDrs()
        })
    }

    private fun fetchDataDrs() {
        flow {
            recentDr.update {
                getRecentDr()
            }
            getConnectedDr().also { result ->
                connectedDrSF.update { result }
                // After a reload the shown list is the full list again, even if a search was
                // active.
                connectedDr = result
                emit(Unit)
            }
        }.attachLoadingState().execute()
    }

    private suspend fun getConnectedDr(): List<UserWmPlan> {
        return withContext(Dispatchers.Default) {
            healthSummaryService.getConnectedDrs().data
        }
    }

    private suspend fun getRecentDr(): List<UserWmPlan> {
        return withContext(Dispatchers.Default) {
            healthSummaryService.getRecentDrs().data
        }
    }
}
