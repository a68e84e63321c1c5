/*
 * Backs a dialog that shows the user's saved market country and the country of currentLocation,
 * and saves that country's code as the patient's new market. loadData runs two IO tasks together
 * that post to oldCountry and currentCountryName. saveNewLocation updates the patient through the
 * IAM service, stores the reply, then posts the last currentCountryName value to changedSuccess,
 * so loadData should finish first.
 */
package com.galvoro.evrovik.ui.localize

import android.app.Application
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.UserLocation
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.getMarketID
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.fetchSupportedMarket
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ChangeMarketLocationVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val iamService: PatientIamService,
    private val dataManager: DataManager,
    private val firebaseData: IFirebaseDataCenter
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Must be set before loadData or saveNewLocation; when it is null, the name check compares an
     * empty code and the new market ID sent is null.
     */
    internal var currentLocation: UserLocation? = null
    internal val oldCountry = SingleLiveEvent<ApptCountry>()
    internal val changedSuccess = SingleLiveEvent<String>()
    internal val currentCountryName = SingleLiveEvent<String>()

    /**
     * The dialog calls this once it has set currentLocation, which the country name is read from.
     */
    internal fun loadData() {
        // Load the saved market and the current country name in parallel
        flow {
            emit(coroutineScope {
                listOf(
                    getOldCountry(),
                    getSupportedMarket()
                ).awaitAll()
            })
        }.execute()
    }

    private fun getOldCountry(): Deferred<Unit> {
        return vAsync(Dispatchers.IO) {
            val country: List<ApptCountry> = dataManager.fetchCountries()
            // The saved market ID is not lowercased, so it matches only if it was stored in
            // lowercase; with no match, null is posted.
            oldCountry.postValue(country.firstOrNull { it.iso?.lowercase() == getSavedLocation() })
        }
    }

    private fun getSavedLocation(): String? {
        return dataManager.userPrefs.iamPatient.getMarketID()
    }

    fun saveNewLocation(): Job {
        return flow {
            emit(coroutineScope {
                // The request body is a default IamPatient whose only field set here is idMarket.
                var newPatient = IamPatient().copy(idMarket = currentLocation?.countryCode)
                val patient = (dataManager.userPrefs).patientId
                var resp = iamService.updatePatientProfile(patient, newPatient)
                dataManager.saveIamPatient(resp.data as IamPatient)
            })
        }.execute({
            // Reads the name loadData posted; if loadData has not finished, this can be null.
            changedSuccess.postValue(currentCountryName.value)
        })
    }

    // Countries outside the supported markets are shown as "Global"
    private fun getSupportedMarket(): Deferred<Unit> {
        return vAsync(Dispatchers.IO) {
            val supportedList = firebaseData.fetchSupportedMarket()
            // True when the lowercased code is absent from the list: code "DE" with list ["de",
            // "fr"] gives false, so the country name is posted.
            val isSupported =
                supportedList.contains(currentLocation?.countryCode?.lowercase() ?: "").not()
            currentCountryName.postValue(
                if (isSupported) "Global" else currentLocation?.countryName
            )
        }
    }
}
