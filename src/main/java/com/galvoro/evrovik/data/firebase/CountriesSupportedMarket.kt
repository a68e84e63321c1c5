/*
 * Parses the supported-markets value as a JSON list of strings.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.galvoro.json.toType

data object CountriesSupportedMarket : FirebaseKey<List<String>>(FBConst.SUPPORT_MARKETS.value) {
    /**
     * The anonymous TypeToken subclass keeps the List<String> type argument at runtime for Gson,
     * and a null parse result becomes an empty list.
     */
    override fun convert2Object(json: String): List<String> = json.toType<List<String>>(
        oType = object : TypeToken<List<String>>() {}.type
    ) ?: emptyList()
}
