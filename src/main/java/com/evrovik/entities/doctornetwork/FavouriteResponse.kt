/*
 * Gson-mapped favourite record: its id, the owning doctor's id, and the favourited doctor's id
 * plus embedded details.
 */
package com.evrovik.entities.doctornetwork

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.DoctorInfoNewChat

data class FavouriteResponse(
    @SerializedName("id")
    val id:Int?,
    @SerializedName("doctor_id")
    val doctorId:Int?,
    @SerializedName("favourited_doctor_id")
    val favDoctorId:Int?,
    @SerializedName("favourited_doctor")
    val favouritedDoctor:DoctorInfoNewChat?
)
