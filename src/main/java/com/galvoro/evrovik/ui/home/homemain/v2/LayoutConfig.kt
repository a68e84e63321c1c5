/*
 * Holds a layout type and description, read by Gson from JSON keys "type" and "description";
 * either stays null when missing.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.gson.annotations.SerializedName

data class LayoutConfig(
    @SerializedName("type") val type: String?,
    @SerializedName("description") val description: String?
)
