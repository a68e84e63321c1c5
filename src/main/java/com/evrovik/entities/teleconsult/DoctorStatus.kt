/*
 * Gson-mapped availability of one doctor for chat and video, plus a priority-queue flag; absent
 * fields stay null.
 */
package com.evrovik.entities.teleconsult

import com.google.gson.annotations.SerializedName

data class DoctorStatus(
    @SerializedName("doctor_id") val doctorId:Int?,
    @SerializedName("available") val availableChat:Boolean?,
    @SerializedName("available_video") val availableVideo:Boolean?,
    @SerializedName("priority_queue") val priorityQueue:Boolean?
)
