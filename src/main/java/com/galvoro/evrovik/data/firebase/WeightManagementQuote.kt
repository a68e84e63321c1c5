/*
 * Links the WEIGHT_MANAGEMENT_QUOTES key to a parser that turns its JSON text into a list of
 * WeightQuote.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.evrovik.weight_mgmt.WeightQuote
import com.galvoro.json.toType

/**
 * Weight management quotes
 */
data object WeightManagementQuote : FirebaseKey<List<WeightQuote>>(
    key = FBConst.WEIGHT_MANAGEMENT_QUOTES.value
) {
    override fun convert2Object(json: String): List<WeightQuote>? {
        // An anonymous TypeToken subclass keeps the List element type, which erasure would
        // otherwise drop.
        val t = object : TypeToken<List<WeightQuote>>() {}.type
        return json.toType(oType = t) as List<WeightQuote>?
    }
}
