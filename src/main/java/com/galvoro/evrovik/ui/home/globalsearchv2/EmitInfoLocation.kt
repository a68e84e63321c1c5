/*
 * Looks up the full address for a coordinate, stores it as the location text in the query
 * parameters, then emits Unit to signal completion.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.LocalLocationGS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

suspend fun FlowCollector<Unit>.emitInfoLocation(
    vm: GlobalSearchV2RootVM,
    lat: Double,
    long: Double,
    locationGS: LocalLocationGS
) {
    val addressStr =
        vm.geoService.getFullAddressByLatLong(lat = lat, lng = long)
    // update retries the copy if the state changes meanwhile, so other query fields set
    // concurrently are kept.
    vm._queryParam.update {
        it.copy(
            locationGS = locationGS.copy(
                location = addressStr
            )
        )
    }
    this.emit(value = Unit)
}
