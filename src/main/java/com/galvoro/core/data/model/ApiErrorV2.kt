/*
 * Gson-mapped error body read from the "code" and "message" keys, exposing the message through
 * RestApiUtil.ErrorMessage.
 */
package com.galvoro.core.data.model

import com.google.gson.annotations.SerializedName
import com.galvoro.core.util.RestApiUtil

class ApiErrorV2(
        @SerializedName(value = "code")
        val errorCode: Int? = null,

        @SerializedName("message")
        private val errorMessage: String? = null
) : RestApiUtil.ErrorMessage() {
    /**
     * The message field is private, so this override is its only reader.
     */
    override fun getErrorMessage(): String? = errorMessage
}
