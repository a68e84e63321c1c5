/*
 * Key for consult pool lists whose key string is passed in, so one class serves many keys. PREFIX
 * is a format pattern: String.format(PREFIX, "x") gives "pool_in_new_consult_x".
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.firebase.PoolsInNewConsult
import com.galvoro.json.toType

data class PoolsInNewConsultData(val firebaseKey: String): FirebaseKey<List<PoolsInNewConsult>>(
    firebaseKey
) {

    override fun convert2Object(json: String): List<PoolsInNewConsult>? {
        val type = object : TypeToken<List<PoolsInNewConsult>>() {}.type
        return json.toType(type)
    }

    companion object {
        const val PREFIX = "pool_in_new_consult_%s"
    }
}
