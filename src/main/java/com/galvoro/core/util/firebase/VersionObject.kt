/*
 * Gson maps the snake_case JSON names; every field is nullable, so any missing key becomes null.
 */
package com.galvoro.core.util.firebase

import com.google.gson.annotations.SerializedName

data class VersionObject(
    @SerializedName("force_update") val enableForceUpdate: Boolean?,
    @SerializedName("latest_version") val latestVersion: Int?,
    @SerializedName("minimum_version") val minimumVersion: Int?,
)
