/*
 * Links the WM_CONSULT_POOLS key to a parser that reads its JSON text as a list of
 * ConsultPoolConfig entries.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.consult.ConsultPoolConfig
import com.galvoro.json.toType

/**
 * Consult pools for weight mgmt program
 */
data object WeightMgmtPools : FirebaseKey<List<ConsultPoolConfig>>(
    key = FBConst.WM_CONSULT_POOLS.value
) {
    override fun convert2Object(json: String): List<ConsultPoolConfig>? {
        val t = object : TypeToken<List<ConsultPoolConfig>>() {}.type
        // The nullable cast lets a null from toType pass through as this method's null result.
        return json.toType(oType = t) as List<ConsultPoolConfig>?
    }
}
