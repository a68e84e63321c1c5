/*
 * Key for consult reasons, decoded with kotlinx.serialization through jsonFormat. A literal JSON
 * null becomes an empty list, while malformed text makes decodeFromString throw.
 */
package com.galvoro.evrovik.data.firebase

import com.evrovik.entities.firebase.ReasonForConsultConfig
import com.galvoro.json.jsonFormat

import kotlinx.serialization.decodeFromString

data object ReasonForConsultKey : FirebaseKey<List<ReasonForConsultConfig>>(FBConst.REASON_FOR_CONSULT.value) {
    override fun convert2Object(json: String): List<ReasonForConsultConfig> {
        return jsonFormat.decodeFromString<List<ReasonForConsultConfig>?>(json) ?: listOf()
    }

}
