/*
 * Runs each health summary service call inside a flow and hands it to the base class's
 * attachLoadingState and execute helpers, which drive the loading state and run the flow. A
 * disconnect posts its outcome as a boolean event. A user fetch writes the returned data into a
 * state flow that screens can collect.
 */
package com.evrovik.fitbit.screen.profile

import android.app.Application
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.entities.vital.VitalPatientData
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class FitbitAccountFragmentVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService,
) :
    BaseViewModel(application) {

    internal var patient: VitalPatientData? = null

    internal val disconnectSuccess = SingleLiveEvent<Boolean>()

    internal val fitbitUser: MutableStateFlow<FitbitUser?> = MutableStateFlow(null)

    /**
     * Posts true from onSuccess and false from onError, ignoring the response body, so observers
     * learn only whether the call succeeded.
     */
    fun disconnectFitbit() {
        val block = flow {
            val resp = healthSummaryService.disconnectFitbitAccount()
            emit(resp)
        }

        block.attachLoadingState().execute(
            onSuccess = { _ ->
                disconnectSuccess.postValue(true)
            },
            onError = {
                disconnectSuccess.postValue(false)
            })
    }

    fun fetchDataUser() {
        val block = flow {
            val userInfo = healthSummaryService.getFitbitUserInfo()
           // The state is replaced by the response's data, which may be null; the Unit emitted
           // next only signals that the flow completed.
           fitbitUser.update { userInfo.data }
            // emit success state
            emit(Unit)
        }

        block.attachLoadingState().execute()
    }


}
