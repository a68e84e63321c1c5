/*
 * Describes one pool entry as Gson maps it from JSON, with every field nullable because a key may
 * be missing or null.
 */
package com.evrovik.entities.firebase

import com.google.gson.annotations.SerializedName

data class PoolsInNewConsult(
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
)
