/*
 * Gson request body carrying a single nullable integer status field.
 */
package com.evrovik.entities.doctornetwork

import com.google.gson.annotations.SerializedName

data class ChangeStatusBody(
    @SerializedName("status")
    val status:Int?
)
