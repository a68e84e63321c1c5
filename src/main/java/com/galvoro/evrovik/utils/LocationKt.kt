/*
 * Wraps Google Play services location calls in suspending functions so callers await a result
 * instead of registering listeners. requestEnableGPS checks whether device settings satisfy a
 * high-accuracy request. requestLastLocation reads the cached fix and, when asked, falls back to
 * requestLocationUpdate for one fresh fix. Each function resumes its continuation from a task
 * listener or location callback, so the caller stays suspended until Play services answers.
 */
package com.galvoro.evrovik.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.galvoro.logger.appLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Resumes with the settings response on success, or with the exception itself on failure
suspend fun requestEnableGPS(context: Context): Any = suspendCoroutine { continuation ->
    val locationRequest = LocationRequest.create().apply {
        // Interval is in milliseconds, so this asks for roughly one update per second.
        interval = 1 * 1000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

    val client = LocationServices.getSettingsClient(context)
    // A completed task fires either the failure or the success listener, and that listener resumes
    // the coroutine.
    val task = client.checkLocationSettings(builder.build())

    task.addOnFailureListener {
        continuation.resume(it)
    }

    task.addOnSuccessListener {
        continuation.resume(it)
    }
}

@SuppressLint("MissingPermission")
suspend fun requestLastLocation(
    fusedClient: FusedLocationProviderClient,
    retryWithUpdate: Boolean = false
): Location? = suspendCoroutine {
    // The cached last location can be null, for example when no fix has been obtained yet.
    fusedClient.lastLocation
        .addOnSuccessListener { location ->
            appLogger.debug("addOnSuccessListener: $location")
            if (location == null && retryWithUpdate) {
                // A fresh request is itself suspending, so it is launched in a scope built from
                // the waiting coroutine's context, and its result resumes the outer call.
                CoroutineScope(it.context).launch {
                    val locationUpdates = requestLocationUpdate(fusedClient)
                    it.resume(locationUpdates)
                }
            } else {
                it.resume(location)
            }
        }
        .addOnCanceledListener {
            appLogger.debug("")
            // Cancellation and failure both yield null, so callers see the same result as having
            // no location.
            it.resume(null)
        }
        .addOnFailureListener { _ ->
            appLogger.debug("")
            it.resume(null)
        }
}

@SuppressLint("MissingPermission")
suspend fun requestLocationUpdate(fusedClient: FusedLocationProviderClient): Location? =
    suspendCoroutine { continuation ->
        val locationCallback = object : LocationCallback() {
            override fun onLocationAvailability(availability: LocationAvailability) {
                // When the provider reports no location available, updates are stopped and the
                // caller gets null instead of staying suspended.
                val failLocation = availability.isLocationAvailable.not()
                appLogger.debug("Location failed: $failLocation")
                if (failLocation) {
                    fusedClient.removeLocationUpdates(this)
                    continuation.resume(null)
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                appLogger.debug("onLocationResult: $location")
                // Updates are removed before resuming so this callback stops receiving fixes once
                // the caller has its answer.
                fusedClient.removeLocationUpdates(this)
                continuation.resume(location)
            }
        }

        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 1000
        ).apply {
            setMaxUpdates(1)
        }.build()

        // Callbacks are delivered on the main looper, so the calling thread does not need a looper
        // of its own.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }
