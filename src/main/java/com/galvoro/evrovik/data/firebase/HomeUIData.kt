package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.home.HomeMainData
import com.galvoro.json.toType

/**
 * The key comes from the constructor, so instances with different keys read different values.
 * As the home layout document holds it, data is the layout itself.
 */
data class HomeUIData(val firebaseKey: String, val data: List<HomeMainData>? = null): FirebaseKey<List<HomeMainData>>(
    firebaseKey
) {

    override fun convert2Object(json: String): List<HomeMainData>? {
        val type = object : TypeToken<List<HomeMainData>>() {}.type
        // May return null when the parse gives nothing.
        return json.toType(type)
    }
}
