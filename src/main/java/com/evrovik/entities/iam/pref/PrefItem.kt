package com.evrovik.entities.iam.pref

import com.google.gson.annotations.SerializedName

/**
 * Represents information relevant to a user's personal preferences
 * @property name represents a String containing the name of the opted preference
 * @property value represents a String containing the value of the opted preference
 */
data class PrefItem(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)
