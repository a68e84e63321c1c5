/*
 * Key for the home consult pools under FBConst.HOME_CONSULT_POOLS. Its JSON is read as a list of
 * ConsultPoolConfig, and whatever toType returns, null included, is passed through.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.consult.ConsultPoolConfig
import com.galvoro.json.toType

data object PoolsService : FirebaseKey<List<ConsultPoolConfig>>(
    FBConst.HOME_CONSULT_POOLS.value
) {
    override fun convert2Object(json: String): List<ConsultPoolConfig>? {
        val listType = object : TypeToken<List<ConsultPoolConfig>>() {}.type
        return json.toType(listType)
    }

}
