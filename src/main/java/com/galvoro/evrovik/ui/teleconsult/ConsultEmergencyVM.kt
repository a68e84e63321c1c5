/*
 * Holds the country whose emergency numbers are shown and exposes it as read-only LiveData. On
 * creation it looks up the country matching the patient's market id, falling back to the "SG"
 * entry. Later CountryEmergencyEvents from EventBus replace it and are saved to preferences.
 * postValue lets these updates arrive from any thread.
 */
package com.galvoro.evrovik.ui.teleconsult

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.model.emergency.Country
import com.galvoro.evrovik.data.model.eventbus.CountryEmergencyEvent
import com.galvoro.evrovik.data.remote.DataManager
import org.greenrobot.eventbus.Subscribe

class ConsultEmergencyVM(schedulers: SchedulersFacade, application: Application,
                         private val mPref: EvroVikPreference, private val dataManager: DataManager) :
    BaseViewModel(schedulers, application) {

    val countryLV: LiveData<Country>
        /**
         * Explicit backing field: callers see LiveData while this class posts through the
         * MutableLiveData.
         */
        field = MutableLiveData<Country>()

    init {
        // Registration happens before the initial lookup, so the subscriber is active from
        // construction onward.
        registerEventBus(this)
        getIpLocationInfo()
    }

    fun getIpLocationInfo() {
        val iamPatient = dataManager.userPrefs.getIamPatient()
        // Upper-casing lets a lowercase market id such as "sg" match. A missing patient or market
        // id uses "SG".
        val idMarket = iamPatient?.idMarket?.uppercase()
        try {
            val country = mPref.getCountryFromList(idMarket ?: "SG")
            countryLV.postValue(country)
        } catch (e: Exception) {
            val country = mPref.getCountryFromList("SG")
            countryLV.postValue(country)
        }
    }

    @Subscribe
    fun onNewEmergencyCountryEvent(event: CountryEmergencyEvent) {
        // The choice is saved before it is published.
        mPref.saveCountry(event.country)
        countryLV.postValue(event.country)
    }
}
