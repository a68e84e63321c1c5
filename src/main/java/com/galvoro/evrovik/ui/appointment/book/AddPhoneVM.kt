/*
 * Holds the phone step's state: saved input, patient list, country, validation result, phone text
 * and the update result. init posts a country from a worker thread, which postValue allows.
 * tryContinue starts a coroutine in the scope from u.a(this) and posts whatever
 * updateInfoUseCase.a returns to patientLiveData, which the fragment observes to finish the step.
 */
package com.galvoro.evrovik.ui.appointment.book

import ai.dordevik.anurasdk.output.c20.d0
import ai.dordevik.anurasdk.output.q7.m
import ai.dordevik.anurasdk.output.q7.u
import android.app.Application
import co.velvezo.coroutines.runOnWorker
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.evrovik.data.remote.DataManager
import kotlinx.coroutines.launch

class AddPhoneVM(
    schedulersFacade: d0,
    application: Application,
    val dataManager: DataManager,
    val updateInfoUseCase: ai.dordevik.anurasdk.output.na0.f,
    typeCheckerFactory: ai.dordevik.anurasdk.output.xw.b
) : BaseViewModel(schedulersFacade, application) {

    var addInfoInput: AddInfoInput? = null

    var patients: List<IamPatient>? = null

    val countryLiveData: m<ApptCountry> = m<ApptCountry>()

    val validationLiveData: m<ai.dordevik.anurasdk.output.uw.b> = m<ai.dordevik.anurasdk.output.uw.b>()

    val phoneTextLiveData: ai.dordevik.anurasdk.output.yw.f<String> = ai.dordevik.anurasdk.output.xw.b.a(
        typeCheckerFactory,
        ai.dordevik.anurasdk.output.o50.e(this),
        ai.dordevik.anurasdk.output.xw.a.b.a
    )

    val patientLiveData: ai.dordevik.anurasdk.output.c10.f<IamPatient> =
        ai.dordevik.anurasdk.output.c10.f<IamPatient>()

    init {
        // The default country is the one with dial code +65
        runOnWorker {
            // firstOrNull posts null when no country matches.
            countryLiveData.postValue(dataManager.getCountries().firstOrNull { it.phoneCode == "+65" })
        }
    }

    fun tryContinue(id: Int?, patient: IamPatient?) {
        u.a(this).launch {
            // Both arguments may be null and are passed on unchanged.
            patientLiveData.postValue(updateInfoUseCase.a(id, patient))
        }
    }
}
