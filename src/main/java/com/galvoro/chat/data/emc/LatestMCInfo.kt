/*
 * Describes the latest medical certificate record, combining raw identifiers with their nested,
 * already-resolved info objects.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.ApptClinic

/**
 * Each id sits beside its nested info object, and either may be null independently. The class is
 * not Parcelable.
 */
data class LatestMCInfo(
  @SerializedName("cert_type_id")
  val certTypeId: String?,
  @SerializedName("sign_file_id")
  val signFileId: String?,
  @SerializedName("clinic_id")
  val clinicId: Int?,

  @SerializedName("cert_type_info")
  val certTypeInfo: MCType?,
  @SerializedName("sign_file_info")
  val signFileInfo: SignFileInfo?,
  @SerializedName("clinic_info")
  val clinic: ApptClinic?,
  @SerializedName("cert_fee")
  val mcFee: McFee?
)
