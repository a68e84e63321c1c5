/*
 * Force-update key bound to FBConst.AND_PATIENT_VERSION; its text is turned into a VersionObject
 * with toObject.
 */
package com.galvoro.evrovik.data.firebase

import com.galvoro.core.util.firebase.VersionObject
import com.galvoro.json.toObject

data object ForceUpdate : FirebaseKey<VersionObject>(
    key = FBConst.AND_PATIENT_VERSION.value
) {
    override fun convert2Object(json: String): VersionObject? {
        return json.toObject(VersionObject::class)
    }
}
