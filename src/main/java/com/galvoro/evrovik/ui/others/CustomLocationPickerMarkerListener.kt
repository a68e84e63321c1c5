/*
 * Hands each marker tap to the activity's handleMarkerClick and returns true, so the map skips its
 * default centring and info window.
 */
package com.galvoro.evrovik.ui.others

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class CustomLocationPickerMarkerListener(private val activity: CustomLocationPickerActivity): GoogleMap.OnMarkerClickListener{
    override fun onMarkerClick(marker: Marker): Boolean {
        activity.handleMarkerClick(marker)
        return true
    }
}
