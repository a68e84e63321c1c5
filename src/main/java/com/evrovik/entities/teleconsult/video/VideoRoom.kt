/*
 * Holds one video consultation room as read from JSON through Gson's SerializedName keys: the
 * consult id, a Twilio room sid, the doctor, patient and support participants with the doctor and
 * patient tokens, session settings and two durations. Every property is nullable and defaults to
 * null, so a missing key leaves null and each reader must check before use.
 */
package com.evrovik.entities.teleconsult.video

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, so the nested doctor,
 * patient and support types must be types it can write.
 */
@Parcelize
data class VideoRoom(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("twilio_sid")
    val twilioSid: String? = null,
    @SerializedName("doctor")
    val doctor: VideoRoomDoctor? = null,
    @SerializedName("doctor_token")
    val doctorToken: String? = null,
    @SerializedName("patient")
    val patient: VideoRoomPatient? = null,
    @SerializedName("patient_token")
    val patientToken: String? = null,
    @SerializedName("customer_support_id")
    val customerSupportId: Int? = null,
    @SerializedName("support")
    val support: VideosCallSupport? = null,
    @SerializedName("session_name")
    val sessionName: String? = null,
    @SerializedName("audio_recording_enabled")
    val audioRecordingEnabled: Boolean? = null,
    @SerializedName("session_start_time")
    val sessionStartTime: String? = null,
    @SerializedName("initial_charging_duration")
    val initialChargingDuration: Long? = null,
    @SerializedName("video_call_ringing_duration")
    val videoCallRingingDuration: Long? = null
) : Parcelable
