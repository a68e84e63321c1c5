/*
 * Wraps an invitation's company and status from JSON; its getters return the company name and
 * avatar path, or null.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName

data class InvitationInfo(
    @SerializedName("company")
    val company: MncCompany?,
    @SerializedName("status")
    val status: String?
) {
    val companyName: String?
        get() = company?.name

    val companyAvatar: String?
        get() = company?.avatar?.originalPath
}
