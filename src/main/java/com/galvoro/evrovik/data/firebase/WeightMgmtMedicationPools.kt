/*
 * Links the WM_MEDICATION_POOLS key to a parser that reads its JSON text as a list of
 * WMMedicationApproachConfig entries.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.evrovik.entities.marketplace.WMMedicationApproachConfig
import com.galvoro.json.toType

/**
 * Medication pools for weight mgmt program
 */
data object WeightMgmtMedicationPools : FirebaseKey<List<WMMedicationApproachConfig>>(
    key = FBConst.WM_MEDICATION_POOLS.value
) {
    override fun convert2Object(json: String): List<WMMedicationApproachConfig>? {
        val t = object : TypeToken<List<WMMedicationApproachConfig>>() {}.type
        // The element type of this cast cannot be checked at runtime, so the list's contents are
        // trusted to match what the TypeToken described.
        return json.toType(oType = t) as List<WMMedicationApproachConfig>?
    }
}
