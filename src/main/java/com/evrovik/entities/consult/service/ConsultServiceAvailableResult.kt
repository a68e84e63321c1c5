/*
 * Gson-parsed availability answer; either field may be null when the JSON omits it.
 */
package com.evrovik.entities.consult.service

import com.google.gson.annotations.SerializedName

data class ConsultServiceAvailableResult(
    @SerializedName("is_available") val isAvailable: Boolean?,
    @SerializedName("unavailable_message") val unAvailableMsg: String?
)
