/*
 * Loads the country list once at construction, caches it in listCountriesLV and publishes adapter
 * rows through rows. searchCountryName filters that cached list by name and rebuilds the rows
 * through buildRows. A row is marked selected when its phone code equals mCountryCode.
 */
package com.galvoro.evrovik.ui.registration.selectcountry

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.appt.ApptCountry
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class SelectCountryVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Rows built before this is set do not reflect it.
     */
    internal var mCountryCode: String? = null
    internal val rows = RowsLiveData()
    /**
     * Before the fetch posts a value, a search finds null here, so the posted rows are null.
     */
    private val listCountriesLV = MutableLiveData<List<ApptCountry>>()

    init {
        getCountryCode()
    }

    private fun buildRows(data: List<ApptCountry>?) {
        flow {
            emit(coroutineScope {
                buildListCountries(data)
            })
        }.execute({
            rows.postValue(it)
        })
    }

    fun buildListCountries(data: List<ApptCountry>?): List<RowContainer<*, *>>? {
        // Null or empty input, including a search with no matches, yields null rather than a list
        // with only headers.
        if (data.isNullOrEmpty()) return null
        // A null id ranks as 0; this sorted order feeds only the frequent section.
        val listCountries = data.sortedBy { it.id ?: 0 }
        val result = ArrayList<RowContainer<*, *>>()

        // header frequency selected
        result.add(RowContainer(0, CountryDfHeader, CountryDfHeader))
        // The third flag is false only for the last frequent country: with three, indices 0 and 1
        // get true and index 2 gets false.
        listCountries.filter { it.frequentlySelected == true }.mapIndexed { i, country ->
                RowContainer(
                    2,
                    country,
                    CountrySelected(
                        mCountryCode == country.phoneCountryCode,
                        country,
                        i != listCountries.filter { it.frequentlySelected == true }.size - 1
                    )
                )
            }.also { result.addAll(it) }

        // header other
        result.add(RowContainer(3, OtherHeader, OtherHeader))
        // Every country, frequent ones included, appears again here with the flag always true.
        data.map {
                RowContainer(
                    2,
                    it,
                    CountrySelected(
                        mCountryCode == it.phoneCountryCode,
                        it,
                        true
                    )
                )
            }.also { result.addAll(it) }

        return result
    }

    fun getCountryCode() {
        runAPI(block = {
            val listCountry = dataManager.fetchCountries()
            listCountriesLV.postValue(listCountry)
            buildListCountries(listCountry)
        }, onSuccess = { list ->
            rows.postValue(list)
        })
    }

    fun searchCountryName(name: String?) {
        if(name.isNullOrBlank()) {
            buildRows(listCountriesLV.value)
            return
        }
        // Case-insensitive substring match; a country with a null name never matches.
        val listSearch = listCountriesLV.value?.filter { it.name?.lowercase()?.contains(name.lowercase()) == true }
        buildRows(listSearch)
    }
}
