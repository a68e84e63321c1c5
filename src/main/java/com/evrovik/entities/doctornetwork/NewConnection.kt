/*
 * Gson request body naming the sending and receiving doctor ids of a connection.
 */
package com.evrovik.entities.doctornetwork

import com.google.gson.annotations.SerializedName

data class NewConnection(
    @SerializedName("from_doctor_id")
    val fromDoctorId:Int?,
    @SerializedName("to_doctor_id")
    val toDoctorId:Int?
)
