/*
 * Gson-mapped check-in record: the clinicType string decides clinicF, clinicP and hasCheckout, and
 * createdAt is reformatted for display through the date_converter helpers.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate

data class MNCCheckInClinicRp(
  @SerializedName("created_at") val createdAt: String?,
  @SerializedName("id") val id: String?,
  @SerializedName("checkout") val checkout: MNCCheckoutRp?,
  @SerializedName("clinic_payment") val clinicPayment: MNCClinicPayment?,
  @SerializedName("otter_sg_clinic") val otterSgClinic: MNCClinic?,
  @SerializedName("clinic_type") val clinicType: String?,
  @SerializedName("clinic") val clinic: MNCClinic?,
  @SerializedName("employee") val employee: EmployeeInfo?,
) {
  fun clinicF(): Boolean {
    return clinicType == "full"
  }

  fun clinicP(): Boolean {
    // A missing clinicType also counts here, so clinicF and clinicP are never both true.
    return clinicType == null || clinicType == "partially"
  }

  val timeCreated: String?
    get() {
      // A null createdAt short-circuits both safe calls, so timeCreated is null.
      val date =
        createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
      return date?.formatAs("MMM dd, yyyy · HH:mm")
    }

  /**
   * With a null clinicType, clinicF is false, so any attached checkout makes this true.
   */
  fun hasCheckout(): Boolean {
    return clinicF().not() && checkout != null
  }
}
