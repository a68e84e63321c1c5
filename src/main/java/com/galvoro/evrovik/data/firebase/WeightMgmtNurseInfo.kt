/*
 * Links the WM_NURSE_INFO key to a parser that reads its JSON text as a single WMApptNurseConfig
 * object.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.reflect.TypeToken
import com.evrovik.weight_mgmt.model.WMApptNurseConfig
import com.galvoro.json.toType

data object WeightMgmtNurseInfo : FirebaseKey<WMApptNurseConfig>(
    key = FBConst.WM_NURSE_INFO.value
) {
    override fun convert2Object(json: String): WMApptNurseConfig? {
        // The target is not generic, so the token only carries the plain class type.
        val t = object : TypeToken<WMApptNurseConfig>() {}.type
        return json.toType(oType = t) as WMApptNurseConfig?
    }
}
