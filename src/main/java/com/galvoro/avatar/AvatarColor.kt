/*
 * One avatar color pair, as color strings read from JSON by Gson.
 */
package com.galvoro.avatar

import com.google.gson.annotations.SerializedName

data class AvatarColor(@SerializedName(value = "main_color") val mainColor: String, @SerializedName(value = "background_color") val backgroundColor: String)
