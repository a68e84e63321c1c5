/*
 * Gson-mapped API error body with error code, message, HTTP code and status, exposing its message
 * through RestApiUtil.ErrorMessage.
 */
package com.galvoro.core.data.model

import com.google.gson.annotations.SerializedName
import com.galvoro.core.util.RestApiUtil

class ApiError(
    @SerializedName(value = "error_code")
    val errorCode: Int? = null,

    @SerializedName("error_message")
    private val errorMessage: String? = null,

    @SerializedName("http_code")
    val httpCode: Int? = null,

    @SerializedName("status")
    var status: Boolean? = null) : RestApiUtil.ErrorMessage() {
    /**
     * The message field is private, so this override is the only way to read it.
     */
    override fun getErrorMessage(): String? = errorMessage
}
