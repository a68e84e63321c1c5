/*
 * Gson-mapped checkout record that @Parcelize makes Parcelable, so it can be passed through
 * Android Bundles; BigDecimal keeps billingAmount exact.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.math.BigDecimal

@Parcelize
data class MNCCheckoutRp(
  @SerializedName("billing_amount") val billingAmount: BigDecimal?,
  @SerializedName("billing_number") val billingNumber: String?,
  @SerializedName("created_at") val createdAt: String?,
  @SerializedName("employee") val employee: EmployeeInfo?,
  @SerializedName("visit_type") val visitType: MNCServicesType?,
) : Parcelable
