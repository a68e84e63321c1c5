package com.galvoro.alert.fcm

/**
 * Where an FCM message comes from, as FcmCenter.getMessageSource reads its data keys; each source
 * has one handler method in NotificationCenter (FcmSourceTarget).
 */
enum class FcmSource {
    REGULAR,
    SILENT,
    VOIP,
    TELE_CONSULT,
    FIREBASE,
    OTHERS,
}
