/*
 * Carries a language's code, numeric id and name from JSON, and is parcelable through @Parcelize.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language (
    @SerializedName("code")
    val code: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?
): Parcelable {

    /**
     * Builds an instance with every field null.
     */
    constructor(): this(null, null, null)

}
