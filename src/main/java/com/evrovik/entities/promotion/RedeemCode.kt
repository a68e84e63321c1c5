package com.evrovik.entities.promotion

import com.google.gson.annotations.SerializedName

/**
 * Body holding a code to redeem, serialized by Gson under the key code.
 */
data class RedeemCode(
        @SerializedName("code")
        val code: String?
)
