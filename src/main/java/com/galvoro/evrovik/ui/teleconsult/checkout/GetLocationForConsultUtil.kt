/*
 * Builds a GeoLocation for a consultation in one of two ways. When location services are on and
 * permission is granted, it takes the device's last known location and resolves it to place
 * metadata through the geo service. Otherwise it uses the location the IAM service reports.
 * Coordinates are stored as strings. Any exception along the way is logged, and the result is then
 * null.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import android.content.Context

import co.velvezo.SystemUtils

import com.google.android.gms.location.LocationServices
import com.evrovik.api.service.IamService
import com.evrovik.entities.consult.GeoLocation
import com.galvoro.core.util.checkLocationPermission
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.utils.requestLastLocation

import kotlinx.coroutines.flow.first

object GetLocationForConsultUtil {

    /**
     * Suspends while the location request, the first metadata emission or the IAM call completes,
     * and returns null only when one of them throws.
     */
    suspend fun fetch(
        context: Context,
        geoService: GeoService,
        iamService: IamService
    ): GeoLocation? {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        val hasLocationPermission = context.checkLocationPermission()
        val isLocationEnabled = SystemUtils.isLocationEnabled(context)
        getAppLogger().debug("locationEnabled: $isLocationEnabled, allowLocationPermissions: $hasLocationPermission")
        try {
            return if (isLocationEnabled && hasLocationPermission) {
                // A null last location throws here, and the catch below turns that into a null
                // result.
                val lastLocation = requestLastLocation(fusedLocationClient)!!
                val metadata =
                    geoService.getGeoMetaDataByLatLng(lastLocation.latitude, lastLocation.longitude)
                        .first()
                GeoLocation(
                    latitude = lastLocation.latitude.toString(),
                    longitude = lastLocation.longitude.toString(),
                    country = GeoLocation.Country(
                        code = metadata?.countryCode,
                        region = metadata?.countryName
                    ),
                    region = metadata?.region,
                    province = metadata?.city,
                    postalCode = metadata?.postalCode
                ).also {
                    getAppLogger().debug("get location by service=$it")
                }
            } else {
                // Without device location, fall back to the location known by IAM
                val res = iamService.getMyLocation().data
                GeoLocation(
                    latitude = res?.latitude?.toString(),
                    longitude = res?.longitude?.toString(),
                    country = GeoLocation.Country(
                        code = res!!.countryCode,
                        region = res.countryName
                    ),
                    region = res.regionCode,
                    province = res.city,
                    postalCode = res.zip,
                    ip = res.ip
                ).also {
                    getAppLogger().debug("get location from iam=$it")
                }
            }
        } catch (e: Exception) {
            getAppLogger().error("get location error", e)
        }
        // Reached only after an exception, because both branches of the try return.
        return null
    }
}
