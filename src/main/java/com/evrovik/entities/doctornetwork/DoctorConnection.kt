/*
 * Gson-mapped, parcelable link between two doctors, with helpers that derive its typed status, its
 * favourite flag and the other side from a given doctor id.
 */
package com.evrovik.entities.doctornetwork

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.DoctorInfoNewChat

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class DoctorConnection(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("from_doctor_id")
    val fromDoctorId: Int? = null,
    @SerializedName("from_doctor")
    val fromDoctor: DoctorInfoNewChat? = null,
    @SerializedName("to_doctor_id")
    val toDoctorId: Int? = null,
    @SerializedName("to_doctor")
    val toDoctor: DoctorInfoNewChat? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("favourite_id")
    val favouriteId: Int? = null
) : Parcelable {
    /**
     * Recomputed on every access from the raw status through ConnectionStatus.fromValue.
     */
    val connectionStatus: ConnectionStatus?
        get() = ConnectionStatus.fromValue(status)

    /**
     * True whenever any favourite id is present, whatever its value.
     */
    val isFavorite: Boolean
        get() = favouriteId != null

    fun getPartnerDoctor(yourId: Int?): DoctorInfoNewChat? {
        // Any yourId other than fromDoctorId yields fromDoctor, even one matching neither side; a
        // null yourId matches a null fromDoctorId.
        return if (yourId == fromDoctorId) toDoctor else fromDoctor
    }

    fun getPartnerDoctorId(yourId: Int?): Int? {
        return if (fromDoctorId == yourId) toDoctorId else fromDoctorId
    }
}
