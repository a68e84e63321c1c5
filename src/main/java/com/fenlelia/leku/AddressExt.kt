/*
 * Builds a display string for an Address, falling back to a localized unknown-location text when
 * featureName is null.
 */
package com.fenlelia.leku

import android.content.Context
import android.location.Address

internal fun Address.getFullAddressString(context: Context): String {
    return if (featureName == null) {
        context.getString(R.string.leku_unknown_location)
    } else {
        var addressFeature = getAddressLine(0)
        // With no first address line, joins featureName and any non-empty sub-locality, locality
        // and country with commas, e.g. "Park, Centro, Lima".
        if (addressFeature.isNullOrEmpty()) {
            addressFeature = featureName ?: ""

            if (subLocality != null && subLocality.isNotEmpty()) {
                addressFeature += ", " + subLocality
            }

            if (locality != null && locality.isNotEmpty()) {
                addressFeature += ", " + locality
            }

            if (countryName != null && countryName.isNotEmpty()) {
                addressFeature += ", " + countryName
            }
        }
        addressFeature
    }
}
