/*
 * Gson fills both fields from JSON, leaving each null when its key is absent.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName

class PromoCodeValidation {
    @SerializedName("is_valid")
    var isValid: Boolean? = null

    @SerializedName("promotion_id")
    var promotionId: Int? = null
}
