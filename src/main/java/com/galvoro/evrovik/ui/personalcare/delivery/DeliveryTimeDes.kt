/*
 * Holds one description text per locale key, each null when the JSON omits it.
 */
package com.galvoro.evrovik.ui.personalcare.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryTimeDes(
    @SerializedName("en") val en: String?,
    @SerializedName("zh_hk") val zh_hk: String?,
    @SerializedName("zh_cn") val zh_cn: String?,
)
