/*
 * Numeric key for FBConst.TIME_INTERVAL_HOME_UI; text that is not a whole number yields null.
 */
package com.galvoro.evrovik.data.firebase

data object TimeIntervalSwitchMarket: FirebaseKey<Long>(
    FBConst.TIME_INTERVAL_HOME_UI.value
) {
    override fun convert2Object(json: String): Long? {
        return json.toLongOrNull()
    }

}
