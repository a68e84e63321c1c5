/*
 * Parses a geocoding JSON response string into a GeoMetaData with country code and name, postal
 * code, region and city, reading only the first entry of results.
 */
package com.galvoro.evrovik.ui.home.homenew

import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.remote.GeoMetaData
import org.json.JSONObject

fun findCountryCode(jsonData: String): GeoMetaData? {
	try {
		var data = GeoMetaData()
		val json = JSONObject(jsonData)
		val results = json.getJSONArray("results")
		// An empty or missing results array throws here, and the catch turns that into a null
		// return.
		val firstResult = results.getJSONObject(0)
		val addressComponents = firstResult.getJSONArray("address_components")
		for (i in 0 until addressComponents.length()) {
			val component = addressComponents.getJSONObject(i)
			val types = component.getJSONArray("types")
			// Matches on the text of the serialized types array. A later matching component
			// overwrites an earlier value, and one component can fill several fields: types
			// ["country","political"] with short_name "de" gives countryCode "DE".
			if (types.toString().contains("country")) {
				val countryCode = component.getString("short_name")
				val countryName = component.getString("long_name")
				appLogger.debug("Found country code: $countryCode")
				data = data.copy(countryCode = countryCode.uppercase(), countryName = countryName)
			}
			// The quotes make only the whole element postal_code match, not a longer type that
			// starts with it.
			if (types.toString().contains("\"postal_code\"")) {
				val postalCode = component.getString("short_name")
				appLogger.debug("Found postal code: $postalCode")
				data = data.copy(postalCode = postalCode)
			}
			if (types.toString().contains("administrative_area_level_1")) {
				val region = component.getString("long_name")
				appLogger.debug("Found region: $region")
				data = data.copy(region = region)
			}
			if (types.toString().contains("sublocality_level_1")) {
				val city = component.getString("long_name")
				appLogger.debug("Found city: $city")
				data = data.copy(city = city)
			}
		}
		return data
	}
	catch (e: Exception) {
		appLogger.error("Parse gg map from json error", e)
		return null
	}
}
