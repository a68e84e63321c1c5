/*
 * Loads the current Fitbit user from the health summary service and exposes it as observable state
 * for the data-sync screen. fetchDataUser wraps the service call in a flow and hands it to
 * execute. The result reaches observers through fitbitUser, not through the flow.
 */
package com.evrovik.fitbit.screen.profile

import android.app.Application
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.fitbit.FitbitUser
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class ManageDataSyncFragmentVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService
) : BaseViewModel(application) {

    /**
     * Starts as null and stays null until a fetch completes and replaces it. Observers should
     * treat null as not yet loaded.
     */
    internal val fitbitUser = MutableStateFlow<FitbitUser?>(null)

    fun fetchDataUser() {
        execute(
            flow<Unit> {
                val data = healthSummaryService.getFitbitUserInfo().data
                fitbitUser.update { data }

                // The emitted Unit carries no data and only completes the flow handed to execute.
                emit(Unit)
            }
        )
    }
}
