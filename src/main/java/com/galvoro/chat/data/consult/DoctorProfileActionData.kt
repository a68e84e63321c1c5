/*
 * Carries an optional doctor id, name and URL, mapped by Gson from snake_case JSON keys and made
 * Parcelable through Parcelize.
 */
package com.galvoro.chat.data.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorProfileActionData(
  @SerializedName("doctor_id")
  val doctorId:Int? = null,
  @SerializedName("doctor_name")
  val doctorName:String? = null,
  @SerializedName("doctor_url")
  val doctorUrl:String? = null,
) : Parcelable
