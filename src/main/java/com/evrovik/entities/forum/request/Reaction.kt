/*
 * Wraps one reaction name, which Gson writes under the name key.
 */
package com.evrovik.entities.forum.request

import com.google.gson.annotations.SerializedName

data class Reaction(
    @SerializedName("name")
    val name: String?,
)
