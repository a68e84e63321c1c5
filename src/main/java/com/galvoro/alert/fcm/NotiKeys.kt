/*
 * Holds the fixed strings shared as notification keys and type values.
 */
package com.galvoro.alert.fcm

object NotiKeys {
    const val KEY_ALERT = "alert"
    const val KEY_CONTENT = "content"
    const val KEY_SERVICE = "service"
    const val REGULAR = "regular"
    const val KEY_SILENT = "silent"
    const val KEY_VOIP = "voip"
}
