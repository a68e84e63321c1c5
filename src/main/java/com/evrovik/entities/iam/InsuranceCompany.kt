/*
 * Gson-mapped id and name pair; either may be null.
 */
package com.evrovik.entities.iam

import com.google.gson.annotations.SerializedName

data class InsuranceCompany(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
) {
}
