/*
 * Checks and corrects the patient's market (country) using the device location. check() posts the
 * country whose ISO code matches idMarket to countryLD. onLocation() turns coordinates into a
 * country code through GeoService, and setMarketId() writes that market to the patient profile. It
 * then saves the returned patient, reloads the country and fires correctSuccessSF. idMarket is the
 * state shared by both paths: setMarketId writes it before loadCurrentMarket reads it.
 */
package com.galvoro.evrovik.ui.home.correct_market

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.validation.obj.IsoCountryEnum
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.fetchSupportedMarket
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.data.remote.PatientIamService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.Locale
import javax.inject.Inject

class CorrectMarketVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val patientIamService: PatientIamService,
    private val dataManager: DataManager,
    private val firebaseDataCenter: IFirebaseDataCenter,
    private val geoService: GeoService
) : BaseViewModel(schedulersFacade, application) {

    /**
     * ISO code compared case-insensitively against each country's iso in loadCurrentMarket;
     * replaced after a successful profile update.
     */
    var idMarket: String? = null

    val countryLD = MutableLiveData<ApptCountry>()

    /**
     * One-shot event posted true only after the profile update, save and country reload have
     * completed.
     */
    val correctSuccessSF = SingleLiveEvent<Boolean>()

    fun check() {
        execute(flow {
            emit(coroutineScope {
                loadCurrentMarket()
            })
        })
    }

    // Xac dinh market theo vi tri
    private suspend fun decideMarketByLocation(latLng: LatLng): String? {
        appLogger.debug("decideMarketByLocation. ${latLng.latitude}.${latLng.longitude}")
        var countryCode: String? = null
        // Every emitted code overwrites the previous one, so the last wins; errors are logged and
        // swallowed, leaving null.
        geoService.getCountryCodeByLatLng(latLng.latitude, latLng.longitude)
            .catch {
                appLogger.error("decideMarketByLocation error", it)
            }
            .collect { code ->
                countryCode = code
            }
        return countryCode
    }

    private suspend fun loadCurrentMarket(){
        val countries = dataManager.fetchCountries()
        // A null idMarket or no matching country posts null so observers see no country.
        countries.firstOrNull { it.iso?.contentEquals(idMarket, true) == true }?.also {
            countryLD.postValue(it)
        }?:kotlin.run {
            countryLD.postValue(null)
        }
    }

    // Cap nhat market theo vi tri
    suspend fun onLocation(location: Location?) {
        if (location == null) {
            return
        }

        val latLng = LatLng(location.latitude, location.longitude)
        val idMarket = decideMarketByLocation(latLng)
        // A null code means the lookup failed or emitted nothing, and the profile is left
        // unchanged.
        if (idMarket != null) {
            setMarketId(idMarket)
        }
    }

    private suspend fun setMarketId(idMarket: String?) {
        appLogger.debug("Set market id: $idMarket")
        val idCountryTemp = idMarket ?: IsoCountryEnum.SINGAPORE.isoCode
        var idCountry: String = idCountryTemp
        val supportedMarkets = firebaseDataCenter.fetchSupportedMarket()
        // An unsupported code becomes an empty string, so the profile's market is cleared rather
        // than set.
        if (!supportedMarkets.contains(idMarket)) {
            appLogger.debug("{} is not in support Market. {}", idMarket, supportedMarkets)
            idCountry = ""
        }
        val iamPatient = dataManager.userPrefs.iamPatient
        // The comparison ignores case, so "sg" against a stored "SG" counts as unchanged and skips
        // the network update.
        if (idCountry.contentEquals(iamPatient?.idMarket, true)) {
            appLogger.debug("Market id is not changed")
            return
        }
        val request = IamPatient()
            .copy(idMarket = idCountry.uppercase())
        val patientId = dataManager.userPrefs.patientId
        val response = patientIamService.updatePatientProfile(
            patientId,
            request
        ).data
        dataManager.saveIamPatient(response)
        // Assigned before loadCurrentMarket so the reload matches the newly saved market.
        this.idMarket = idCountry
        loadCurrentMarket()
        delay(1500)
        appLogger.debug("Set market id success")
        correctSuccessSF.postValue(true)
    }

}
