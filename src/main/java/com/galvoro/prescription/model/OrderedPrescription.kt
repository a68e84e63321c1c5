/*
 * Holds one ordered prescription record as read by Gson, keeping its creation time as text and
 * parsing it on demand.
 */
package com.galvoro.prescription.model

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.DateTimeUtils
import java.util.Date
import java.util.TimeZone

data class OrderedPrescription(
  @SerializedName("created_at")
  val createdAt: String?,
  @SerializedName("prescription_id")
  val prescriptionId: String?,
  @SerializedName("pdf_file_id")
  val pdfFileId: String?,
  @SerializedName("id")
  val id: String?,
) {
  /**
   * Parses createdAt again on every read, in UTC, with a pattern that ends in a literal Z.
   */
  val createAt: Date?
    get() = DateTimeUtils.parse(
      "yyyy-MM-dd'T'HH:mm:ss'Z'",
      createdAt,
      TimeZone.getTimeZone("UTC"),
    )
}
