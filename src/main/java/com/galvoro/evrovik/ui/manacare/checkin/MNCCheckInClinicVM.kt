/*
 * Runs two MaNaCare data-source calls through the base view model's execute helper and exposes
 * their results to the screen. A clinic check-in stores the response code and response body in
 * state flows, then sets checkInStatus to an empty-message CustomError on success or to an error
 * parsed for the check-in function on failure. updateStatus lets the caller overwrite that status
 * directly. Fetching employee info wraps its flow in attachLoadingState and posts the result
 * through a single-shot live event.
 */
package com.galvoro.evrovik.ui.manacare.checkin

import android.app.Application

import com.evrovik.entities.manacare.CheckInClinic
import com.evrovik.entities.manacare.EmployeeInfo
import com.evrovik.entities.manacare.MNCCheckInClinicRp
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.evrovik.data.source.MaNaCareDataSource
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.ErrorByFunction

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class MNCCheckInClinicVM @Inject constructor(
    application: Application,
    private val mncDataSource: MaNaCareDataSource,
) : BaseViewModel(application) {

    /**
     * Null means no check-in outcome yet; a CustomError with an empty errorMsg marks success
     * rather than failure.
     */
    private val _checkInStatus = MutableStateFlow<CustomError?>(null)
    val checkInStatus: StateFlow<CustomError?> = _checkInStatus.asStateFlow()

    private val _dataCheckIn = MutableStateFlow<MNCCheckInClinicRp?>(null)
    val dataCheckIn: StateFlow<MNCCheckInClinicRp?> = _dataCheckIn.asStateFlow()

    private val _responseCode = MutableStateFlow<Int?>(null)
    internal val responseCode: StateFlow<Int?> = _responseCode.asStateFlow()

    /**
     * Delivered through SingleLiveEvent instead of a state flow, unlike the check-in results.
     */
    internal val employeeInfo = SingleLiveEvent<EmployeeInfo>()

    fun checkInClinic(ottersgClinicID: String?, tenantID: String?, clinicID: Int?): Job = execute(
        source = flow {
            val data = mncDataSource.checkInClinic(
                checkIn = CheckInClinic(
                    ottersgClinicID = ottersgClinicID,
                    tenantID = tenantID,
                    clinicID = clinicID?.toString(),
                )
            )
            // The first element of the returned pair is stored as the response code and the second
            // as the body, both before emit, so they are already set when the success callback
            // runs.
            _responseCode.update { data.first }
            _dataCheckIn.update { data.second }
            emit(Unit)
        },
        success = {
            _checkInStatus.update { CustomError(errorMsg = "") }
        },
        error = { error ->
            _checkInStatus.update {
                ErrorByFunction.MANACARE_CHECK_IN.parse(context(), error)
            }
        },
        true
    )

    fun getEmployeeInfo(): Job = execute(
        source = attachLoadingState(
            source = flow {
                val rp = mncDataSource.fetchMyInfo()
                emit(rp)
            }
        ),
        success = {
            employeeInfo.postValue(it)
        }
    )

    /**
     * Passing null returns the status to its initial no-outcome state.
     */
    fun updateStatus(error: CustomError?) {
        _checkInStatus.update { error }
    }
}
