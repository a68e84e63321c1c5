/*
 * Wraps a single nullable message string read from JSON by Gson.
 */
package com.evrovik.entities.iam

import com.google.gson.annotations.SerializedName

data class JustMessage(
    @SerializedName("message")
    val message: String?
) {
}
