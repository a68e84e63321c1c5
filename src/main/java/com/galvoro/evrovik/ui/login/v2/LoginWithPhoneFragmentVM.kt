/*
 * View model for the phone login screen. At creation it loads the country list and keeps the entry
 * with code +65 in countriesCodeLD. Phone input goes through phoneNumberChecker, and each result
 * is posted to phoneValidationLD. A valid number starts an SMS OTP request with the selected
 * country code. That request then posts either a verify event or an error message, and the remote
 * bundle in preferences can be read and replaced.
 */
package com.galvoro.evrovik.ui.login.v2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.evrovik.validation.Validation
import com.evrovik.validation.v2.PhoneNumberChecker
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.remote.DataManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

class LoginWithPhoneFragmentVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val evroVikPref: EvroVikPreference,
    private val dataManager: DataManager,
) : BaseViewModel(schedulersFacade, application) {

    var loginInput: LoginInput? = null
    /**
     * Holds the selected country, or null when no +65 entry exists; login reads its current value,
     * so the code is empty if the fetch has not finished.
     */
    internal var countriesCodeLD: MutableLiveData<ApptCountry> = MutableLiveData()
    internal val verifyLD =
        SingleLiveEvent<Consumer3<OtpMethod, RequestOTPResponse, String>>()
    internal val errorLoginLD = SingleLiveEvent<String>()
    internal val phoneValidationLD = SingleLiveEvent<Validation>()

    init {
        // Preselect the country whose phone code is +65
        viewModelScope.launch(getCoreErrorHandler()) {
            // The fetch runs on the IO dispatcher, so the result is posted rather than set; a
            // failure goes to the core error handler and leaves the value unset.
            withContext(Dispatchers.IO) {
                val list = dataManager.fetchCountries()
                countriesCodeLD.postValue(list.find { it.phoneCountryCode == "+65" })
            }
        }
    }

    private val phoneNumberChecker = PhoneNumberChecker { getString(R.string.invalid_phone_number_1) }

    fun getCurrentBundle(): RemoteBundle {
        return evroVikPref.bundleDomain
    }

    fun login(phoneNumber: String) {

        // The flow emits a single OTP response; success posts the method, response and raw phone
        // number together for the verify step, and a failure posts a readable message.
        flow {
                val response = coroutineScope {
                    val otpMethod = OtpMethod.SMS
                    val phoneCode = countriesCodeLD.value?.phoneCountryCode.orEmpty()
                    dataManager.requestOtpSms(phoneCode, phoneNumber, otpMethod)
                }
                emit(response)
            }.execute(
            onSuccess = { response ->
                val otpMethod = OtpMethod.SMS
                verifyLD.postValue(Consumer3(otpMethod, response, phoneNumber))
            },
            onError = { error ->
                errorLoginLD.postValue(MsgUtils.getErrMessage(context(), error))
            }
        )
    }

    fun saveBundle(bundle: RemoteBundle) {
        evroVikPref.setBundleDomain(bundle)
    }

    /**
     * Validation is always published first, so the view can show errors, and the OTP request
     * starts only for a valid number; setValue needs the main thread.
     */
    fun tryToLogin(phone: String) {
        val validation = phoneNumberChecker.validate(phone)
        phoneValidationLD.value = validation
        if (validation.isValid) {
            login(phone)
        }
    }

    /**
     * Same check as tryToLogin but never sends a request.
     */
    fun validatePhone(text: String) {
        val validation = phoneNumberChecker.validate(text)
        phoneValidationLD.value = validation
    }
}
