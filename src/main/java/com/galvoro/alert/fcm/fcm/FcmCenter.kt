/*
 * Maps an incoming push message to an FcmSource by checking its data payload. The first matching
 * rule wins, so a payload holding both "regular" and "voip" keys yields REGULAR.
 */
package com.galvoro.alert.fcm.fcm

import com.google.firebase.messaging.RemoteMessage
import com.galvoro.alert.fcm.FcmSource
import com.galvoro.fcm.NotiServiceType

object FcmCenter {

    fun getMessageSource(message: RemoteMessage?): FcmSource {
        // A null message or null data map falls back to OTHERS.
        val data = message?.data ?: return FcmSource.OTHERS
        if (data.containsKey("regular")) {
            return FcmSource.REGULAR
        }

        if (data.containsKey("silent")) {
            return FcmSource.SILENT
        }

        if (data.containsKey("voip")) {
            return FcmSource.VOIP
        }

        val service = NotiServiceType.fromValue(data["service"])

        if (service == NotiServiceType.TELECONSULT) {
            return FcmSource.TELE_CONSULT
        }

        if (service == NotiServiceType.FIREBASE) {
            return FcmSource.FIREBASE
        }

        return FcmSource.OTHERS
    }

}
