/*
 * Holds a user's locale and two-factor flag as named in JSON.
 */
package com.evrovik.entities.iam.patient

import com.google.gson.annotations.SerializedName

data class UserSettings(
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("enable_2fa")
    val enable2fa: Boolean?
) {
    /**
     * Gives an all-null instance.
     */
    constructor() : this(
        null,
        null
    )
}
