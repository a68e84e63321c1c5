/*
 * Reads the bundled emergency-number JSON from assets, parses it with Gson, and splits the
 * countries by whether their id appears in activeCountries. The view then gets one flat list with
 * a header row before each group. Any exception while reading or parsing is printed, and the view
 * gets nothing. Injection in the init block fills mPref before getSelectedCountry can be used.
 */
package com.galvoro.evrovik.ui.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvoro.core.mvp.BaseTiPresenter
import com.galvoro.evrovik.EvroVikApplication
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.model.emergency.Country
import com.galvoro.evrovik.data.model.emergency.EmergencyNumberList
import javax.inject.Inject
import org.apache.commons.io.IOUtils

class FragmentEmergencyCountryPresenter : BaseTiPresenter<FragmentEmergencyCountryView>() {

    init {
        // Runs in the constructor, so mPref is injected before any method call.
        EvroVikApplication.instance.component.inject(this)
    }

    @Inject
    lateinit var mPref: EvroVikPreference

    fun getCountries() {
        try {
            val fileJson =
                EvroVikApplication.instance
                    .assets
                    .open("data/emergency_number_2.json")
                    .use { IOUtils.toString(it, "UTF-8") }
            val type = object : TypeToken<EmergencyNumberList>() {}.type

            val emergencyObject = Gson().fromJson<EmergencyNumberList>(fileJson, type)
            val activeCountries = ArrayList<Country>()
            // activeServicesCountries collects countries whose id is in activeCountries; the local
            // activeCountries list collects all the others.
            val activeServicesCountries = ArrayList<Country>()

            // Countries listed in activeCountries go to the EvroVik section, all others to "Others"
            for (i in emergencyObject.countries.indices) {
                val thisCountry = emergencyObject.countries[i]
                var isActive = false
                // Linear scan per country: with country ids 1, 2, 3 and activeCountries [2],
                // country 2 goes to activeServicesCountries and 1 and 3 to the local
                // activeCountries.
                for (k in emergencyObject.activeCountries.indices) {
                    if (thisCountry.id == emergencyObject.activeCountries[k]) {
                        isActive = true
                        break
                    }
                }
                if (isActive) {
                    activeServicesCountries.add(thisCountry)
                } else {
                    activeCountries.add(thisCountry)
                }
            }

            val finalCountries = ArrayList<Country>()
            // Header rows are bare Country objects with only a title set. Order is EvroVik header,
            // its countries, Others header, the rest.
            val activeServices = Country()
            activeServices.title = EvroVikApplication.instance.getString(R.string.mana_dr_countries)
            // Both header rows are added even when their group is empty.
            finalCountries.add(activeServices)
            finalCountries.addAll(activeServicesCountries)
            val others = Country()
            others.title = EvroVikApplication.instance.getString(R.string.others)
            finalCountries.add(others)
            finalCountries.addAll(activeCountries)
            sendToView { it.displayCountries(finalCountries) }
        } catch (e: Exception) {
            // On failure no list is sent, so the screen keeps whatever it showed before.
            e.printStackTrace()
        }

    }

    fun getSelectedCountry(): Country? {
        // Nullable; the result is handed to the adapter as the current selection.
        return mPref.getCountry()
    }
}
