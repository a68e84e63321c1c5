/*
 * Gson fills each nullable property from the JSON key in its SerializedName, and companyName reads
 * through to the nested company.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName

data class JoinCompanyRp(
  @SerializedName("code") val code: String?,
  @SerializedName("company") val company: MncCompany?,
  @SerializedName("email") val email: String?,
  @SerializedName("first_name") val firstName: String?,
  @SerializedName("last_name") val lastName: String?,
  @SerializedName("status") val status: String?,
) {
  /**
   * Null whenever company is absent or has no name.
   */
  val companyName: String? get() = company?.name
}
