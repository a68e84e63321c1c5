/*
 * Holds the state for editing a phone number and requesting a one-time password for it. On
 * creation it loads the country list on the IO dispatcher and posts the "+65" entry as the
 * selected country, which the user can later replace. Requesting an OTP sends the selected country
 * code and the number, then emits a one-shot event for the verification step.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.iam.auth.body.PhoneExtra
import com.evrovik.entities.iam.auth.body.RequestOTPBodyV2
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.rx.Consumer4
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentEditPhoneNumberVM @Inject
constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val iamService: IamService,
    private val dataManager: DataManager
) : BaseViewModel(schedulersFacade, application) {

    internal val validatePhoneLD: MutableLiveData<Boolean> = MutableLiveData()
    // Fires once per successful OTP request, carrying the country code, the phone number, the OTP
    // method and the challenger id, in that order.
    internal val verifyLD: SingleLiveEvent<Consumer4<String, String, OtpMethod, String>> =
        SingleLiveEvent()
    internal val phoneCountryCodeLD: MutableLiveData<ApptCountry> = MutableLiveData()

    var currentPhoneNumber: String? = ""

    init {
        viewModelScope.launch(getCoreErrorHandler()) {
            withContext(Dispatchers.IO) {
                val shortList = dataManager.fetchCountries()
                // Preselect Singapore as the default phone country
                val sgCountry = shortList.firstOrNull {it.phoneCountryCode == "+65"}
                phoneCountryCodeLD.postValue(sgCountry)
            }
        }
    }

    fun getPhoneCountryCode(): String {
        return phoneCountryCodeLD.value?.phoneCountryCode ?: ""
    }

    fun requestOTP(method: OtpMethod, phoneNumber: String) {
        runAPI(false, {
            iamService.requestOTP(
                RequestOTPBodyV2(
                    method.code,
                    PhoneExtra(phoneCountryCodeLD.value?.phoneCountryCode, phoneNumber)
                )
            )
        },
            { response: ObjectItem<RequestOTPResponse> ->

                verifyLD.postValue(
                    Consumer4(
                        getPhoneCountryCode(),
                        phoneNumber,
                        method,
                        response.data.challengerId ?: ""
                    )
                )
            })
    }

    fun updatePhoneCountryCode(country: ApptCountry?) {
        // postValue applies on the main thread later, so an immediate getPhoneCountryCode call can
        // still return the previous code.
        phoneCountryCodeLD.postValue(country)
    }

    fun validatePhoneNumber(phoneNumber: String): Boolean {
        // Only length is checked: "12345" gives false, "123456" gives true, whatever the
        // characters are.
        val isValid = phoneNumber.length >= 6
        // Setting value directly requires calling this on the main thread.
        this.validatePhoneLD.value = isValid
        return isValid
    }


}
