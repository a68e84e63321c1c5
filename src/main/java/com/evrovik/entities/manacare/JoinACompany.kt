/*
 * Holds a single nullable code, mapped by Gson to the JSON key code.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName

data class JoinACompany(
    @SerializedName("code")
    val code: String?
) {
}
