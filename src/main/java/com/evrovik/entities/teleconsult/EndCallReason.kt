/*
 * Pairs each way a call can end with a hyphenated string in value. No lookup from a string back to
 * a constant is defined, so callers must match value themselves.
 */
package com.evrovik.entities.teleconsult

enum class EndCallReason(val value: String) {
    LACK_VIDEO_AUDIO_PERMISSION("lack-video-audio-permission"),
    LACK_VIDEO_PERMISSION("lack-video-permission"),
    LACK_AUDIO_PERMISSION("lack-audio-permission"),
    PATIENT_REJECT("patient-reject"),
    DOCTOR_REJECT("doctor-reject"),
    PATIENT_OFF_NOTIFICATION("patient-off-notification"),
    PATIENT_DO_NOT_DISTURB("patient-do-not-disturb"),
    PATIENT_IN_ANOTHER_CALL("patient-in-another-call"),
    LACK_CAMERA("lack-camera"),
    TIMEOUT("timeout"),
    PATIENT_END("patient-end"),
    DOCTOR_END("doctor-end"),
    DOCTOR_JOIN_FAIL("doctor-join-fail"),
    PATIENT_JOIN_FAIL("patient-join-fail")
}
