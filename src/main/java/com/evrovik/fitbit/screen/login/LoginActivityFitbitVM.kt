/*
 * Exchanges a Fitbit authorization code for a user and reports the outcome once through
 * fitbitUserLD.
 */
package com.evrovik.fitbit.screen.login

import android.app.Application

import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.fitbit.FitbitUser
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class LoginActivityFitbitVM @Inject constructor(
    application: Application,
    private val healthSummaryService: HealthSummaryService,
) : BaseViewModel(application) {

    internal val fitbitUserLD = SingleLiveEvent<FitbitUser>()

    internal var openConnectFitbit = false

    fun sendCodeAuthFitbit(code: String) {
        // A failed call posts null instead of a user, which the activity turns into
        // RESULT_CANCELED and a closed screen.
        flow {
            emit(healthSummaryService.sendCodeAuthFitbit(code).data)
        }.attachLoadingState()
            .execute(onSuccess = {
                fitbitUserLD.postValue(it)
            }, onError = {
                fitbitUserLD.postValue(null)
            })
    }
}
