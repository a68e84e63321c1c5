/*
 * Holds the location being chosen and exposes it as read-only LiveData, which only this view model
 * writes. getInfoLocation first builds a coordinate-only location. It then asks the geo service
 * for a full address through doOnWorker and publishes a copy that carries that address.
 * updateCurrentLocation replaces the value directly and accepts null.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.doOnWorker
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.LocalLocationGS
import javax.inject.Inject

class ChangeLocationVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val geoService: GeoService,


    ) : BaseViewModel(
    schedulersFacade, application
) {
    private val _currentLocation = MutableLiveData<LocalLocationGS>()
    val currentLocation: LiveData<LocalLocationGS> = _currentLocation

    fun getInfoLocation(location: LatLng) {
        val infoLocation: LocalLocationGS =
            LocalLocationGS(
                lat = location.latitude,
                long = location.longitude,
            )
        // On failure the location is still published, only without an address
        doOnWorker({
            _currentLocation.postValue(infoLocation)
        },
            {
                val address =
                    geoService.getFullAddressByLatLong(location.latitude, location.longitude)

                // postValue is needed because this may run off the main thread; copy keeps the
                // coordinates and adds only the address.
                _currentLocation.postValue(infoLocation.copy(fullAddress = address))


            },
        )

    }

    fun updateCurrentLocation(current: LocalLocationGS?) {
        _currentLocation.postValue(current)
    }

}
