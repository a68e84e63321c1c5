/*
 * Gson request body pairing a doctor id with the doctor being favourited.
 */
package com.evrovik.entities.doctornetwork

import com.google.gson.annotations.SerializedName

data class FavouriteBody(
    @SerializedName("doctor_id")
    val doctorId:Int?,
    @SerializedName("favourited_doctor_id")
    val favDoctorId:Int?
)
