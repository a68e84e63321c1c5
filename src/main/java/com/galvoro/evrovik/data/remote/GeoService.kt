/*
 * Turns a latitude/longitude pair into location metadata or a one-line address. It prefers the
 * platform Geocoder and falls back to MapService HTTP calls when no Geocoder is present, and for
 * metadata also when the Geocoder call throws. getGeoMetaDataByLatLng is the core path, and
 * getCountryCodeByLatLng reuses its single emission. On API 33+ the callback-based Geocoder lookup
 * is wrapped as a suspend function by the extension at the bottom, while older versions use the
 * blocking call.
 */
package com.galvoro.evrovik.data.remote

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.homenew.findCountryCode
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class GeoService @Inject constructor(
    private val context: Context,
    private val mapService: MapService,
) {

    fun getGeoMetaDataByLatLng(latitude: Double, longitude: Double): Flow<GeoMetaData> {
        return flow {
            var geoMetaData: GeoMetaData
            // A false isPresent means the device has no geocoding backend, so the Geocoder is
            // skipped entirely.
            if (!Geocoder.isPresent()) {
                geoMetaData = getGeoMetaDataFromMapService(latitude, longitude)
            } else {
                try {
                    val address = getAddressFromGeocoder(latitude, longitude)
                    appLogger.debug("getAddressFromGeocoder. address=${address?.firstOrNull()}")
                    // Only the first address is read; a null or empty list yields all four fields
                    // null and does not trigger the map-service fallback.
                    geoMetaData = GeoMetaData().copy(
                        postalCode = address?.firstOrNull()?.postalCode,
                        region = address?.firstOrNull()?.adminArea,
                        countryCode = address?.firstOrNull()?.countryCode,
                        countryName = address?.firstOrNull()?.countryName
                    )

                } catch (e: Exception) {
                    // This catches both the blocking call's exceptions and the Exception raised
                    // from onError; a failure inside the fallback itself is not caught and reaches
                    // the collector.
                    appLogger.debug("getAddressFromGeocoder. error", e)
                    // Geocoder failed, fall back to the map service
                    geoMetaData = getGeoMetaDataFromMapService(latitude, longitude)
                }
            }
            emit(geoMetaData)
        }
    }

    fun getCountryCodeByLatLng(latitude: Double, longitude: Double): Flow<String?> {
        return flow {
            // The metadata flow emits exactly once, so first() returns that single value.
            val metaData: GeoMetaData? = getGeoMetaDataByLatLng(latitude, longitude).first()
            emit(metaData?.countryCode)
        }
    }

    private suspend fun getFullAddressFromMapService(latitude: Double, longitude: Double): String? {
        val response = mapService.reverseGeocoding("$latitude,$longitude", context.getString(R.string.google_map_key))
        // Both a status of "OK" and a non-empty result list are required; anything else, including
        // a null response, gives null.
        return if (response?.status == "OK" && !response.results.isNullOrEmpty()) {
            response.results.firstOrNull()?.formattedAddress
        } else {
            null
        }
    }

    /**
     * Unlike the metadata path, a Geocoder failure here is not retried with the map service; any
     * exception is logged and turned into null.
     */
    suspend fun getFullAddressByLatLong(latitude: Double, longitude: Double): String? {
        return try {
            if (Geocoder.isPresent()) {
                getAddressFromGeocoder(latitude, longitude)?.firstOrNull()?.getAddressLine(0)
            } else {
                getFullAddressFromMapService(latitude, longitude)
            }
        } catch (e: Exception) {
            appLogger.error("getFullAddressByLatLong ", e)
            null
        }
    }

    private suspend fun getGeoMetaDataFromMapService(latitude: Double, longitude: Double): GeoMetaData {
        val response = mapService.getCountryByLatLng("$latitude,$longitude", context.getString(R.string.google_map_key))
        // A null response body becomes an empty string for findCountryCode, and a null result from
        // it becomes an empty GeoMetaData.
        return findCountryCode(response?.string().orEmpty()) ?: GeoMetaData()
    }

    @Suppress("DEPRECATION")
    private suspend fun getAddressFromGeocoder(latitude: Double, longitude: Double): List<Address>? {
        val geocoder = Geocoder(context)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationSuspend(latitude, longitude, 1)
        } else {
            geocoder.getFromLocation(latitude, longitude, 1)
        }
    }
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
suspend fun Geocoder.getFromLocationSuspend(
    latitude: Double,
    longitude: Double,
    maxResults: Int,
): List<Address>? {
    // Exactly one of the two listener callbacks resumes the coroutine, so the caller suspends
    // until the geocoder answers or fails.
    return suspendCancellableCoroutine { continuation ->
        getFromLocation(latitude, longitude, maxResults, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                continuation.resume(addresses)
            }

            override fun onError(errorMessage: String?) {
                // The possibly-null message is wrapped in a plain Exception, which the callers'
                // catch blocks handle like any other failure.
                continuation.resumeWithException(Exception(errorMessage))
            }
        })
    }

}
